/*
 * Abstract LinearLayout that also declares a CoordinatorLayout attached behavior, leaving
 * getBehavior to concrete subclasses.
 */
package app.ui.behavior;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BehaviorLinearLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    protected BehaviorLinearLayout(Context context) {
        super(context);
    }
}

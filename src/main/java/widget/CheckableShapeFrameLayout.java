/*
 * An abstract FrameLayout that declares Checkable and Shapeable without implementing them, so
 * concrete subclasses must supply every one of those methods.
 */
package widget;

import android.widget.Checkable;
import android.widget.FrameLayout;

import com.google.android.material.shape.Shapeable;

public abstract class CheckableShapeFrameLayout extends FrameLayout implements Checkable, Shapeable {

    protected CheckableShapeFrameLayout() {
        super(null);
    }
}

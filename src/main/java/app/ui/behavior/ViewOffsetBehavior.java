/*
 * Coordinator behavior that lets the parent lay out the child, then records the child's top and
 * left in a lazily created InsetsPaddingListener. It then offsets the child back to those recorded
 * values.
 */
package app.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public InsetsPaddingListener offsetHelper;

    /**
     * Subclasses can override this to change how the child is placed; by default the parent lays
     * it out.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        // Created on the first layout pass only, and later passes reuse the same helper, which is
        // bound to that first child.
        if (this.offsetHelper == null) {
            this.offsetHelper = new InsetsPaddingListener(child);
        }

        // Record the child's laid-out position
        InsetsPaddingListener helper = this.offsetHelper;
        View helperView = helper.view;
        helper.fixedHeight = helperView.getTop();
        helper.paddingTop = helperView.getLeft();

        // Re-apply the offsets relative to the recorded position
        InsetsPaddingListener current = this.offsetHelper;
        View target = current.view;
        // Computed right after recording, so for a recorded top of 120 the offset is 0 - (120 -
        // 120), which is 0.
        int topOffset = 0 - (target.getTop() - current.fixedHeight);
        target.offsetTopAndBottom(topOffset);
        target.offsetLeftAndRight(0 - (target.getLeft() - current.paddingTop));
        // Returning true tells the coordinator that this behavior has laid out the child.
        return true;
    }
}

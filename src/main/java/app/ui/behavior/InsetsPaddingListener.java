/*
 * Applies window insets to a view. The top inset is added to the view's top padding and, when
 * fixedHeight is not negative, to its layout height. The insets object is returned unchanged, so
 * it still reaches other views.
 */
package app.ui.behavior;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View view;
    public int fixedHeight;
    public int paddingTop;

    public InsetsPaddingListener(View view, int fixedHeight, int paddingTop) {
        this.fixedHeight = fixedHeight;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    /**
     * Leaves both ints at 0, so a listener built this way sets the height to the top inset alone.
     */
    public InsetsPaddingListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int insetTop = insets.getInsets(519).top;
        // A negative fixedHeight skips the resize. For example, fixedHeight 56 and an inset of 24
        // give a height of 80 and a top padding of 24 plus paddingTop.
        if (fixedHeight >= 0) {
            // Grow the fixed height by the top inset
            view.getLayoutParams().height = fixedHeight + insetTop;
            // Setting the same params object again makes the view pick up the changed height.
            view.setLayoutParams(view.getLayoutParams());
        }

        // Set padding
        view.setPadding(view.getPaddingLeft(), insetTop + paddingTop,
                view.getPaddingRight(), view.getPaddingBottom());

        return insets;
    }
}

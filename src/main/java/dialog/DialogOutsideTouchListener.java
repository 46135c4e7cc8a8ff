/*
 * Decides for each touch whether it stays with the view or goes to the dialog. Touches inside the
 * content area are left for normal handling by the view, and all others are copied and sent to the
 * dialog's onTouchEvent, whose result is returned.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the dialog content on to the dialog,
 * turning a release into an outside touch.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    /**
     * Offsets taken from the rectangle's left and top at construction; they are added to the
     * content view's left and top when the hit area is built.
     */
    public final int left;

    public final int top;

    public DialogOutsideTouchListener(Dialog dialog, Rect viewRect) {
        this.dialog = dialog;
        this.left = viewRect.left;
        this.top = viewRect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View findViewById = v.findViewById(android.R.id.content);
        // For example, content at left 0 and width 300 with a stored left of 20 gives a hit range
        // in x from 20 to 320; y is worked out the same way from top and height.
        int left = findViewById.getLeft() + this.left;
        int width = findViewById.getWidth() + left;
        int top = findViewById.getTop() + this.top;
        int height = findViewById.getHeight() + top;
        if (new RectF(left, top, width, height).contains(event.getX(), event.getY())) {
            return false;
        }
        // The event is copied so its action can be changed without altering the event the view is
        // still handling.
        MotionEvent obtain = MotionEvent.obtain(event);
        // ACTION_UP is reported to the dialog as ACTION_OUTSIDE
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        v.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}

/*
 * Defers one of three calls behind a single Runnable: the opcode fixed at construction selects how
 * run() casts target and what it does with the stored int.
 */
package app.resources;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;

public final class ActionRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final int value;

    public ActionRunnable(Object target, int value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                ((ResourceTypedArrays) this.target).onFontRetrievalFailed(value);
                return;
            case 1:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                    View view = (View) behavior.p.get();
                    // When the view lookup on the behavior returns null, the call is skipped
                    // instead of failing.
                    if (view != null) {
                        behavior.t(view, value, false);
                    }
                    return;
                }
            // Every opcode other than 0 and 1 lands here, so target must then be an IntConsumer or
            // the cast throws ClassCastException.
            default:
                ((IntConsumer) this.target).accept(value);
                return;
        }
    }
}

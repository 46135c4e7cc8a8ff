/*
 * Single-argument callback whose kind picks one task for a TextContextMenuController. The tasks
 * are: running a block on the view's looper thread, invalidating the current action mode or its
 * content rectangle, or clearing the main-thread runner and returning a new v0_2 object. The
 * controller creates kinds 0 to 2 in its constructor.
 */
package textcontextmenu;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;

import androidx.compose.ui.platform.v0_2;

import composeruntime.EffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeController implements Function1 {
    public final int kind;
    public final TextContextMenuController owner;

    public ActionModeController(TextContextMenuController textContextMenuController, int i) {
        this.kind = i;
        this.owner = textContextMenuController;
    }

    @Override
    public final Object invoke(Object runOnMainThread) {
        switch (this.kind) {
            case 0:
                // Runs the block directly on the view's looper thread, otherwise posts it there
                Function0 block = (Function0) runOnMainThread;
                Handler handler = this.owner.view.getHandler();
                // If the view has no handler, the left side is null. The block then still runs
                // directly when the current thread has no looper either.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    block.invoke();
                } else {
                    Handler handler2 = this.owner.view.getHandler();
                    // A view with no handler, on a thread that has a looper, drops the block
                    // without running it.
                    if (handler2 != null) {
                        handler2.post(new androidx.compose.ui.platform.l_2(block, 2));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = this.owner.actionMode;
                // Each invalidate case does nothing while no action mode is set.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = this.owner.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for an argument that is not an EffectScope,
                // although the value is not otherwise read.
                EffectScope session = (EffectScope) runOnMainThread;
                TextContextMenuController textContextMenuController = this.owner;
                // On every call of this case, the runner is cleared before the returned object is
                // built.
                textContextMenuController.mainThreadRunner.clear();
                return new v0_2(6, textContextMenuController);
        }
    }
}

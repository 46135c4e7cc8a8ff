/*
 * Composable function that shows an alert dialog through AlertDialogHost while showDialog is true.
 * The dialog's content lambda carries the confirm, dismiss and cancel callbacks. It follows the
 * Compose restart-group protocol: it merges the caller's flags with per-parameter change checks
 * and skips the body when the composer allows. It also keeps a coroutine scope in the slot table
 * and registers a restart lambda that holds the same arguments.
 */
package app.mall.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import composable.ComposableLambdaFactory;

import composeruntime.ComposeEffectHelper;
import composeruntime.ComposerConstants;

import app.navigation2.AlertDialogHost;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.compose.lambdas.ScreenContentRenderer;

import app.feature.scene.ComposeLambda;

public abstract class ScopedPanel {
    public static final void showPanel(final boolean showDialog, final Function0 onDismiss, final Function0 onConfirm, final Function0 onCancel, Composer composer, final int i) {
        // Calling getClass on a null callback throws NullPointerException before any group is
        // started.
        onDismiss.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        Composer restart = composer.startRestartGroup(1016003519);
        // Each parameter gets a two-bit slot, and the higher bit is set when the composer reports
        // a change. For example, with i = 0 and nothing changed the result is 2|16|128|1024 =
        // 1170.
        int changedInstance = (restart.changed(showDialog) ? 4 : 2) | i | (restart.changedInstance(onDismiss) ? 32 : 16)
                | (restart.changedInstance(onConfirm) ? 256 : 128)
                | (restart.changedInstance(onCancel) ? 2048 : 1024);
        // The first argument is false only when the masked bits equal 1170, as in the example
        // above, which lets the composer skip the body.
        if (restart.shouldExecute((changedInstance & 1171) != 1170, changedInstance & 1)) {
            if (showDialog) {
                restart.startReplaceGroup(1126535808);
                // The scope is created only when the slot is empty and is then stored, so later
                // recompositions get the same one back.
                Object nextSlot = restart.rememberedValue();
                Composer.Companion.getClass();
                if (nextSlot == ComposerConstants.empty) {
                    nextSlot = ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, restart);
                    restart.updateRememberedValue(nextSlot);
                }
                CoroutineScope coroutineScope = (CoroutineScope) nextSlot;
                // ((changedInstance >> 3) & 14) moves onDismiss's slot into the first slot. A
                // changed onDismiss gives 32 >> 3 = 4, and then | 384 = 388.
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.rememberComposableLambda(468346353, true, new ComposeLambda(onConfirm, onDismiss, onCancel, 9), restart), restart, ((changedInstance >> 3) & 14) | 384, 2);
            } else {
                restart.startReplaceGroup(1125092355);
            }
            // Closes whichever replace group the branch opened. The two different keys keep the
            // shown and hidden branches apart.
            restart.endReplaceGroup();
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope end = restart.endRestartGroup();
        if (end != null) {
            end.updateScope(new ScreenContentRenderer(showDialog, onDismiss, onConfirm, onCancel, i, 3));
        }
    }
}

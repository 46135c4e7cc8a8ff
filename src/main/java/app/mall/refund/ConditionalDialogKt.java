/*
 * Composable that shows an alert dialog only while visible is true, using onDismiss as the dismiss
 * handler and passing both callbacks into the dialog content.
 */
package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.internal.ComposableLambdaFactory;
import app.compose.lambdas.ComposeContentLambda2;
import app.pagination.PageNavigationContent;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

public abstract class ConditionalDialogKt {
    public static final void showConditionalDialog(boolean visible, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(556407205);
        // Packs each argument's change state into dirty: visible in 2/4, onDismiss in 16/32,
        // onConfirm in 128/256; all unchanged gives 146, and 146 & 147 == 146 lets the body be
        // skipped.
        int dirty = (restartComposer.changed(visible) ? 4 : 2) | changed | (restartComposer.changedInstance(onDismiss) ? 32 : 16)
                | (restartComposer.changedInstance(onConfirm) ? 256 : 128);
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (visible) {
                restartComposer.startReplaceGroup(1648443883);
                // (dirty >> 3) & 14 moves onDismiss's change bits into the first argument's slot,
                // e.g. 32 becomes 4.
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.create(-63062313, true, new PageNavigationContent(onDismiss, onConfirm, 1), restartComposer), restartComposer, ((dirty >> 3) & 14) | 384, 2);
                restartComposer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the hidden branch's slot layout distinct
                // from the shown branch.
                restartComposer.startReplaceGroup(1647151741);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that reruns this function with the same arguments on
            // recomposition.
            endRestartGroup.updateScope(new ComposeContentLambda2(visible, onDismiss, onConfirm, changed, 2));
        }
    }
}

/*
 * Shows a titled alert dialog while visible is true, as a restartable Compose group, and emits
 * nothing when hidden. The change bits of visible, title and both callbacks form the dirty mask
 * that decides whether the body runs. The dialog content is a remembered lambda holding the title
 * and both callbacks.
 */
package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.lambdas.ScreenContentRenderer;
import app.feature.scene.ComposeLambda;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import l1.ComposableLambdaFactory;

public abstract class TextDialog {
    public static final void showTextDialog(final boolean visible, final String title, final Function0 onConfirm, final Function0 onDismiss, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(972093070);
        final int partialDirty = changed | (restartComposer.changed(visible) ? 4 : 2);
        final int dirty = partialDirty | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changedInstance(onConfirm) ? 256 : 128) | (restartComposer.changedInstance(onDismiss) ? 2048 : 1024);
        // The body is skipped only when every tracked argument is reported unchanged and the force
        // bit in dirty is clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            if (visible) {
                restartComposer.startReplaceGroup(-1339603031);
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.composableLambda(352623552, true, new ComposeLambda(title, onDismiss, onConfirm, 7), restartComposer), restartComposer, dirty >> 9 & 0xE | 0x180, 2);
            }
            else {
                restartComposer.startReplaceGroup(-1341006060);
            }
            restartComposer.endReplaceGroup();
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose rerun this call with the same arguments when its group is invalidated.
            endRestartGroup.updateScope(new ScreenContentRenderer(visible, title, onConfirm, onDismiss, changed, 1));
        }
    }
}

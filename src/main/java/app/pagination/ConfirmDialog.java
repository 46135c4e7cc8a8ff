/*
 * Shows a confirm/cancel alert dialog while visible is true, as a restartable Compose group; when
 * visible is false it emits nothing. Each argument's change state is folded into a dirty mask, and
 * that mask decides whether the body runs or is skipped. The restart scope gets a lambda over the
 * same arguments, so Compose can rerun just this call.
 */
package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.lambdas.ComposeContentLambda2;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import l1.ComposableLambdaFactory;

public abstract class ConfirmDialog {
    public static final void showConfirmDialog(final boolean visible, final Function0 onConfirm, final Function0 onCancel, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-642376638);
        final int partialDirty = changed | (restartComposer.changed(visible) ? 4 : 2);
        final int dirty = partialDirty | (restartComposer.changedInstance(onConfirm) ? 256 : 128) | (restartComposer.changedInstance(onCancel) ? 2048 : 1024);
        if (restartComposer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            // The shown and hidden branches use different replace-group keys, which keeps their
            // slot contents apart when visible flips.
            if (visible) {
                restartComposer.startReplaceGroup(1332070869);
                // onCancel is also the dismiss handler; shifting dirty right by nine moves its
                // change bits into the first-argument slot of show.
                AlertDialogHost.show(onCancel, null, ComposableLambdaFactory.composableLambda(-521007372, true, new PageNavigationContent(onCancel, onConfirm, 0), restartComposer), restartComposer, dirty >> 9 & 0xE | 0x180, 2);
            }
            else {
                restartComposer.startReplaceGroup(1330670816);
            }
            restartComposer.endReplaceGroup();
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda2(visible, onConfirm, onCancel, changed, 1));
        }
    }
}

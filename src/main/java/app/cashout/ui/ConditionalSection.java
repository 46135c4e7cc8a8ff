/*
 * Shows an alert dialog through AlertDialogHost only while show is true, with a row built from
 * title and onClose as its content. It follows the Compose restart-group protocol: dirty bits
 * decide whether to re-run, and a restart lambda is registered so the same arguments can re-invoke
 * it.
 */
package app.cashout.ui;

import app.tasks.ActionRowLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import composelambda.ComposableLambdaFactory;

import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import app.compose.SectionContentLambda;

public abstract class ConditionalSection {

    public static final void ConditionalSection(boolean show, String title, Function0 onClose, Composer composer, int i) {

        Composer group = composer.startRestartGroup(-2044770363);
        // show adds 4 if changed, else 2, and onClose adds 256 if its instance changed, else 128;
        // title is not checked here.
        int dirty = (group.changed(show) ? 4 : 2) | i | (group.changedInstance(onClose) ? 256 : 128);
        // Skips only when the masked bits equal 146, for example show unchanged (2), onClose
        // unchanged (128) and the 0x10 bit from i set, with bit 0 clear.
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {

            if (show) {
                group.startReplaceGroup(-232543737);
                // Shifting dirty by 6 moves onClose's bits into the first parameter slot, so 256
                // becomes 4 and 128 becomes 2.
                AlertDialogHost.show(onClose, null, ComposableLambdaFactory.composableLambda(2090864723, true, new ActionRowLambda(title, onClose), group), group, ((dirty >> 6) & 14) | 384, 2);
            } else {
                group.startReplaceGroup(-233676291);
            }

            group.endReplaceGroup();
        } else {
            group.skipToGroupEnd();
        }
        // The returned scope is null when nothing can restart this call.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContentLambda(show, title, onClose, i, 1));
        }
    }
}

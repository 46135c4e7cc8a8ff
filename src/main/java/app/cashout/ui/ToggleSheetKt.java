package app.cashout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import composelambda.ComposableLambdaFactory;

import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import app.ui2.PanelContent;

public abstract class ToggleSheetKt {

    public static final void ToggleSheet(final boolean show, final Function0 onClose, Composer composer, final int i) {
        Composer group = composer.startRestartGroup(-431183594);
        // onClose uses 32/16 here because it is the second parameter.
        int dirty = (group.changed(show) ? 4 : 2) | i | (group.changedInstance(onClose) ? 32 : 16);
        // 19 keeps the low bit and the 2 and 16 bits; 18 means show and onClose are unchanged, so
        // the body is skipped.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (show) {
                group.startReplaceGroup(856908014);
                // (dirty >> 3) & 14 moves onClose's bits into the first argument's slot, e.g. 32
                // becomes 4.
                AlertDialogHost.show(onClose, null, ComposableLambdaFactory.composableLambda(70358600, true, new PanelContent(onClose, 2), group), group, ((dirty >> 3) & 14) | 384, 2);
            } else {
                group.startReplaceGroup(855528204);
            }
            group.endReplaceGroup();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Recomposes again with the same show, onClose and flags.
            scope.updateScope(new updates.ComposeUpdateLambda(show, onClose, i, 5));
        }
    }
}

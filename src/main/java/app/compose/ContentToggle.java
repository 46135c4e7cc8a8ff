/*
 * Shows a Compose Dialog while visible is true, with onDismiss as its dismiss request and a
 * remembered composable lambda wrapping PageNavigationContent(onDismiss, onConfirm, 3) as content.
 * Change bits for the three arguments decide whether the body runs or is skipped, and a restart
 * scope re-invokes this method with the same values.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.pagination.PageNavigationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ContentToggle {
    /**
     * Shows a dialog while visible. onDismiss is passed first to Dialog.
     */
    public static final void ContentToggleContent(
            boolean visible,
            Function0 onConfirm,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        // Either callback being null throws NullPointerException before the restart group opens.
        onConfirm.getClass();
        onDismiss.getClass();
        Composer restartComposer = composer.startRestartGroup(-479748993);
        int dirty =
                changed
                        | (restartComposer.changed(visible) ? 4 : 2)
                        | (restartComposer.changedInstance(onConfirm) ? 32 : 16)
                        | (restartComposer.changedInstance(onDismiss) ? 256 : 128);
        // Mask 147 keeps bit 0 and the "same" bits 1, 4 and 7; all three arguments unchanged with
        // changed 0 gives 2|16|128 = 146, allowing a skip.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (visible) {
                restartComposer.startReplaceGroup(1449122109);
                // Shifting by 6 and masking with 14 moves onDismiss's bits 7 to 9 to bits 1 to 3,
                // Dialog's first-argument flags; default mask 2 marks Dialog's second argument as
                // defaulted, so the null there is not used as properties.
                AndroidDialog_androidKt.Dialog(
                        onDismiss,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                -1012269043,
                                true,
                                new PageNavigationContent(onDismiss, onConfirm, 3),
                                restartComposer, 0),
                        restartComposer,
                        (dirty >> 6 & 14) | 384,
                        2);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1447666659);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts with the same arguments (ComposeContentLambda2 variant 5 did the same).
            endRestartGroup.updateScope(
                    (Composer c, Integer f) -> { ContentToggleContent(visible, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(1)); return Unit.INSTANCE; });
        }
    }
}

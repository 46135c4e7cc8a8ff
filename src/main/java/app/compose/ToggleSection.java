/*
 * While visible is true, shows a Compose Dialog whose dismiss request is onConfirm and whose
 * content calls PhoneDialogContentKt.PhoneDialogContent with title, onConfirm and a
 * PhoneDialerImpl built from the composition's LocalContext. Change bits for visible, title and
 * onConfirm decide whether the body runs, and a restart scope re-invokes this method with the same
 * arguments.
 */
package app.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.dialer2.PhoneDialerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


// visible 为 true 时显示带标题的对话框。
public abstract class ToggleSection {
    public static final void ToggleSectionContent(
            boolean visible,
            String title,
            Function0 onConfirm,
            Composer composer,
            int changed) {
        onConfirm.getClass();
        Composer restartComposer = composer.startRestartGroup(1514368926);
        // visible adds 4 or 2, title 32 or 16, onConfirm 256 or 128, the larger when the value
        // differs from the last pass; the order of the ORs does not matter.
        int dirty =
                (restartComposer.changed(visible) ? 4 : 2)
                        | changed
                        | (restartComposer.changed(title) ? 32 : 16)
                        | (restartComposer.changedInstance(onConfirm) ? 256 : 128);
        // Nothing changed and bit 0 clear gives dirty 146, equal to the expected masked value,
        // which allows a skip.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // A new PhoneDialerImpl is made on every executing pass, even when hidden, from the
            // Context read out of LocalContext; the dialog lambda captures that instance.
            PhoneDialerImpl phoneDialer = new PhoneDialerImpl((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            if (visible) {
                restartComposer.startReplaceGroup(228450275);
                // onConfirm's bits 7 to 9 move to Dialog's first-argument bits via the shift by 6
                // and mask 14; default mask 2 leaves Dialog's second argument at its default.
                AndroidDialog_androidKt.Dialog(
                        onConfirm,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                -1648850096,
                                true,
                                (Function2<Composer, Integer, Unit>) (c, f) -> { PhoneDialogContentKt.PhoneDialogContent(title, onConfirm, phoneDialer, 0, c, 0); return Unit.INSTANCE; },
                                restartComposer, 0),
                        restartComposer,
                        (dirty >> 6 & 14) | 384,
                        2);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(226980100);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts with the same arguments (SectionContentLambda mode 0 did the same: it maps
            // back to this function).
            endRestartGroup.updateScope(
                    (Composer c, Integer f) -> { ToggleSectionContent(visible, title, onConfirm, c, RecomposeScopeImplKt.updateChangedFlags(1)); return Unit.INSTANCE; });
        }
    }
}

/*
 * Shows a confirm dialog in Compose while visible is true. The dialog's content is a
 * ConfirmDialogContent built from the local context and both callbacks. When all three arguments
 * are unchanged the body may be skipped. On exit a ComposeContentLambda2 with variant 0 is
 * registered to rerun the function with the same values.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation2.AlertDialogHost;
import l1.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogHost {
    public static final void ConfirmDialog(boolean visible, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-1458999114);
        // The slots are visible 4 or 2, onConfirm 32 or 16, and onDismiss 256 or 128, for changed
        // or unchanged.
        int dirty = (startRestartGroup.changed(visible) ? 4 : 2) | changed | (startRestartGroup.changedInstance(onConfirm) ? 32 : 16) | (startRestartGroup.changedInstance(onDismiss) ? 256 : 128);
        // With nothing changed and bit 0 clear, dirty & 147 is 2 + 16 + 128 = 146, which allows a
        // skip.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            if (visible) {
                startRestartGroup.startReplaceGroup(26720663);
                // onDismiss's bits shifted right by 6 land in the dialog's first slot; for
                // example, 256 becomes 4.
                AlertDialogHost.showDialog(onDismiss, null, ComposableLambdaFactory.rememberComposableLambda(-1496892732, true, new ConfirmDialogContent(context, onDismiss, onConfirm, 0), startRestartGroup), startRestartGroup, ((dirty >> 6) & 14) | 384, 2);
            } else {
                startRestartGroup.startReplaceGroup(25019724);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda2(visible, onConfirm, onDismiss, changed, 0));
        }
    }
}

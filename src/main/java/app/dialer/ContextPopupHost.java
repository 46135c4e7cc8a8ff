package app.dialer;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ComposableLambdaFactory;
import app.compose.lambdas.ComposeContentLambda2;
import app.compose.lambdas.DialogContentLambda;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

public abstract class ContextPopupHost {
    public static final void showWhenWithContext(boolean show, Function0 onDismiss, Function0 onAction, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1564255191);
        // Each parameter takes three bits: show in bits 0–2, onDismiss in 3–5, onAction in 6–8.
        int dirty = (startRestartGroup.changed(show) ? 4 : 2) | changed
                | (startRestartGroup.changedInstance(onDismiss) ? 32 : 16)
                | (startRestartGroup.changedInstance(onAction) ? 256 : 128);
        // Mask 147 keeps bit 0 and the three "unchanged" bits; 2 + 16 + 128 = 146 means all three
        // arguments are unchanged, so the body may be skipped.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (show) {
                // The shown and hidden branches use different replace-group keys so their
                // remembered state is kept separate.
                startRestartGroup.startReplaceGroup(-330888294);
                // The context is read only while shown, so the hidden branch reads no composition
                // local.
                Context ctx = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
                // (dirty >> 3) & 14 passes onDismiss's change bits on as show's first-parameter
                // bits.
                AlertDialogHost.show(onDismiss, null,
                        ComposableLambdaFactory.rememberLambda(418185691, true, new DialogContentLambda(onDismiss, ctx, onAction, 2), startRestartGroup),
                        startRestartGroup, ((dirty >> 3) & 14) | 384, 2);
            } else {
                startRestartGroup.startReplaceGroup(-332881191);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the same three arguments and the original
            // changed flags.
            endRestartGroup.updateScope(new ComposeContentLambda2(show, onDismiss, onAction, changed, 3));
        }
    }
}

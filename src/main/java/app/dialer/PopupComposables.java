package app.dialer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.ComposableLambdaFactory;
import app.compose.updates.ComposeUpdateLambda;
import app.dialer2.ContextProvider;
import app.dialer2.PhoneDialerImpl;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

public abstract class PopupComposables {
    public static final void showWhen(boolean show, Function0 onDismiss, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1980021451);
        int dirty = (composer2.changed(show) ? 4 : 2) | changed | (composer2.changedInstance(onDismiss) ? 32 : 16);
        // Mask 19 keeps bit 0 plus the "unchanged" bits; 2 from show plus 16 from onDismiss makes
        // 18, so the body is skipped only when both are unchanged and skipping is allowed.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (show) {
                // Each branch uses its own replace-group key so their remembered slots stay apart.
                composer2.startReplaceGroup(-261599392);
                PhoneDialerImpl dialer = ContextProvider.rememberDialer(composer2);
                // (dirty >> 3) & 14 moves onDismiss's change bits into the slot of show's first
                // parameter.
                AlertDialogHost.show(onDismiss, null,
                        ComposableLambdaFactory.rememberLambda(-624698499, true, new PopupContentLambda(0, dialer, onDismiss), composer2),
                        composer2, (dirty >> 3) & 14 | 384, 2);
            } else {
                composer2.startReplaceGroup(-263012713);
            }
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the same arguments and the original changed
            // flags.
            endRestartGroup.updateScope(new ComposeUpdateLambda(show, onDismiss, changed, 2));
        }
    }
}

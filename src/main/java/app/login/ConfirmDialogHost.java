/*
 * Shows a confirmation alert dialog in Compose only while z is true, built from the current
 * PhoneDialerImpl and the given action, and registers itself to rerun with the same arguments.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.dialer.DialerContent;
import app.dialer2.ContextProvider;
import app.dialer2.PhoneDialerImpl;
import app.navigation2.AlertDialogHost;

import composablelambda.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

import updatescope.ComposeUpdateLambda;

public abstract class ConfirmDialogHost {
    public static final void showConfirmDialog(boolean z, final Function0 function0, Composer composer, int i) {
        function0.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-660787029);
        // Builds the change flags: z adds 4 if changed or 2 if not, and function0 adds 32 if
        // changed or 16 if not; with i = 0 and nothing changed the result is 18.
        int i2 = (startRestartGroup.changed(z) ? 4 : 2) | i | (startRestartGroup.changedInstance(function0) ? 32 : 16);
        // For 18, 18 & 19 is 18, so the body may be skipped; if z changed, 20 & 19 is 16 and the
        // body runs.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            final PhoneDialerImpl current = ContextProvider.current(startRestartGroup);
            if (z) {
                startRestartGroup.startReplaceGroup(-1671010409);
                DialerContent dialerContent = new DialerContent(4, current, function0);
                // Shifting right by 3 moves function0's 16 or 32 bit down to 2 or 4, which becomes
                // the first parameter's flags for the dialog.
                AlertDialogHost.show(function0, null, ComposableLambdaFactory.composableLambda(581094365, true, dialerContent, startRestartGroup),
                        startRestartGroup, i2 >> 3 & 14 | 384, 2);
            } else {
                startRestartGroup.startReplaceGroup(-1673282089);
            }
            // Closes whichever replace group the branch opened; each branch uses its own key.
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUpdateLambda(z, function0, i, 4));
        }
    }
}

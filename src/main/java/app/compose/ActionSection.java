/*
 * Shows content through a_2.a only while visible is true, with onAction as its first argument and
 * a DialerContent built from a PhoneDialerImpl and onAction inside. Change bits decide whether the
 * body runs, and the restart scope re-invokes this method with the same arguments.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.common.ComposeUpdateLambda;
import app.dialer.DialerContent;
import app.dialer2.ContextProvider;
import app.dialer2.PhoneDialerImpl;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import app.navigation2.a_2;

// visible 为 true 时显示对话框。
public abstract class ActionSection {
    public static final void ActionSectionContent(
            boolean visible, Function0 onAction, Composer composer, int changed) {
        // Throws NullPointerException for a null onAction before any group opens.
        onAction.getClass();
        Composer restartComposer = composer.startRestartGroup(269351955);
        int dirty =
                changed
                        | (restartComposer.changed(visible) ? 4 : 2)
                        | (restartComposer.changedInstance(onAction) ? 32 : 16);
        // Mask 19 keeps bit 0 and the "same" bits of both arguments: both unchanged with changed 0
        // gives 2|16 = 18, so the body may be skipped and skipToGroupEnd keeps the earlier output.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Read before the visibility test, so the dialer is fetched on every executing pass,
            // shown or hidden.
            PhoneDialerImpl phoneDialer = ContextProvider.current(restartComposer);
            if (visible) {
                restartComposer.startReplaceGroup(1265433920);
                // Shifting dirty right by 3 and masking with 14 moves onAction's bits 4 to 6 down
                // to bits 1 to 3, forwarding its change state as a_2.a's first-argument flags.
                a_2.a(
                        onAction,
                        null,
                        q_2.e(
                                688909089,
                                true,
                                new DialerContent(2, phoneDialer, onAction),
                                restartComposer),
                        restartComposer,
                        (dirty >> 3 & 14) | 384,
                        2);
                restartComposer.endReplaceGroup();
            } else {
                // The empty group has its own key, so the shown and hidden branches occupy
                // distinct groups when visibility flips.
                restartComposer.startReplaceGroup(1263965295);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    new ComposeUpdateLambda(visible, onAction, changed, 3));
        }
    }
}

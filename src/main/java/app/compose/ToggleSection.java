package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.dialer2.ContextProvider;
import app.dialer2.PhoneDialerImpl;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import app.navigation2.a_2;

// visible 为 true 时显示带标题的对话框。
public abstract class ToggleSection {
    /**
     * changed holds the caller's flags and is ORed into dirty.
     */
    public static final void ToggleSectionContent(
            boolean visible,
            String title,
            Function0 onConfirm,
            Composer composer,
            int changed) {
        onConfirm.getClass();
        Composer restartComposer = composer.startRestartGroup(1514368926);
        // Each parameter takes two bits, with the higher one meaning changed: visible 4/2, title
        // 32/16, onConfirm 256/128.
        int dirty =
                (restartComposer.changed(visible) ? 4 : 2)
                        | changed
                        | (restartComposer.changed(title) ? 32 : 16)
                        | (restartComposer.changedInstance(onConfirm) ? 256 : 128);
        // (dirty & 147) equals 146 only when bit 1 is clear and every parameter shows only its
        // unchanged bit. In that case dirty & 1 decides.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            PhoneDialerImpl phoneDialer = ContextProvider.current(restartComposer);
            // Both branches open replace groups with different keys, so toggling visible swaps
            // groups cleanly.
            if (visible) {
                restartComposer.startReplaceGroup(228450275);
                a_2.a(
                        onConfirm,
                        null,
                        q_2.e(
                                -1648850096,
                                true,
                                new PhoneDialogContent(title, onConfirm, phoneDialer, 0),
                                restartComposer),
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
            // Restarts with the same arguments and mode 0, which SectionContentLambda maps back to
            // this function.
            endRestartGroup.updateScope(
                    new SectionContentLambda(visible, title, onConfirm, changed, 0));
        }
    }
}

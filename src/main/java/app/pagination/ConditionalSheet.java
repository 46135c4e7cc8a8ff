package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.lambdas.ComposeLambda;
import app.navigation2.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import l1.ComposableLambdaFactory;

public abstract class ConditionalSheet {
    public static final void showConditionalSheet(final boolean visible, final String title, final String content, final Function0 onPositive, final Function0 onNegative, Composer composer, final int flags) {
        Composer restartComposer = composer.startRestartGroup(1726416021);
        // Each parameter gets a two-bit slot, with the upper bit meaning changed and the lower
        // meaning unchanged. For example, an unchanged visible adds 2 and a changed title adds 32.
        int flags2 = flags | (restartComposer.changed(visible) ? 4 : 2) | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changed(content) ? 256 : 128) | (restartComposer.changedInstance(onPositive) ? 2048 : 1024) | (restartComposer.changedInstance(onNegative) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, every slot unchanged. Only that pattern with bit 0 clear
        // lets the body be skipped.
        if (restartComposer.shouldExecute((flags2 & 9363) != 9362, flags2 & 1)) {
            if (visible) {
                // Each branch opens its own group, so the dialog's remembered state is dropped
                // once visible turns false.
                restartComposer.startReplaceGroup(-573451674);
                // Shifting by 12 and masking with 14 moves onNegative's slot into show's first
                // slot, matching onNegative as its first argument.
                AlertDialogHost.show(onNegative, null, ComposableLambdaFactory.composableLambda(-787418845, true, new ComposeLambda(title, onNegative, onPositive, content), restartComposer), restartComposer, ((flags2 >> 12) & 14) | 384, 2);
            }
            else {
                restartComposer.startReplaceGroup(-574635347);
            }
            restartComposer.endReplaceGroup();
        } else {
            restartComposer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The scope replays these exact arguments through SheetLambda kind 0.
            scope.updateScope(new SheetLambda(visible, title, content, onPositive, onNegative, flags, 0));
        }
    }
}

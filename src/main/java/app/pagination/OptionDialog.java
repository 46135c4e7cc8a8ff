package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.navigation2.AlertDialogHost;
import app.options.OptionDialogContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l1.ComposableLambdaFactory;

public abstract class OptionDialog {
    public static final void showOptionDialog(final boolean visible, final boolean selection, final Function1 onChange, final Function0 onDismiss, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(954499584);
        // Two bits per parameter: 4 or 2 for visible, 32 or 16 for selection, 256 or 128 for
        // onChange, 2048 or 1024 for onDismiss.
        final int partialDirty = changed | (restartComposer.changed(visible) ? 4 : 2);
        final int dirty = partialDirty | (restartComposer.changed(selection) ? 32 : 16) | (restartComposer.changedInstance(onChange) ? 256 : 128) | (restartComposer.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x492 is 2+16+128+1024, all four unchanged. The body is skipped only in that case and
        // only with bit 0 clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            if (visible) {
                // Separate group keys per branch drop the dialog's slot state when visible becomes
                // false.
                restartComposer.startReplaceGroup(-1481151705);
                // dirty >> 9 & 0xE moves onDismiss's slot (bits 10-11) into show's first slot,
                // matching onDismiss as its first argument.
                AlertDialogHost.show(onDismiss, null, ComposableLambdaFactory.composableLambda(-107850866, true, new OptionDialogContent(selection, onChange, onDismiss), restartComposer), restartComposer, dirty >> 9 & 0xE | 0x180, 2);
            }
            else {
                restartComposer.startReplaceGroup(-1482125694);
            }
            restartComposer.endReplaceGroup();
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the same arguments. The changed value given here is not kept by
            // PermissionDialogLambda.
            endRestartGroup.updateScope(new PermissionDialogLambda(visible, selection, onChange, onDismiss, changed));
        }
    }
}

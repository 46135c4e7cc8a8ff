/*
 * Captures the arguments of OptionDialog.showOptionDialog so the call can be rerun later as a
 * two-argument composable function of composer and change flags.
 */
package app.pagination;

import androidx.compose.runtime.Composer;

import d1.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogLambda implements Function2 {
    public final boolean visible;
    public final boolean selection;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public PermissionDialogLambda(boolean visible, boolean selection, Function1 onChange, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.selection = selection;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming flag integer is unboxed and then discarded; updateChangedFlags(1) is passed
        // instead, so the rerun does not reuse the caller's change bits.
        OptionDialog.showOptionDialog(this.visible, this.selection, this.onChange, this.onDismiss, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Reruns one of seven Compose functions, chosen by the stored variant; each takes a visibility
 * flag, a confirm callback and a dismiss callback. invoke receives a Composer and a boxed integer,
 * and only the composer is passed on, with flags derived from a constant. ConfirmDialogHost
 * registers this class with variant 0 as its restart scope, so that case calls ConfirmDialog again
 * with the same three values.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import d1.ComposeUtils;
import app.pagination.ConfirmDialog;
import app.mall.refund.ConditionalDialogKt;
import app.dialer.ContextPopupHost;
import app.compose.ExpandableSelector;
import app.compose.ContentToggle;
import app.compose.ContentToggleAlt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Values 0 to 5 each pick a specific function; any other value, such as 6 or a negative
     * number, falls to the default case.
     */
    public final int variant;
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    // Every branch except variant 1 derives its flags from the constant 1, which
                    // keeps bit 0 set.
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ConfirmDialogHost.ConfirmDialog(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 passes 49, which is 1 + 16 + 32, so bits above bit 0 are set for
                    // this target.
                    int flags = ComposeUtils.updateChangedFlags(49);
                    ConfirmDialog.showConfirmDialog(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ConditionalDialogKt.showConditionalDialog(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ContextPopupHost.showWhenWithContext(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ExpandableSelector.ExpandableSelectorContent(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ContentToggle.ContentToggleContent(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ContentToggleAlt.ContentToggleAltContent(this.visible, this.onConfirm, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeContentLambda2(boolean visible, Function0 onConfirm, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}

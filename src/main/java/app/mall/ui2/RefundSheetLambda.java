/*
 * Compose content lambda that draws the refund summary for kind 0 or the action buttons for any
 * other kind, using the stored refund id and skipping the call when Compose reports nothing
 * changed.
 */
package app.mall.ui2;

import androidx.compose.runtime.Composer;

import app.callcenter.ButtonsKt;
import app.mall.refund.RefundSummaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundSheetLambda implements Function2 {
    public final int kind;
    public final Integer refundId;

    public RefundSheetLambda(Integer refundId, int kind) {
        this.kind = kind;
        this.refundId = refundId;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        int kind = this.kind;

        Composer $composer2 = (Composer) $composer;
        int changed2 = (Integer) changed;

        switch (kind) {
            case 0 -> {
                // Low bits equal to 2 mean unchanged inputs, so changed 2 lets the composer skip
                // to the group end, while 0 or 3 always executes.
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Null fills the second parameter and mask 2 sets its bit, so it takes its
                    // default.
                    RefundSummaryKt.RefundSummary(refundId, null, $composer2, 0, 2);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    ButtonsKt.ActionButtons(refundId, null, $composer2, 0, 2);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda taking a composer and change flags; kind 0 draws the full refund content
 * and any other kind draws the refund summary, both with the stored refund id and view model.
 */
package app.mall.ui2;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import app.mall.refund.RefundSummaryKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundScreenLambda implements Function2 {
    public final int kind;
    public final Integer refundId;
    public final MallRefundVM viewModel;

    public RefundScreenLambda(Integer refundId, MallRefundVM viewModel, int i, int kind) {
        this.kind = kind;
        this.refundId = refundId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        int kind = this.kind;
        Composer $composer2 = (Composer) $composer;

        switch (kind) {
            case 0 -> {
                // Flags of 1 set the force bit that Compose passes when a scope re-runs itself;
                // the trailing 0 says no parameter falls back to its default.
                int iT = RecomposeScopeImplKt.updateChangedFlags(1);
                MallRefundScreenKt.MallRefundContent(refundId, viewModel, $composer2, iT, 0);
                return Unit.INSTANCE;
            }
            default -> {
                int iT2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RefundSummaryKt.RefundSummary(refundId, viewModel, $composer2, iT2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

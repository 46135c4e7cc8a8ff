package app.mall.ui2;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import app.mall.refund.RefundSummaryKt;
import d1.y_2;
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
                int iT = y_2.t(1);
                MallRefundScreenKt.MallRefundContent(refundId, viewModel, $composer2, iT);
                return Unit.INSTANCE;
            }
            default -> {
                int iT2 = y_2.t(1);
                RefundSummaryKt.RefundSummary(refundId, viewModel, $composer2, iT2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument callback that closes the refund-cancel popup on the refund list view model and
 * returns Unit, for slots typed as a Kotlin Function0.
 */
package app.mall.ui2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundListPopupAction implements Function0 {
    public final int action;
    public final MallRefundListVM viewModel;

    public RefundListPopupAction(MallRefundListVM viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MallRefundListVM viewModel = this.viewModel;

        // Both branches do the same thing, so every action code, 0 or otherwise, only hides the
        // cancel popup.
        switch (action) {
            case 0 -> {
                viewModel.setShowRefundCancelPopup(false);
                return Unit.INSTANCE;
            }
            default -> {
                viewModel.setShowRefundCancelPopup(false);
                return Unit.INSTANCE;
            }
        }
    }
}

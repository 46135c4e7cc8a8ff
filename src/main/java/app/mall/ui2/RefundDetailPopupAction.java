/*
 * Zero-argument callback for the refund detail screen whose effect is fixed at construction by an
 * integer code: invoking it sets one popup or image-browser visibility flag on the view model and
 * returns Unit, so it fits any slot typed as a Kotlin Function0, one instance per code.
 */
package app.mall.ui2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundDetailPopupAction implements Function0 {
    /**
     * Selects the branch in invoke; codes 0 to 7 are listed and any other value acts like 7.
     */
    public final int action;
    public final MallRefundDetailVM viewModel;

    public RefundDetailPopupAction(MallRefundDetailVM viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MallRefundDetailVM viewModel = this.viewModel;

        // Codes pair up on shared flags: 5 and 6 open the cancel and service popups that 0, 1 and
        // 2 close, and 3 opens the phone popup that 4 closes.
        switch (action) {
            case 0 -> {
                viewModel.setShowRefundCancelPopup(false);
                return Unit.INSTANCE;
            }
            case 1 -> {
                viewModel.setShowRefundCancelPopup(false);
                return Unit.INSTANCE;
            }
            case 2 -> {
                viewModel.setShowServicePopup(false);
                return Unit.INSTANCE;
            }
            case 3 -> {
                viewModel.setShowPhonePopup(true);
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.setShowPhonePopup(false);
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.setShowRefundCancelPopup(true);
                return Unit.INSTANCE;
            }
            case 6 -> {
                viewModel.setShowServicePopup(true);
                return Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.setShowImageBrowser(false);
                return Unit.INSTANCE;
            }
            default -> {
                viewModel.setShowImageBrowser(false);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument callback for the refund page, set up by an integer code: most codes hide one
 * popup, tip or sheet on the view model, while code 1 deletes the selected refund entry or leaves
 * the screen. Each call returns Unit so instances fit Kotlin Function0 slots.
 */
package app.mall.ui2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import app.navigation.RouteNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundPageAction implements Function0 {
    public final int action;
    public final MallRefundVM viewModel;

    public RefundPageAction(MallRefundVM viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MallRefundVM viewModel = this.viewModel;

        // Several codes share an effect: 4 and 5 hide the phone media, 7 to 9 hide the reason
        // sheet, and 10 plus any unlisted code hide the image browser.
        switch (action) {
            case 0 -> {
                viewModel.setShowDeletePopup(false);
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Removing the last entry leaves the screen instead
                if (viewModel.getRefundList().size() == 1) {
                    RouteNavigator.popBackStack();
                } else {
                    viewModel.getRefundList().remove(viewModel.getSelectedIndex());
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                viewModel.setShowCameraTip(false);
                return Unit.INSTANCE;
            }
            case 3 -> {
                viewModel.setShowDenialTip(false);
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.setShowPhoneMedia(false);
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.setShowPhoneMedia(false);
                return Unit.INSTANCE;
            }
            case 6 -> {
                viewModel.setShowChildReasonSheet(false);
                return Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.setShowReasonSheet(false);
                return Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.setShowReasonSheet(false);
                return Unit.INSTANCE;
            }
            case 9 -> {
                viewModel.setShowReasonSheet(false);
                return Unit.INSTANCE;
            }
            case 10 -> {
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

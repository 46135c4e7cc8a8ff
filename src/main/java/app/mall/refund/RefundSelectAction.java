/*
 * Click handler that records the tapped item index in a MallRefundVM and raises one of its display
 * flags: image browser, phone media, delete popup or reason sheet.
 */
package app.mall.refund;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundSelectAction implements Function0 {
    public final int kind;
    public final int index;
    public final MallRefundVM viewModel;

    public RefundSelectAction(MallRefundVM mallRefundVM, int index, int kind) {
        this.kind = kind;
        this.viewModel = mallRefundVM;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind stores the same index and differs only in which flag it raises; kind 0 sets
        // the flag before the index, the others after it.
        switch (this.kind) {
            case 0:
                MallRefundVM mallRefundVM = this.viewModel;
                mallRefundVM.setShowImageBrowser(true);
                mallRefundVM.setSelectedIndex(this.index);
                return Unit.INSTANCE;
            case 1:
                int mediaIndex = this.index;
                MallRefundVM mediaVM = this.viewModel;
                mediaVM.setSelectedIndex(mediaIndex);
                mediaVM.setShowPhoneMedia(true);
                return Unit.INSTANCE;
            case 2:
                int deleteIndex = this.index;
                MallRefundVM deleteVM = this.viewModel;
                deleteVM.setSelectedIndex(deleteIndex);
                deleteVM.setShowDeletePopup(true);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 opens the reason sheet.
                int reasonIndex = this.index;
                MallRefundVM reasonVM = this.viewModel;
                reasonVM.setSelectedIndex(reasonIndex);
                reasonVM.setShowReasonSheet(true);
                return Unit.INSTANCE;
        }
    }
}

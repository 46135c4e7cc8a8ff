/*
 * Pull-to-refresh and load-more callback for one order page. Each mode sets the view model's pull
 * flag and then starts the matching load for the stored page index.
 */
package app.compose.content;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderPullAction implements Function0 {
    // 0 refreshes, 1 loads more express orders, any other value refreshes mall orders
    public final int mode;
    public final int pageIndex;
    public final OrderVM viewModel;

    public OrderPullAction(OrderVM orderVM, int i, int i2) {
        this.mode = i2;
        this.viewModel = orderVM;
        this.pageIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The flag is set before the load call, so it is already in place when loading
                // begins.
                this.viewModel.setPull(true);
                this.viewModel.loadEMOrderList(this.pageIndex);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setPull(false);
                this.viewModel.loadEMOrderList(this.pageIndex);
                return Unit.INSTANCE;
            default:
                this.viewModel.setPull(true);
                int i = this.pageIndex;
                // Page 0 loads both the unpaid and the full mall lists, page 1 only the unpaid
                // list, and any other page only the full list.
                if (i == 0 || i == 1) {
                    this.viewModel.loadMallUnpayOrderList(i);
                }
                if (this.pageIndex != 1) {
                    this.viewModel.loadMallOrderList(this.pageIndex);
                }
                return Unit.INSTANCE;
        }
    }
}

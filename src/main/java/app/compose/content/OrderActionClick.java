/*
 * Click handler for an order's action button. Mode 0 runs the view model's pay check on the sale
 * order id, and any other mode completes the order on the vendor sale order id. Both branches pass
 * the stored type through unchanged. Both then broadcast an order update for the All filter: 101
 * after the pay check and 103 after completion.
 */
package app.compose.content;

import android.content.Context;

import com.valdevel.feature.Me.ViewModel.OrderVM;
import com.valdevel.model.MallMine.MOrderModel;
import com.valdevel.util.OrderStatusFilter;

import common.SpUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionClick implements Function0 {
    public final Context context;
    public final MOrderModel order;
    public final int type;
    // 0 runs the pay check, any other value completes the order
    public final int mode;
    public final OrderVM viewModel;

    public OrderActionClick(MOrderModel mOrderModel, Context context, OrderVM orderVM, int i, int i2) {
        this.mode = i2;
        this.order = mOrderModel;
        this.context = context;
        this.viewModel = orderVM;
        this.type = i;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.mode) {
            case 0:
                Number saleOrderId = this.order.getSaleOrderId();
                if (saleOrderId != null) {
                    Integer id = Integer.valueOf(saleOrderId.intValue());
                    OrderVM orderVM = this.viewModel;
                    int i2 = this.type;
                    i = id.intValue();
                    orderVM.payCheck(i, i2);
                }
                // The update is sent even when the sale order id is null and no pay check ran.
                SpUnits.notifyOrderUpdate(this.context, OrderStatusFilter.All, 101);
                return Unit.INSTANCE;
            default:
                // Completion keys on the vendor sale order id, not on the sale order id that the
                // pay check uses.
                Number venderSaleOrderId = this.order.getVenderSaleOrderId();
                if (venderSaleOrderId != null) {
                    Integer id2 = Integer.valueOf(venderSaleOrderId.intValue());
                    OrderVM orderVM2 = this.viewModel;
                    int i3 = this.type;
                    i = id2.intValue();
                    orderVM2.completeOrder(i, i3);
                }
                SpUnits.notifyOrderUpdate(this.context, OrderStatusFilter.All, 103);
                return Unit.INSTANCE;
        }
    }
}

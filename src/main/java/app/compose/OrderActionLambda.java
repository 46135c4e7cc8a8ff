/*
 * Click callback for an order item: invoke reads the captured order and view model and, depending
 * on action, writes the order id and other fields into the view model, stores the order as JSON,
 * or delegates to WoodOrderScreensKt.bindWorkPhone. It always returns Unit.INSTANCE, so callers
 * use it only for its effects. The two constructors take the same three values in different order
 * and fill the same fields.
 */
package app.compose;

import com.valdevel.feature.GardaLia.ViewModel.LargeListVM;
import com.valdevel.model.GardaLiaModel.WoodOrderModel;
import com.valdevel.util.MmkvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 订单项的点击回调，按 action 分派。
public final class OrderActionLambda implements Function0 {
    /**
     * action picks the branch in invoke. 0 and 2 set the id, update time and showPay. 3 sets the
     * id and calls cancelPay. 4 and 5 save the order and set showCancelOrder. Every other value
     * calls bindWorkPhone.
     */
    public final int action;
    /**
     * Fields are final, so one instance always acts on the same view model and order.
     */
    public final LargeListVM viewModel;
    public final WoodOrderModel orderModel;

    /**
     * Both constructors store the same three values; only the parameter order differs, so either
     * overload is picked by argument types.
     */
    public OrderActionLambda(
            LargeListVM largeListVM, WoodOrderModel woodOrderModel, int i) {
        this.action = i;
        this.viewModel = largeListVM;
        this.orderModel = woodOrderModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                WoodOrderModel orderModel = this.orderModel;
                // The Integer is passed on without unboxing, so a null id reaches
                // setCustomerOrderId as null.
                Integer customerOrderId = orderModel.getCustomerOrderId();
                LargeListVM viewModel = this.viewModel;
                viewModel.setCustomerOrderId(customerOrderId);
                // The id and update time are set before setShowPay(true), so both are already in
                // place when the flag changes.
                viewModel.setUpdateTime(orderModel.getUpdateTime());
                viewModel.setShowPay(true);
                return Unit.INSTANCE;
            }
            case 1:
                WoodOrderScreensKt.bindWorkPhone(this.orderModel, this.viewModel);
                return Unit.INSTANCE;
            case 2: {
                WoodOrderModel orderModel = this.orderModel;
                Integer customerOrderId = orderModel.getCustomerOrderId();
                LargeListVM viewModel = this.viewModel;
                viewModel.setCustomerOrderId(customerOrderId);
                viewModel.setUpdateTime(orderModel.getUpdateTime());
                viewModel.setShowPay(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer customerOrderId = this.orderModel.getCustomerOrderId();
                LargeListVM viewModel = this.viewModel;
                viewModel.setCustomerOrderId(customerOrderId);
                // Unlike cases 0 and 2, only the id is copied before cancelPay; the update time
                // keeps its previous value.
                viewModel.cancelPay();
                return Unit.INSTANCE;
            }
            case 4: {
                WoodOrderModel orderModel = this.orderModel;
                // The order is written under key large_order_model before the id and flag are set,
                // so it is already stored when setShowCancelOrder(true) runs.
                MmkvStore.putJson(orderModel, "large_order_model");
                Integer customerOrderId = orderModel.getCustomerOrderId();
                LargeListVM viewModel = this.viewModel;
                viewModel.setCustomerOrderId(customerOrderId);
                viewModel.setShowCancelOrder(true);
                return Unit.INSTANCE;
            }
            case 5: {
                WoodOrderModel orderModel = this.orderModel;
                MmkvStore.putJson(orderModel, "large_order_model");
                Integer customerOrderId = orderModel.getCustomerOrderId();
                LargeListVM viewModel = this.viewModel;
                viewModel.setCustomerOrderId(customerOrderId);
                viewModel.setShowCancelOrder(true);
                return Unit.INSTANCE;
            }
            case 6:
                WoodOrderScreensKt.bindWorkPhone(this.orderModel, this.viewModel);
                return Unit.INSTANCE;
            case 7:
                WoodOrderScreensKt.bindWorkPhone(this.orderModel, this.viewModel);
                return Unit.INSTANCE;
            default:
                WoodOrderScreensKt.bindWorkPhone(this.orderModel, this.viewModel);
                return Unit.INSTANCE;
        }
    }

    public OrderActionLambda(
            WoodOrderModel woodOrderModel, LargeListVM largeListVM, int i) {
        this.action = i;
        this.orderModel = woodOrderModel;
        this.viewModel = largeListVM;
    }
}

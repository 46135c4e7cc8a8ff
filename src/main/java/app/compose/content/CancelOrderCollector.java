/*
 * Collects an integer flow of dialog results and, on the confirming value, asks the order view
 * model to cancel the captured order using the captured cancel type. Each collector acts on the
 * one order it was built with.
 */
package app.compose.content;

import com.valdevel.feature.Me.ViewModel.OrderVM;
import com.valdevel.model.MallMine.MOrderModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CancelOrderCollector implements FlowCollector {
    public final int cancelType;
    public final MOrderModel order;
    public final OrderVM viewModel;

    public CancelOrderCollector(MOrderModel mOrderModel, OrderVM orderVM, int i) {
        this.order = mOrderModel;
        this.viewModel = orderVM;
        this.cancelType = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 100 confirms the cancellation
        if (((Number) obj).intValue() == 100) {
            // A null sale order id skips the cancel silently, and a flow value that is not a
            // Number fails the cast.
            Number saleOrderId = this.order.getSaleOrderId();
            if (saleOrderId != null) {
                int i3 = this.cancelType;
                int id = saleOrderId.intValue();
                this.viewModel.cancelOrder(id, i3);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback whose action on a MallOrderVM is chosen by the branch number fixed at
 * construction. Branches 0, 2 and 3 set the view model's service popup flag to true. Branches 1
 * and 4 pass the view model and context to MallOrderActions.trackDistributionOrder. Any other
 * branch value completes the order. Every path returns Unit, so a caller holding it as a Function0
 * gets no meaningful result.
 */
package app.dialer;

import android.content.Context;

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM;
//PENDING import com.valdevel.util.OrderStatusFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

//PENDING import app.units.SpUnits;

public final  class MallOrderAction implements Function0 {
    public final int branch;
    public final MallOrderVM viewModel;
    public final Context context;

    /**
     * The branch number is the last constructor argument here, though it is the first field, so
     * callers must pass the view model, then the context, then the branch.
     */
    public MallOrderAction(MallOrderVM mallOrderVM, Context context, int i) {
        this.branch = i;
        this.viewModel = mallOrderVM;
        this.context = context;
    }

    @Override
        public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.viewModel.setShowServicePopup(true);
//PENDING OrderStatusFilter orderType = OrderStatusFilter.Completed;
//PENDING SpUnits.openOrders(this.context, orderType, 104);
                return Unit.INSTANCE;
                case 1:
                // The context is only used on this path and on branch 4; the popup and completion
                // paths touch the view model alone.
                MallOrderActions.trackDistributionOrder(this.viewModel, this.context);
                return Unit.INSTANCE;
                case 2:
                this.viewModel.setShowServicePopup(true);
//PENDING OrderStatusFilter orderType2 = OrderStatusFilter.Completed;
//PENDING SpUnits.openOrders(this.context, orderType2, 104);
                return Unit.INSTANCE;
                case 3:
                this.viewModel.setShowServicePopup(true);
//PENDING OrderStatusFilter orderType3 = OrderStatusFilter.Completed;
//PENDING SpUnits.openOrders(this.context, orderType3, 104);
                return Unit.INSTANCE;
                case 4:
                MallOrderActions.trackDistributionOrder(this.viewModel, this.context);
                return Unit.INSTANCE;
                // Catches 5 and every value not listed, including negatives, so a branch of 7 or
                // -1 completes the order rather than opening the popup.
                default:
                this.viewModel.completeOrder();
//PENDING OrderStatusFilter orderType4 = OrderStatusFilter.Completed;
//PENDING SpUnits.openOrders(this.context, orderType4, 103);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Callback whose effect is chosen by a mode fixed at construction: mode 0 reads the order from the
 * view model and routes to the edit-site page for its sale order id, while every other mode sets
 * the view model's enter-site status to true. Both paths return Unit.
 */
package app.mall.nav;

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM;
import com.valdevel.model.MallMine.MOrderModel;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RouteNavigator;

/**
 * Mode 0 opens the edit-site page of the order; any other mode marks the site as entered.
 */
public final class EditSiteAction implements Function0 {

    public final int mode;
    public final ConfirmSuccessVM viewModel;

    public EditSiteAction(ConfirmSuccessVM vm, int mode) {
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MOrderModel model = viewModel.getOrderModel();
                // Nothing happens when the view model has no order or the order has no sale order
                // id.
                if (model != null) {
                    Number saleOrderId = model.getSaleOrderId();
                    if (saleOrderId != null) {
                        WeakReference ref = RouteNavigator.navControllerRef;
                        // The id is converted to int and bound to the saleOrderId placeholder of
                        // the route.
                        RouteNavigator.navigate("/mall/order/editSite/{saleOrderId}", new Pair[]{
                                TuplesKt.to("saleOrderId", saleOrderId.intValue()
                                )
                        });
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                viewModel.setEnterSiteStatus(true);
                return Unit.INSTANCE;
        }
    }
}

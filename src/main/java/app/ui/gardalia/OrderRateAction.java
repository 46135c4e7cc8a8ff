/*
 * Wraps a recompose callback for the order rating UI as a two-argument Kotlin function, fixed at
 * construction to one of four composables that each take an OrderRateVM. When invoked with a
 * Composer, it calls the selected composable again with flags from updateChangedFlags(1) and
 * ignores the second argument. OrderRateScreen registers it with id 0 as its restart scope update.
 */
package app.ui.gardalia;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM;

import app.compose.runtime.ComposeUtils;
import app.order.rate.MyCouponScreenKt;
import app.order.rate.OrderRateContentKt;
import app.order.rate.OrderRateScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderRateAction implements Function2 {
    public final int actionId;
    public final OrderRateVM viewModel;

    /**
     * The changed argument is not stored; invoke always passes fixed flags instead of the
     * caller's.
     */
    public OrderRateAction(OrderRateVM orderRateVM, int changed, int actionId) {
        this.actionId = actionId;
        this.viewModel = orderRateVM;
    }

    // Recomposes the composable selected by id with forced changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                // obj must be a Composer; any other type throws ClassCastException here.
                Composer composer = (Composer) obj;
                int updatedFlags = ComposeUtils.updateChangedFlags(1);
                OrderRateComposables.OrderRateScreen(this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = ComposeUtils.updateChangedFlags(1);
                MyCouponScreenKt.MyCouponScreen(this.viewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int updatedFlags3 = ComposeUtils.updateChangedFlags(1);
                OrderRateScreen.RateOrder(this.viewModel, composer3, updatedFlags3);
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 runs OrderRateContent.
            default:
                Composer composer4 = (Composer) obj;
                int updatedFlags4 = ComposeUtils.updateChangedFlags(1);
                OrderRateContentKt.OrderRateContent(this.viewModel, composer4, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}

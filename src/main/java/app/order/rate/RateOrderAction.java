/*
 * Runs one of three order-rating actions on OrderRateVM, picked by actionId: 0 submits the rating,
 * 1 resets the icon, and any other id flips the anonymous status.
 */
package app.order.rate;

import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateOrderAction implements Function0 {
    public final int actionId;
    public final OrderRateVM viewModel;

    public RateOrderAction(OrderRateVM orderRateVM, int i) {
        this.actionId = i;
        this.viewModel = orderRateVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Only submits once a rating has been chosen.
                if (this.viewModel.getRate() > 0) {
                    // A rate of 0 or below leaves the view model unchanged.
                    this.viewModel.rateOrder();
                }
                return Unit.INSTANCE;
            case 1:
                // Sets a fixed default image address as the icon, whatever the current one is.
                this.viewModel.setIcon("https://oss.recycler.example/static/app_v4/newOrder/defaultAvatar.png");
                return Unit.INSTANCE;
            default:
                // Toggles the anonymous flag between 1 and 0.
                if (this.viewModel.getAnonymousStatus() == 1) {
                    this.viewModel.setAnonymousStatus(0);
                } else {
                    this.viewModel.setAnonymousStatus(1);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Provides one no-argument callback for the large-order list page, with its action chosen by kind
 * and applied to the LargeListVM passed in. Kinds 0, 1, 3, 5 and 7 hide a dialog by clearing its
 * flag. Kind 2 cancels the order, kind 4 pays, and kind 6 refetches the undone and done order
 * lists. Kind 8 and any unlisted kind show the service dialog.
 */
package app.gardalia.large;

import com.valdevel.feature.GardaLia.ViewModel.LargeListVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LargeListActions implements Function0 {
    public final int kind;
    public final LargeListVM viewModel;

    public LargeListActions(LargeListVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.setShowService(false);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.setShowGardaLia(false);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.cancelOrder();
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.setShowCancelOrder(false);
                return Unit.INSTANCE;
            }
            case 4: {
                viewModel.pay();
                return Unit.INSTANCE;
            }
            case 5: {
                viewModel.setShowPay(false);
                return Unit.INSTANCE;
            }
            case 6: {
                // Both lists are requested on every reload, undone first and then done.
                viewModel.getUndoneOrderList();
                viewModel.getDoneOrderList();
                return Unit.INSTANCE;
            }
            case 7: {
                viewModel.setShowReload(false);
                return Unit.INSTANCE;
            }
            case 8: {
                viewModel.setShowService(true);
                return Unit.INSTANCE;
            }
        }

        // Unlisted kinds fall through to the same action as kind 8.
        viewModel.setShowService(true);
        return Unit.INSTANCE;
    }
}

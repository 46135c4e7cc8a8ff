/*
 * Provides one no-argument callback whose action is chosen by an integer kind and always works on
 * the LargeConfirmVM given at construction. Kind 0 navigates to the remark route and passes the
 * current remark. Kinds 1 and 2 clear the time-tip and undone-order flags. Kind 3 opens the detail
 * route of the first undone order. Any other kind runs the submit checks. Every path returns
 * Unit.INSTANCE.
 */
package app.gardalia.large;

import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM;
import com.valdevel.model.GardaLiaModel.WoodOrderModel;
import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;

import app.navigation.RouteNavigator;
import app.notice.NoticeState;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LargeConfirmClickHandler implements Function0 {
    public final int kind;
    public final LargeConfirmVM viewModel;

    public LargeConfirmClickHandler(LargeConfirmVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LargeConfirmVM viewModel;
        switch (kind) {
            case 0: {
                viewModel = this.viewModel;
                RouteNavigator.navigate("/recycle/large/remark/{remark}", TuplesKt.to("remark", viewModel.getRemark()));
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.setShowTimeTip(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.setShowUndoneOrderTip(false);
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel = this.viewModel;
                // firstOrNull yields null for an empty undone list, so this kind then does
                // nothing.
                WoodOrderModel woodOrderModel = (WoodOrderModel) CollectionsKt.firstOrNull(viewModel.getUndoneList());
                if (woodOrderModel != null) {
                    Number customerOrderId = woodOrderModel.getCustomerOrderId();

                    // An order with no customer id is also skipped. intValue() drops any fraction
                    // or high bits of the Number before it goes into the route argument.
                    if (customerOrderId != null) {
                        RouteNavigator.navigate("/recycle/large/order/detail/{customerOrderId}",
                                new Pair[]{TuplesKt.to("customerOrderId", customerOrderId.intValue())});
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Submit: requires login, a non-empty spec list and an allowed time slot.
        viewModel = this.viewModel;
        if (AppUtils.isLoggedIn()) {
            // The checks run in a fixed order: login, then a non-empty spec list, then the time
            // slot. Only the first failing check shows its prompt.
            if (viewModel.getSpecList().isEmpty()) {
                NoticeState.showNotice("");
            } else {
                if (viewModel.getIsBetweenTime()) {
                    // Page type 1 also refuses to create an order while any undone order exists,
                    // and shows that tip instead. Every other page type creates the order
                    // directly.
                    if (viewModel.getPageType() == 1) {
                        if (viewModel.getUndoneList().isEmpty()) {
                            viewModel.createOrder();
                        } else {
                            viewModel.setShowUndoneOrderTip(true);
                        }
                    } else {
                        viewModel.createOrder();
                    }
                } else {
                    viewModel.setShowTimeTip(true);
                }
            }
        } else {
            // When the user is not logged in, the only effect is setting the login-required flag;
            // no order state changes.
            BannerActionHandler.setLoginRequired(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs several unrelated zero-argument actions into one Function0, chosen by switching_field and
 * applied to the single stored target. Cases 0 to 2 return values: a new SaveableHolder, a pixel
 * size, or a polled channel item. Cases 3 to 6 perform side effects such as closing a login page
 * or navigating to mall routes, and every other index disposes a RippleState. Each branch casts
 * the target without checking, so its runtime type must match the chosen case.
 */
package contextmenu.internal;

import app.navigation.RouteNavigator;

import app.recycle.ui.ChannelItem;

import com.valdevel.model.MallCategory.CouponSetModel;
import com.valdevel.model.MallCategory.MRichRegionModel;
import com.valdevel.model.MallMine.MOrderModel;
import com.valdevel.model.MallMine.OrderStatus;
import com.valdevel.util.BannerActionHandler;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

import nodes.StateHelper;

import ripple.RippleState;

public final class ActionLauncher implements Function0 {
    public final Object target;
    public final int switching_field;

    public ActionLauncher(int switchingField, Object target) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.switching_field) {
            case 0:
                // Builds a holder that starts at SaverValue.Closed, with the stored Function1
                // passed alongside.
                return new SaveableHolder(SaverValue.Closed, (Function1) target);
            case 1:
                // Converts OrderDetailFetch.Spacing to pixels using the density the holder reports
                // at call time.
                return ((SaveableHolder) target).density().toPx_0680j_4(OrderDetailFetch.Spacing);
            case 2:
                // This is a non-blocking poll: tryReceive never suspends, and getOrNull yields
                // null when the channel is empty or closed.
                return (ChannelItem) ChannelResult.getOrNull_impl(((Channel) target).tryReceive_PtdJZtk());
            case 3:
                ((PhoneNumberAuthHelper) target).quitLoginPage();
                // Clears the login-required flag only after the page has been dismissed.
                BannerActionHandler.setLoginRequired(false);
                return Unit.INSTANCE;
            case 4: {
                Number countyVenueId = ((MRichRegionModel) target).getCountyVenueId();
                // A missing id makes this a no-op. Otherwise the Number is narrowed with intValue,
                // so 42 becomes the pair (countyVenueId, 42) that fills the route placeholder.
                if (countyVenueId != null) {
                    Pair[] pairs = new Pair[1];
                    int intValue = countyVenueId.intValue();
                    WeakReference reference = RouteNavigator.navControllerRef;
                    pairs[0] = TuplesKt.to("countyVenueId", intValue);
                    RouteNavigator.navigate("/mall/common/richDetail/{countyVenueId}", pairs);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MOrderModel mOrderModel = (MOrderModel) target;
                // Unpaid orders open the unpaid-detail route keyed by saleOrderId, and every other
                // status opens the regular detail route keyed by venderSaleOrderId. Either
                // navigation is skipped when its id is null.
                if (mOrderModel.getGetOrderStatus() == OrderStatus.UNPAY) {
                    Number saleOrderId = mOrderModel.getSaleOrderId();
                    if (saleOrderId != null) {
                        Pair[] pairs = new Pair[1];
                        int intValue = saleOrderId.intValue();
                        WeakReference reference = RouteNavigator.navControllerRef;
                        pairs[0] = TuplesKt.to("saleOrderId", intValue);
                        RouteNavigator.navigate("/mall/order/unpaydetail/{saleOrderId}", pairs);
                    }
                } else {
                    Number venderSaleOrderId = mOrderModel.getVenderSaleOrderId();
                    if (venderSaleOrderId != null) {
                        Pair[] pairs = new Pair[1];
                        int intValue = venderSaleOrderId.intValue();
                        WeakReference reference = RouteNavigator.navControllerRef;
                        pairs[0] = TuplesKt.to("venderSaleOrderId", intValue);
                        RouteNavigator.navigate("/mall/order/detail/{venderSaleOrderId}", pairs);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Number productCouponActivityId = ((CouponSetModel) target).getProductCouponActivityId();
                if (productCouponActivityId != null) {
                    Pair[] pairs = new Pair[2];
                    int intValue = productCouponActivityId.intValue();
                    WeakReference reference = RouteNavigator.navControllerRef;
                    pairs[0] = TuplesKt.to("productCouponActivityId", intValue);
                    // The record placeholder is filled with the fixed value -1; only the activity
                    // id comes from the model.
                    pairs[1] = TuplesKt.to("productCouponRecordId", -1);
                    RouteNavigator.navigate("/mall/piece/{productCouponActivityId}/{productCouponRecordId}", pairs);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any index outside 0 to 6 lands here, so the target must be a RippleState.
                StateHelper.dispose((RippleState) target);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shorthand for index 0: invoking it yields a new SaveableHolder around this function.
     */
    public ActionLauncher(Function1 function) {
        this.switching_field = 0;
        SaverValue closed = SaverValue.Closed;
        this.target = function;
    }
}

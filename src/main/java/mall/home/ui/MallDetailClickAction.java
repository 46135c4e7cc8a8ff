/*
 * Runs one of several product-detail actions against a MallDetailVM, chosen by the actionId fixed
 * at construction, so one class serves many click and dismiss callbacks. Each call only sets
 * view-model flags, reloads, or navigates through RouteNavigator, and returns Unit. Several ids
 * share a behavior: 1 and 14 go back, 2 and 15 pass the product to BannerActionHandler, and 3, 4
 * and 6 close the coupon popup. Id 7 and any unlisted id show the add-cart sheet.
 */
package mall.home.ui;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM;
import com.valdevel.model.MallHome.CouponModel;
import com.valdevel.model.MallHome.GoToGoodDetailType;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallHome.MRichRegionModel;
import com.valdevel.util.BannerActionHandler;

import app.navigation.RouteNavigator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MallDetailClickAction implements Function0 {
    /** The spec row's action: opens the spec sheet (case 7). */
    public static final int OpenSpecModal = 7;

    /**
     * Selects the switch branch in invoke; any value outside 0 to 16 falls to the default branch.
     */
    public final int actionId;
    public final MallDetailVM viewModel;

    public MallDetailClickAction(MallDetailVM mallDetailVM, int i) {
        this.actionId = i;
        this.viewModel = mallDetailVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MProductModel value;
        MRichRegionModel onlineCountyVenueView;
        Number countyVenueId;
        Number productCouponActivityId;
        int i = this.actionId;
        MallDetailVM mallDetailVM = this.viewModel;
        switch (i) {
            case 0:
                // The pull flag is cleared before the reload is requested, so loadProductList runs
                // with pull already false.
                mallDetailVM.setPull(false);
                mallDetailVM.loadProductList();
                return Unit.INSTANCE;
            case 1:
                mallDetailVM.back();
                return Unit.INSTANCE;
            case 2:
                value = mallDetailVM.getDetailProductModel().getValue();
                // Nothing happens while the detail product is still null.
                if (value != null) {
                    BannerActionHandler.setProduct(value);
                }
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 6:
                mallDetailVM.setShowCouponPopup(false);
                return Unit.INSTANCE;
            case 5:
                mallDetailVM.getShowAddCart().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                mallDetailVM.getShowAddCart().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // For RichCommon the back stack is popped. Otherwise the rich detail route is
                // opened for the product's county venue.
                if (mallDetailVM.getGoToGoodDetailType() == GoToGoodDetailType.RichCommon) {
                    RouteNavigator.popBackStack();
                } else {
                    MProductModel value2 = mallDetailVM.getDetailProductModel().getValue();
                    // Navigation happens only when the product, its online county venue view and
                    // that view's id are all non-null; any null in the chain makes this a no-op.
                    // Example: a countyVenueId of 12 navigates with countyVenueId=12.
                    if (value2 != null && (onlineCountyVenueView = value2.getOnlineCountyVenueView()) != null && (countyVenueId = onlineCountyVenueView.getCountyVenueId()) != null) {
                        Pair[] pairs = new Pair[1];
                        pairs[0] = TuplesKt.to("countyVenueId", Integer.valueOf(countyVenueId.intValue()));
                        RouteNavigator.navigate("/mall/common/richDetail/{countyVenueId}", pairs);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Only the first coupon in the list is used. An empty list or a null activity id
                // skips navigation.
                CouponModel couponModel = (CouponModel) CollectionsKt.firstOrNull(mallDetailVM.getProductCouponList());
                if (couponModel != null && (productCouponActivityId = couponModel.getProductCouponActivityId()) != null) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = TuplesKt.to("productCouponActivityId", Integer.valueOf(productCouponActivityId.intValue()));
                    // The record id is always -1 here and is passed alongside the activity id.
                    pairs[1] = TuplesKt.to("productCouponRecordId", -1);
                    RouteNavigator.navigate("/mall/piece/{productCouponActivityId}/{productCouponRecordId}", pairs);
                }
                return Unit.INSTANCE;
            case 10:
                mallDetailVM.getAutoPlay().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                mallDetailVM.getShowMsgList().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
            case 13:
                mallDetailVM.getShowMsgList().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mallDetailVM.back();
                return Unit.INSTANCE;
            case 15:
                value = mallDetailVM.getDetailProductModel().getValue();
                if (value != null) {
                    BannerActionHandler.setProduct(value);
                }
                return Unit.INSTANCE;
            case 16:
                mallDetailVM.setShowCouponPopup(true);
                return Unit.INSTANCE;
            default:
                mallDetailVM.getShowAddCart().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

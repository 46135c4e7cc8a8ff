/*
 * Handles the two buttons of the order-success popup as a no-argument callback that reads and
 * updates HugeVM state. invoke picks a branch by mode. Both branches log a "recycle_success_popup"
 * analytics event tagged with the site's community id and the button name. Both also run the
 * coupon activity banner action when the created order carries one, and then set the
 * success-dialog flag to false.
 */
package app.gardalia.ui;

import android.content.Context;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;
import com.valdevel.model.GardaLiaModel.CouponConfig;
import com.valdevel.model.GardaLiaModel.CreateOrderData;
import com.valdevel.model.GardaLiaModel.SiteModel;
import com.valdevel.model.HomeModel.HomeModel.BannerConfig;
import com.valdevel.util.BannerActionHandler;
import com.umeng.analytics.MobclickAgent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SuccessPopupAction implements Function0 {

    public final int mode;
    /**
     * Used only as the context for the analytics event.
     */
    public final Context context;
    /**
     * Supplies the site model and the created order, and receives the success-dialog flag update.
     */
    public final HugeVM viewModel;

    public SuccessPopupAction(int mode, Context context, HugeVM hugeVM) {
        this.mode = mode;
        this.context = context;
        this.viewModel = hugeVM;
    }

// mode 0：去商城按钮；其他：关闭按钮
@Override
public final Object invoke() {
    switch (this.mode) {
        case 0:
            {
                HugeVM hugeVM = this.viewModel;
                // Stays -1 when the site model or its community id is null; a null site model
                // therefore logs communityId -1.
                int communityId = -1;
                Context context = this.context;
                SiteModel siteModel = (SiteModel) hugeVM.getSiteModel().getValue();
                if (siteModel != null) {
                    Integer siteCommunityId = siteModel.getCommunityId();
                    if (siteCommunityId != null) {
                        communityId = siteCommunityId.intValue();
                    }
                }
                MobclickAgent.onEventObject(context, "recycle_success_popup", MapsKt.mapOf(TuplesKt.to("communityId", Integer.valueOf(communityId)), TuplesKt.to("popupName", "goMallBtn")));
                // Each link in the order, coupon config and activity config chain may be null, and
                // any null skips the banner action without error.
                CreateOrderData createOrderData = (CreateOrderData) hugeVM.getCreateOrderData().getValue();
                if (createOrderData != null) {
                    CouponConfig couponConfig = createOrderData.getCouponConfig();
                    if (couponConfig != null) {
                        BannerConfig activityConfig = couponConfig.getActivityConfig();
                        if (activityConfig != null) {
                            BannerActionHandler.handle(activityConfig);
                        }
                    }
                }
                // The dialog is hidden only after the event is logged and the banner action has
                // run, so both still see the current state.
                hugeVM.getShowSuccessOrderDialog().setValue(false);
                return Unit.INSTANCE;
            }
        // Covers every mode other than 0, such as 1 or -3.
        default:
            {
                HugeVM hugeVM2 = this.viewModel;
                Context context2 = this.context;
                SiteModel siteModel2 = (SiteModel) hugeVM2.getSiteModel().getValue();
                int communityId2 = -1;
                if (siteModel2 != null) {
                    Integer siteCommunityId2 = siteModel2.getCommunityId();
                    if (siteCommunityId2 != null) {
                        communityId2 = siteCommunityId2.intValue();
                    }
                }
                // The event matches the mode 0 branch except that popupName is "closeBtn"; the
                // banner action below also runs here.
                MobclickAgent.onEventObject(context2, "recycle_success_popup", MapsKt.mapOf(TuplesKt.to("communityId", Integer.valueOf(communityId2)), TuplesKt.to("popupName", "closeBtn")));
                CreateOrderData createOrderData2 = (CreateOrderData) hugeVM2.getCreateOrderData().getValue();
                if (createOrderData2 != null) {
                    CouponConfig couponConfig2 = createOrderData2.getCouponConfig();
                    if (couponConfig2 != null) {
                        BannerConfig activityConfig2 = couponConfig2.getActivityConfig();
                        if (activityConfig2 != null) {
                            BannerActionHandler.handle(activityConfig2);
                        }
                    }
                }
                hugeVM2.getShowSuccessOrderDialog().setValue(false);
                return Unit.INSTANCE;
            }
    }
}
}

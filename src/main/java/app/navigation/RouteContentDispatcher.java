/*
 * Draws the screen for one numbered navigation destination. Navigation calls invoke with the
 * animation scope, the back-stack entry, the Composer and the changed flags, and routeIndex, fixed
 * when the instance is built, picks the branch. Each branch reads its arguments from the entry's
 * bundle, turns missing values into defaults, and calls one screen composable with the same
 * Composer. No state is shared between instances or between calls. Every branch returns
 * Unit.INSTANCE.
 */
package app.navigation;

import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

//PENDING import app.express.ui.ExpressSummaryScreen;
import app.feedback.ui.LoginScreenKt;
//PENDING import app.analytics.Analytics;
import express.ui.ExpressPagesKt;
import app.feedback.ui.OrderCenterPage;
import app.feedback.ui.ServiceScreenKt;
import app.home3.RegionScreenUtilKt;
import app.mall.category.CommonRichDetailScreen;
//PENDING import app.logging.Logger;
import app.mall.category.CommonRichScreen;
import app.mall.category.CouponActivityScreen;
import app.mall.category.MallCouponCenterScreen;
import app.mall.category.RecommendScreen;
import app.mall.order.CartSection;
import app.mall.order.ConfirmFailScreenKt;
import app.mall.order.ConfirmScreenKt;
import app.mall.order.ConfirmSuccessScreenKt;
import app.mall.order.MeditSiteScreenKt;
import app.mall.order.SaleOrderBannerKt;
import app.mall.order.SelectedCouponScreenKt;
import app.mall.order.UnpayCartScreen;
import app.mall.ui2.MallCouponScreenKt;
import app.mall.ui2.MallExpressPageKt;
import app.mall.ui2.MallExpressScreenKt;
import app.mall.ui2.MallRefundScreenKt;
import app.mall.ui2.RefundDetailScreen;
import app.mall.ui2.RefundListScreen;
import app.tabbar.MainScreenKt;
import app.widget.ImageIcon;
import mall.home.ui.MallSearchScreenKt;
import mall.product.ProductScreenKt;

import com.valdevel.model.Me.OrderModel.OrderCenterListType;

import androidx.navigation.NavBackStackEntry;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One instance is built per destination with its own index, so this single class serves the
 * numbered routes 0 to 28 and a default. The navigation graph must pass arguments in the order
 * scope, entry, Composer, changed flags, because invoke casts them in that order.
 */
public final class RouteContentDispatcher implements Function4 {
    /**
     * Set once in the constructor and read on every invoke, so an instance always draws the same
     * destination however often it recomposes.
     */
    public final int routeIndex;

    public RouteContentDispatcher(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    /**
     * The scope and entry casts come before the switch because every branch reads the entry. The
     * Composer is cast inside each branch and passed straight to the screen call, which draws into
     * the caller's composition.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int route = routeIndex;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry item = (NavBackStackEntry) entryArg;
        // Any index without a case, including negatives and values above 28, falls to the default
        // branch and shows the express detail page.
        switch (route) {
            case 0: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // The fallback to 0 covers only a missing bundle. A bundle that lacks the key also
                // gives 0, because BaseBundle.getInt returns 0 for absent keys.
                int index = bundle != null ? bundle.getInt("index") : 0;
                // The trailing 0 is the changed-flags value. The last int has one bit set at the
                // position of the null argument (1 for the first, 2 for the second, 4 for the
                // third, 8 for the fourth), so that parameter falls back to the callee's default.
                ProductScreenKt.ProductContent(index, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // Integer-typed ids become null only when the entry has no bundle at all. A bundle
                // without venderSaleOrderId still yields Integer 0, not null, so callees can see
                // either value.
                Integer venderSaleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("venderSaleOrderId")) : null;
                MallRefundScreenKt.MallRefundContent(venderSaleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer refundOrderId = bundle != null ? Integer.valueOf(bundle.getInt("refundOrderId")) : null;
                RefundDetailScreen.RefundDetailContent(refundOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                // Screens with no route arguments pass only the null placeholder, with mask 1
                // marking their first parameter.
                RefundListScreen.RefundListContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                int pageType = bundle != null ? bundle.getInt("pageType") : 0;
                RegionScreenUtilKt.RegionScreen(pageType, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                MallCouponScreenKt.MallCouponContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                MallSearchScreenKt.MallSearchScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                MallCouponCenterScreen.MallCouponCenterContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                CouponActivityScreen.CouponActivityContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer activityId = bundle != null ? Integer.valueOf(bundle.getInt("activityId")) : null;
                RecommendScreen.RecommendContent(activityId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                NavBackStackEntry state = item;
                BaseBundle bundle = state.getArguments();
                Integer productCouponActivityId = bundle != null ? Integer.valueOf(bundle.getInt("productCouponActivityId")) : null;
                BaseBundle bundle2 = state.getArguments();
                Integer productCouponRecordId = bundle2 != null ? Integer.valueOf(bundle2.getInt("productCouponRecordId")) : null;
                // -1 stands for "no id"
                Integer actId = (productCouponActivityId != null && productCouponActivityId.intValue() == -1) ? null : productCouponActivityId;
                // The two ids get the same -1 check. For example, activity 12 and record -1 reach
                // PieceContent as (12, null), and a missing bundle gives (null, null) without the
                // check being needed.
                Integer recId = (productCouponRecordId != null && productCouponRecordId.intValue() == -1) ? null : productCouponRecordId;
                // Mask 4 marks the third argument, the null after the two ids.
                CommonRichDetailScreen.PieceContent(actId, recId, null, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                LoginScreenKt.LoginScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer provinceId = bundle != null ? Integer.valueOf(bundle.getInt("provinceId")) : null;
                CommonRichScreen.CommonRichContent(provinceId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer countyVenueId = bundle != null ? Integer.valueOf(bundle.getInt("countyVenueId")) : null;
                CommonRichDetailScreen.CommonRichDetailContent(countyVenueId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ConfirmScreenKt.ConfirmScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                NavBackStackEntry state = item;
                BaseBundle bundle = state.getArguments();
                Integer section = bundle != null ? Integer.valueOf(bundle.getInt("section")) : null;
                BaseBundle bundle2 = state.getArguments();
                String orderComment = bundle2 != null ? bundle2.getString("orderComment") : null;
                // No mask is passed, so both the section and the possibly null comment go to the
                // banner as given.
                SaleOrderBannerKt.SaleOrderBanner(section, orderComment, composer, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                String url = bundle != null ? bundle.getString("url") : null;
                // The two branches open replace groups with different keys, so Compose keeps the
                // decoded-URL content and the empty branch apart when the url appears or
                // disappears between compositions.
                if (url != null) {
                    composer.startReplaceGroup(-241571949);
                    String decoded;
                    try {
                        // The percent-encoded argument is decoded before display: "a%2Fb" becomes
                        // "a/b", and each "+" becomes a space. UTF-8 is a charset every Java
                        // platform must support, so the catch is not expected to run.
                        decoded = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // invoke declares no checked exceptions, so sneakyThrow lets the
                        // UnsupportedEncodingException leave it unwrapped.
                        throw sneakyThrow(e);
                    }
                    ImageIcon.Content(decoded, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // This group is opened and closed with nothing inside, which keeps the group
                    // structure balanced on the no-url path.
                    composer.startReplaceGroup(-241455420);
                    composer.endReplaceGroup();
                    Log.v("WEB", "");
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // Cases 17, 18, 19 and 24 read the same saleOrderId key and differ only in the
                // screen they call. Each gets null only when the bundle is absent.
                Integer saleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("saleOrderId")) : null;
                ConfirmSuccessScreenKt.ConfirmSuccessScreen(saleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer saleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("saleOrderId")) : null;
                ConfirmFailScreenKt.ConfirmFailScreen(saleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer saleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("saleOrderId")) : null;
                CartSection.SaleOrderSection(saleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer venderSaleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("venderSaleOrderId")) : null;
                MeditSiteScreenKt.MeditSiteScreen(venderSaleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer couponId = bundle != null ? Integer.valueOf(bundle.getInt("couponId")) : null;
                SelectedCouponScreenKt.SelectedCouponScreen(couponId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer questionType = bundle != null ? Integer.valueOf(bundle.getInt("questionType")) : null;
                ServiceScreenKt.ServiceScreen(questionType, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer venderSaleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("venderSaleOrderId")) : null;
                CartSection.VenderSaleOrderSection(venderSaleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer saleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("saleOrderId")) : null;
                UnpayCartScreen.Content(saleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer venderSaleOrderId = bundle != null ? Integer.valueOf(bundle.getInt("venderSaleOrderId")) : null;
                MallExpressScreenKt.MallExpressContent(venderSaleOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // The bundle key is distributionOrderId. Only the local variable is shortened.
                Integer id = bundle != null ? Integer.valueOf(bundle.getInt("distributionOrderId")) : null;
                MallExpressPageKt.MallExpressPage(id, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                NavBackStackEntry state = item;
                BaseBundle bundle = state.getArguments();
                // Both tab indexes default to 0 when the bundle is absent, and getInt also gives 0
                // when a key is missing.
                int selectedIndex = bundle != null ? bundle.getInt("selectedIndex") : 0;
                BaseBundle bundle2 = state.getArguments();
                int mallSelectedIndex = bundle2 != null ? bundle2.getInt("mallSelectedIndex") : 0;
                BaseBundle bundle3 = state.getArguments();
                String comeTypeStr = bundle3 != null ? bundle3.getString("comeType") : null;
                OrderCenterListType comeType;
                try {
                    // valueOf needs an exact, case-sensitive constant name. A null string is
                    // swapped for "", so a missing comeType raises IllegalArgumentException rather
                    // than NullPointerException, and both cases reach the fallback below.
                    comeType = OrderCenterListType.valueOf(comeTypeStr != null ? comeTypeStr : "");
                } catch (IllegalArgumentException e) {
                    // An unknown name, a wrong-case name, or a missing comeType all end up here
                    // and select mine.
                    comeType = OrderCenterListType.mine;
                }
                // Mask 8 marks the fourth argument, the null placed after comeType.
                OrderCenterPage.show(selectedIndex, mallSelectedIndex, comeType, null, composer, 0, 8);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // Reads the same "index" key as case 0 but passes it as the first argument of the
                // main content. The absent-bundle default is 0 here too.
                int startIndex = bundle != null ? bundle.getInt("index") : 0;
                MainScreenKt.MainContent(startIndex, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                String orderCode = bundle != null ? bundle.getString("recycleOrderCode") : null;
                // A missing bundle or key becomes "", so the detail page always receives a String
                // and never null.
                if (orderCode == null) {
                    orderCode = "";
                }
                ExpressPagesKt.ExpressDetailPage(orderCode, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so nothing is checked at runtime
        // and the original exception propagates as is. The RuntimeException return type exists
        // only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

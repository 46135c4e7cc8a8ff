package app.navigation;

import app.support.AnimatedContentScopeItem;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.internal.d_2;

import app.gardalia.large.LargeConfirmScreen;
import app.gardalia.large.LargeDetailScreenKt;
import app.gardalia.large.LargeListScreen;
import app.gardalia.large.LargeScreen;
import app.gardalia.large.StringInputFieldKt;

import app.auth.ui.ProtocolComposables;
import app.auth.ui.ProtocolScreenKt;

import app.express.ui.ExpressScreen;

import app.feedback.ui.AboutPageKt;
import app.feedback.ui.BindScreenKt;
import app.feedback.ui.IdeaFeedbackScreenKt;

import app.home3.LowCarbonScreen;
import app.home3.NewsScreenKt;
import app.home3.PaymentQrPage;
import app.home3.SortScreenKt;
import app.home3.WalletScreenKt;
import app.home3.WalletTimeScreenKt;

import app.mall.compose.MallShareCashOutScreenKt;
import app.mall.compose.MallTalreVioScreenKt;
import app.mall.compose.MallShareProductScreenKt;

import app.profile.ActivityProductScreen;
import app.profile.DeliveryScreen;
import app.profile.LogisticsScreen;
import app.profile.ShippingScreen;
import app.profile.SingletonComposables;

import cashout.ui.CashOutResultScreen;
import cashout.ui.CashOutScreen;
import cashout.ui.ExchangeScreen;
import cashout.ui.PaymentScreen;
import cashout.ui.SettlementScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * This is a second destination table with the same contract as RouteContentDispatcher: routeIndex
 * is fixed at construction and selects the screen. Its numbering is independent of that class.
 */
public final class RouteContentDispatcherB implements Function4 {
    /**
     * Cases exist for 0 to 28; any other value renders the about page.
     */
    public final int routeIndex;

    public RouteContentDispatcherB(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    /**
     * scopeArg and entryArg are cast before the switch, so wrong types fail even for routes that
     * use neither. changedArg is never read; each screen gets 0 as its changed flags.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int route = routeIndex;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        AnimatedContentScopeItem item = (AnimatedContentScopeItem) entryArg;
        switch (route) {
            case 0: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.state.a();
                String orderCode = bundle != null ? bundle.getString("recycleOrderCode") : null;
                // A missing recycleOrderCode becomes "", matching the default branch of
                // RouteContentDispatcher, so ExpressContent never receives null.
                if (orderCode == null) {
                    orderCode = "";
                }
                ExpressScreen.ExpressContent(orderCode, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                WalletScreenKt.WalletScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                PaymentQrPage.PaymentQrContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                IdeaFeedbackScreenKt.IdeaFeedbackScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                WalletTimeScreenKt.WalletTimeScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                CashOutScreen.CashOutPage(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ExchangeScreen.ExchangeContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                PaymentScreen.PaymentContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                CashOutResultScreen.CashOutResultPage(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                SettlementScreen.SettlementContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                NewsScreenKt.NewsScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                d_2 state = item.state;
                BaseBundle bundle = state.a();
                // Each Integer is null only when no bundle exists. Once a bundle is present, an
                // absent key reads as 0, so "unset" and 0 cannot be told apart.
                Integer itemType = bundle != null ? Integer.valueOf(bundle.getInt("itemType")) : null;
                BaseBundle bundle2 = state.a();
                Integer wid = bundle2 != null ? Integer.valueOf(bundle2.getInt("warehouseId")) : null;
                BaseBundle bundle3 = state.a();
                Integer specRecycleSource = bundle3 != null ? Integer.valueOf(bundle3.getInt("specRecycleSource")) : null;
                LargeScreen.LargeScreenContent(itemType, wid, specRecycleSource, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                d_2 state = item.state;
                BaseBundle bundle = state.a();
                Integer itemType = bundle != null ? Integer.valueOf(bundle.getInt("itemType")) : null;
                BaseBundle bundle2 = state.a();
                Integer wid = bundle2 != null ? Integer.valueOf(bundle2.getInt("warehouseId")) : null;
                BaseBundle bundle3 = state.a();
                Integer specRecycleSource = bundle3 != null ? Integer.valueOf(bundle3.getInt("specRecycleSource")) : null;
                // This route reads the same three keys as case 11; renaming itemType, warehouseId
                // or specRecycleSource means changing both.
                LargeConfirmScreen.LargeConfirmContent(itemType, wid, specRecycleSource, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                LargeListScreen.LargeListContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                // Unlike the other screens, this one takes no leading null argument, only the
                // composer and the flags.
                ProtocolScreenKt.ProtocolScreen(composer, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.state.a();
                Integer customerOrderId = bundle != null ? Integer.valueOf(bundle.getInt("customerOrderId")) : null;
                LargeDetailScreenKt.LargeDetailScreen(customerOrderId, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.state.a();
                // getString yields null for a missing key, and that null goes straight into the
                // field.
                String remark = bundle != null ? bundle.getString("remark") : null;
                StringInputFieldKt.StringInputField(remark, composer, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                DeliveryScreen.DeliveryContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                LogisticsScreen.LogisticsContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                SingletonComposables.Content(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ShippingScreen.ShippingContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.state.a();
                // This route uses the same "activityId" key as the recommend route in
                // RouteContentDispatcher. With a bundle present but no key, it passes 0.
                Integer activityId = bundle != null ? Integer.valueOf(bundle.getInt("activityId")) : null;
                ActivityProductScreen.ActivityProductContent(activityId, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                LowCarbonScreen.Content(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                BindScreenKt.BindScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                MallShareCashOutScreenKt.MallShareCashOutScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ProtocolComposables.ProtocolContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                MallTalreVioScreenKt.MallTalreVioScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                MallShareProductScreenKt.MallShareProductScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                SortScreenKt.SortScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 28, negatives included, lands here instead of throwing.
            default: {
                Composer composer = (Composer) composerArg;
                AboutPageKt.AboutPage(null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws the screen for a second set of numbered navigation destinations, in the same way as the
 * first dispatcher. routeIndex, fixed at construction, selects the branch. The back-stack entry's
 * bundle supplies any arguments, with a missing bundle mapped to null, and the Composer from the
 * third argument is passed to the chosen screen. Every branch returns Unit.INSTANCE.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.gardalia.large.LargeConfirmPageKt;
import app.feature.calldetail.LargeOrderDetailPageKt;
import app.gardalia.large.LargeOrderListPageKt;
import app.gardalia.large.LargeChoosePageKt;
import app.gardalia.large.StringInputFieldKt;

//PENDING import app.auth.ui.ProtocolComposables;
import app.auth.ui.ProtocolScreenKt;
import app.auth.ui.ProtocolFooterContentKt;

import express.ui.ExpressPagesKt;

import app.feedback.ui.AboutPageKt;
import app.feedback.ui.BindScreenKt;
import app.feedback.ui.IdeaFeedbackScreenKtKt;

import app.home3.LowCarbonScreenKt;
import app.home3.NewsScreenKt;
import app.home3.PaymentQrPageKt;
import app.home3.SortScreenKt;
import app.home3.WalletScreenKtKt;
import app.home3.WalletTimeScreenKt;

import app.mall.compose.MallShareCashOutScreenKt;
import app.mall.compose.MallTalreVioScreenKt;
import app.mall.compose.MallShareProductScreenKt;

import app.profile.ActivityProductScreen;
import app.pagination.UserInfoScreen;
import app.profile.LogisticsScreen;
import app.profile.ShippingScreen;
import app.profile.SingletonComposables;

import cashout.ui.CashOutResultScreen;
import cashout.ui.CashOutScreenKt;
//PENDING import cashout.ui.ExchangeScreen;
//PENDING import cashout.ui.PaymentScreen;
//PENDING import cashout.ui.SettlementScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Works alongside RouteContentDispatcher. The two classes use overlapping index ranges (0 to 28
 * plus a default), so the class chosen together with the index decides the screen.
 */
public final class RouteContentDispatcherB implements Function4 {
    /**
     * Read on every invoke and never reassigned, so one instance keeps drawing the same
     * destination across recompositions.
     */
    public final int routeIndex;

    public RouteContentDispatcherB(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    /**
     * Arguments are cast as scope, entry, Composer, changed flags. Branches that take route data
     * read it from the entry before calling their screen.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int route = routeIndex;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry item = (NavBackStackEntry) entryArg;
        // Any index without its own case, whether negative or above 28, shows the About page.
        switch (route) {
            case 0: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                // The recycleOrderCode handling matches the first dispatcher's default branch: a
                // missing value becomes "". Here the code goes to the delivery page instead of the
                // detail page.
                String orderCode = bundle != null ? bundle.getString("recycleOrderCode") : null;
                if (orderCode == null) {
                    orderCode = "";
                }
                // The trailing 0 is the changed-flags value. Mask 2 marks the second argument, the
                // null after orderCode, so it takes the callee's default.
                ExpressPagesKt.ExpressDeliveryPage(orderCode, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Argument-free screens pass a single null with mask 1, marking the first
                // parameter.
                WalletScreenKtKt.WalletScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                PaymentQrPageKt.PaymentQrContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                IdeaFeedbackScreenKtKt.IdeaFeedbackScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                WalletTimeScreenKt.WalletTimeScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                CashOutScreenKt.CashOutPage(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
//PENDING                 ExchangeScreen.ExchangeContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
//PENDING                 PaymentScreen.PaymentContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                CashOutResultScreen.CashOutResultPage(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
//PENDING                 SettlementScreen.SettlementContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                NewsScreenKt.NewsScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                NavBackStackEntry state = item;
                BaseBundle bundle = state.getArguments();
                Integer itemType = bundle != null ? Integer.valueOf(bundle.getInt("itemType")) : null;
                BaseBundle bundle2 = state.getArguments();
                // The bundle key is warehouseId, which is held in the local wid. Like the other
                // two ids, it becomes 0 rather than null if the bundle exists but lacks the key.
                Integer wid = bundle2 != null ? Integer.valueOf(bundle2.getInt("warehouseId")) : null;
                BaseBundle bundle3 = state.getArguments();
                Integer specRecycleSource = bundle3 != null ? Integer.valueOf(bundle3.getInt("specRecycleSource")) : null;
                // Three ids come before the null, so mask 8 marks that fourth argument.
                LargeChoosePageKt.LargeChoosePage(itemType, wid, specRecycleSource, null, composer, 0, 8);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                NavBackStackEntry state = item;
                BaseBundle bundle = state.getArguments();
                Integer itemType = bundle != null ? Integer.valueOf(bundle.getInt("itemType")) : null;
                BaseBundle bundle2 = state.getArguments();
                Integer wid = bundle2 != null ? Integer.valueOf(bundle2.getInt("warehouseId")) : null;
                BaseBundle bundle3 = state.getArguments();
                Integer specRecycleSource = bundle3 != null ? Integer.valueOf(bundle3.getInt("specRecycleSource")) : null;
                // Reads exactly the same three keys as case 11 and differs only in calling the
                // confirm page instead of the choose page.
                LargeConfirmPageKt.LargeConfirmPage(itemType, wid, specRecycleSource, null, composer, 0, 8);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                LargeOrderListPageKt.LargeOrderListPage(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                // The call has no placeholder argument and no mask, only the Composer and changed
                // flags.
                ProtocolScreenKt.ProtocolScreen(composer, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer customerOrderId = bundle != null ? Integer.valueOf(bundle.getInt("customerOrderId")) : null;
                // customerOrderId is null only when there is no bundle. Mask 2 marks the null that
                // follows it.
                LargeOrderDetailPageKt.LargeOrderDetailPage(customerOrderId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                String remark = bundle != null ? bundle.getString("remark") : null;
                // The remark may be null, either from a missing bundle or a missing key, since
                // getString returns null for absent keys. It goes in as is, with no mask.
                StringInputFieldKt.StringInputField(remark, composer, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                UserInfoScreen.UserInfoScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                LogisticsScreen.LogisticsContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                SingletonComposables.Content(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ShippingScreen.ShippingContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                BaseBundle bundle = item.getArguments();
                Integer activityId = bundle != null ? Integer.valueOf(bundle.getInt("activityId")) : null;
                // Same activityId read as case 9 of the first dispatcher, but here it opens the
                // activity product screen.
                ActivityProductScreen.ActivityProductContent(activityId, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                LowCarbonScreenKt.Content(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                BindScreenKt.BindScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                MallShareCashOutScreenKt.MallShareCashOutScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ProtocolFooterContentKt.ProtocolFooterContent(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                MallTalreVioScreenKt.MallTalreVioScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                MallShareProductScreenKt.MallShareProductScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                SortScreenKt.SortScreen(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Also reached by every unmatched index, so it serves as the fallback destination
                // for this dispatcher.
                AboutPageKt.AboutPage(null, composer, 0, 1);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.navigation;

import app.support.f0_2;
import app.support.s0_2;

import app.animation.AnimationSpecs;
import app.animation.ModelHolder;
import app.api.GenericResultHandler;
import app.compose.ScreenRegistry;
import app.support.ColorRole;
import app.support.ExitTransitionState;
import app.support.NavArgumentArray;
import app.support.NavArgumentFactory;
import app.support.VisibilityState;
import app.transition.EnterEffect;
import app.transition.EnterEffects;
import app.transition.ExitEffect;
import app.transition.ExitEffects;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.c_2;
import androidx.compose.ui.layout.z0_2;

import coil3.compose.AsyncImagePainter;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.HomeModel.HomeModel.RemarkModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by the id given at construction. Each case is a separate
 * body, and a given instance always runs the same branch because id is final. Callers that build
 * one must pass the id of the branch they want, as case 15 does with ids 0 to 3, 5 to 14 and 16 to
 * 19.
 */
public final class Mapper implements Function1 {
    public final int id;

    public Mapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // This is read once before the switch, even for branches that never use it.
        ColorRole colorRole = s0_2.a;
        switch (i) {
            case 0:
                ExitTransitionState exitTransitionState = (ExitTransitionState) obj;
                // Calling getClass on a null argument throws NullPointerException. A null
                // therefore stops this branch before any field is touched, and the same holds for
                // every branch with this call.
                exitTransitionState.getClass();
                exitTransitionState.target.role = colorRole;
                // Cases 0, 1, 5 and 6 call commit after setting role. Cases 2, 3 and 7 to 14 only
                // set role, so an id cannot be swapped between these two groups without changing
                // behaviour.
                exitTransitionState.commit();
                return Unit.INSTANCE;
            case 1:
                ExitTransitionState exitTransitionState2 = (ExitTransitionState) obj;
                exitTransitionState2.getClass();
                exitTransitionState2.target.role = colorRole;
                exitTransitionState2.commit();
                return Unit.INSTANCE;
            case 2:
                ExitTransitionState exitTransitionState3 = (ExitTransitionState) obj;
                exitTransitionState3.getClass();
                exitTransitionState3.target.role = colorRole;
                return Unit.INSTANCE;
            case 3:
                ExitTransitionState exitTransitionState4 = (ExitTransitionState) obj;
                exitTransitionState4.getClass();
                exitTransitionState4.target.role = colorRole;
                return Unit.INSTANCE;
            case 4:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                // Only the effect built on the final line is returned: 300 ms specs combined with
                // GenericResultHandler(28).
                c_2.b(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.d(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
                c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.f(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(29)));
                c_2.b(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.d(AnimationSpecs.durationSpec(300, 6, null), new TransitionSpecFunction(0)));
                return c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.f(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
            case 5:
                ExitTransitionState exitTransitionState5 = (ExitTransitionState) obj;
                exitTransitionState5.getClass();
                exitTransitionState5.target.role = colorRole;
                exitTransitionState5.commit();
                return Unit.INSTANCE;
            case 6:
                ExitTransitionState exitTransitionState6 = (ExitTransitionState) obj;
                exitTransitionState6.getClass();
                exitTransitionState6.target.role = colorRole;
                exitTransitionState6.commit();
                return Unit.INSTANCE;
            case 7:
                ExitTransitionState exitTransitionState7 = (ExitTransitionState) obj;
                exitTransitionState7.getClass();
                exitTransitionState7.target.role = colorRole;
                return Unit.INSTANCE;
            case 8:
                ExitTransitionState exitTransitionState8 = (ExitTransitionState) obj;
                exitTransitionState8.getClass();
                exitTransitionState8.target.role = colorRole;
                return Unit.INSTANCE;
            case 9:
                ExitTransitionState exitTransitionState9 = (ExitTransitionState) obj;
                exitTransitionState9.getClass();
                exitTransitionState9.target.role = colorRole;
                return Unit.INSTANCE;
            case 10:
                ExitTransitionState exitTransitionState10 = (ExitTransitionState) obj;
                exitTransitionState10.getClass();
                exitTransitionState10.target.role = colorRole;
                return Unit.INSTANCE;
            case 11:
                ExitTransitionState exitTransitionState11 = (ExitTransitionState) obj;
                exitTransitionState11.getClass();
                exitTransitionState11.target.role = colorRole;
                return Unit.INSTANCE;
            case 12:
                ExitTransitionState exitTransitionState12 = (ExitTransitionState) obj;
                exitTransitionState12.getClass();
                exitTransitionState12.target.role = colorRole;
                return Unit.INSTANCE;
            case 13:
                ExitTransitionState exitTransitionState13 = (ExitTransitionState) obj;
                exitTransitionState13.getClass();
                exitTransitionState13.target.role = colorRole;
                return Unit.INSTANCE;
            case 14:
                ExitTransitionState exitTransitionState14 = (ExitTransitionState) obj;
                exitTransitionState14.getClass();
                exitTransitionState14.target.role = colorRole;
                return Unit.INSTANCE;
            case 15:
                // Registers every screen route and nested graph of the app
                f0_2 navGraphBuilder = (f0_2) obj;
                navGraphBuilder.getClass();
                // The final argument is a mask in which each set bit marks an optional argument
                // left at its default. 254 is binary 11111110, so bits 1 to 7 are set and this
                // route passes no argument list and no transition functions. Supplying a value
                // clears its bit, so the mask has to change along with the arguments.
                ScreenRegistry.register(navGraphBuilder, "/recycle/splash", null, null, null, null, null, SplashRoutes.splash, 254);
                ScreenRegistry.register(navGraphBuilder, "/recycle/visitor", null, null, null, null, null, SplashRoutes.visitor, 254);
                String str = "main";
                String str2 = "/recycle/main/{index}";
                // Each nested builder takes f from the parent. Its second constructor argument
                // repeats the first route registered inside the block, here
                // "/recycle/main/{index}", so both strings must be changed together.
                f0_2 navGraphBuilder2 = new f0_2(navGraphBuilder.f, str2, str);
                // Passing an argument list clears bit 1, so 254 - 2 = 252. Every call in this
                // method that supplies a list uses 252. The name given to create repeats the
                // {index} placeholder in the route, so a rename has to change both.
                ScreenRegistry.register(navGraphBuilder2, "/recycle/main/{index}", CollectionsKt.listOf(NavArgumentFactory.create("index", new TransitionSpecFunction(27))), null, null, null, null, SplashRoutes.main, 252);
                ScreenRegistry.register(navGraphBuilder2, "/recycle/news", null, null, null, null, null, SplashRoutes.news, 254);
                ScreenRegistry.register(navGraphBuilder2, "/recycle/lowCarbon", null, null, null, null, null, SplashRoutes.lowCarbon, 254);
                ScreenRegistry.register(navGraphBuilder2, "/recycle/sort", null, null, null, null, null, SplashRoutes.sort, 254);
                ScreenRegistry.register(navGraphBuilder2, "/recycle/about", null, null, null, null, null, SplashRoutes.about, 254);
                ScreenRegistry.register(navGraphBuilder2, "/recycle/service/area", null, null, null, null, null, SplashRoutes.serviceArea, 254);
                // The nested result is added to h only after all seven routes of the block are
                // registered. Every later block follows the same order: build, register, then add.
                navGraphBuilder.h.add(navGraphBuilder2.a());
                f0_2 navGraphBuilder3 = new f0_2(navGraphBuilder.f, "/mall/main/{index}", "mall");
                // Mapper(6) sets role on the argument and then commits it, as case 6 shows.
                ScreenRegistry.register(navGraphBuilder3, "/mall/main/{index}", CollectionsKt.listOf(NavArgumentFactory.create("index", new Mapper(6))), null, null, null, null, SplashRoutes.mallMain, 252);
                navGraphBuilder.h.add(navGraphBuilder3.a());
                // Passing four transition functions clears bits 3 to 6: 254 - 8 - 16 - 32 - 64 =
                // 134. Mapper(16) returns a 350 ms enter effect and Mapper(17) returns
                // ExitEffects.standard. Mapper(18) returns EnterEffects.standard and Mapper(19)
                // returns a 300 ms effect.
                ScreenRegistry.register(navGraphBuilder, "/recycle/login", null, new Mapper(16), new Mapper(17), new Mapper(18), new Mapper(19), SplashRoutes.login, 134);
                // This route supplies both an argument list and four transition functions, so 134
                // - 2 = 132.
                ScreenRegistry.register(navGraphBuilder, "/recycle/region/{pageType}", CollectionsKt.listOf(NavArgumentFactory.create("pageType", new TransitionSpecFunction(2))), new TransitionSpecFunction(3), new TransitionSpecFunction(4), new TransitionSpecFunction(5), new TransitionSpecFunction(6), SplashRoutes.region, 132);
                ScreenRegistry.register(navGraphBuilder, "/recycle/web/{url}", null, null, null, null, null, SplashRoutes.web, 254);
                f0_2 navGraphBuilder4 = new f0_2(navGraphBuilder.f, "/recycle/setting/main", "/recycle/setting");
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/main", null, null, null, null, null, SplashRoutes.settingMain, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/mine/serviceCenter/{questionType}", CollectionsKt.listOf(NavArgumentFactory.create("questionType", new TransitionSpecFunction(29))), null, null, null, null, SplashRoutes.serviceCenter, 252);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/mine/idea", null, null, null, null, null, SplashRoutes.idea, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/protocol", null, null, null, null, null, SplashRoutes.protocol, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/userInformation", null, null, null, null, null, SplashRoutes.userInformation, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/userInformation/sub/{type}", null, null, null, null, null, SplashRoutes.userInformationSub, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/safeCenter", null, null, null, null, null, SplashRoutes.safeCenter, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/editPassword", null, null, null, null, null, SplashRoutes.editPassword, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/editPayPassword", null, null, null, null, null, SplashRoutes.editPayPassword, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/forgetPassword", null, null, null, null, null, SplashRoutes.forgetPassword, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/openLA", null, null, null, null, null, SplashRoutes.openLa, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/la/auth", null, null, null, null, null, SplashRoutes.laAuth, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/release/tip", null, null, null, null, null, SplashRoutes.releaseTip, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/release/code", null, null, null, null, null, SplashRoutes.releaseCode, 254);
                ScreenRegistry.register(navGraphBuilder4, "/recycle/setting/release/done", null, null, null, null, null, SplashRoutes.releaseDone, 254);
                navGraphBuilder.h.add(navGraphBuilder4.a());
                f0_2 navGraphBuilder5 = new f0_2(navGraphBuilder.f, "/recycle/huge/main", "/recycle/huge");
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/main", null, null, null, null, null, SplashRoutes.hugeMain, 254);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/remark/{remarkList}", null, null, null, null, null, SplashRoutes.hugeRemark, 254);
                // Two arguments are declared in the same order as the placeholders in the route.
                // Mapper(2) and Mapper(3) set role without calling commit.
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("workOrderTypeId", new Mapper(2)), NavArgumentFactory.create("orderId", new Mapper(3))}), null, null, null, null, SplashRoutes.cancelOrder, 252);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/siteList/{type}", null, null, null, null, null, SplashRoutes.siteList, 254);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/addSite/{type}", null, null, null, null, null, SplashRoutes.addSite, 254);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/addSiteList/{type}", null, null, null, null, null, SplashRoutes.addSiteList, 254);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/huge/addSiteSearch", null, null, null, null, null, SplashRoutes.addSiteSearch, 254);
                // Mapper(5) sets role on the "id" argument and commits it.
                ScreenRegistry.register(navGraphBuilder5, "/recycle/order/detail/{id}", CollectionsKt.listOf(NavArgumentFactory.create("id", new Mapper(5))), null, null, null, null, SplashRoutes.orderDetail, 252);
                ScreenRegistry.register(navGraphBuilder5, "/recycle/order/rate", null, null, null, null, null, SplashRoutes.orderRate, 254);
                navGraphBuilder.h.add(navGraphBuilder5.a());
                f0_2 navGraphBuilder6 = new f0_2(navGraphBuilder.f, "/mall/product/detail/{productId}", "/Mall/detail");
                // Mapper(7) to Mapper(14) are used for arguments in this block and set role
                // without calling commit.
                ScreenRegistry.register(navGraphBuilder6, "/mall/product/detail/{productId}", CollectionsKt.listOf(NavArgumentFactory.create("productId", new Mapper(7))), null, null, null, null, SplashRoutes.productDetail, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/refund/{venderSaleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("venderSaleOrderId", new Mapper(8))), null, null, null, null, SplashRoutes.refund, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/refund/detail/{refundOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("refundOrderId", new Mapper(9))), null, null, null, null, SplashRoutes.refundDetail, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/refund/list", null, null, null, null, null, SplashRoutes.refundList, 254);
                ScreenRegistry.register(navGraphBuilder6, "/mall/coupon", null, null, null, null, null, SplashRoutes.coupon, 254);
                ScreenRegistry.register(navGraphBuilder6, "/mall/search", null, null, null, null, null, SplashRoutes.search, 254);
                ScreenRegistry.register(navGraphBuilder6, "/mall/couponCenter", null, null, null, null, null, SplashRoutes.couponCenter, 254);
                ScreenRegistry.register(navGraphBuilder6, "/mall/coupon/activity", null, null, null, null, null, SplashRoutes.couponActivity, 254);
                ScreenRegistry.register(navGraphBuilder6, "/mall/recommend/{activityId}", CollectionsKt.listOf(NavArgumentFactory.create("activityId", new Mapper(10))), null, null, null, null, SplashRoutes.recommend, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/piece/{productCouponActivityId}/{productCouponRecordId}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("productCouponActivityId", new Mapper(11)), NavArgumentFactory.create("productCouponRecordId", new Mapper(12))}), null, null, null, null, SplashRoutes.piece, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/common/rich/{provinceId}", CollectionsKt.listOf(NavArgumentFactory.create("provinceId", new Mapper(13))), null, null, null, null, SplashRoutes.rich, 252);
                ScreenRegistry.register(navGraphBuilder6, "/mall/common/richDetail/{countyVenueId}", CollectionsKt.listOf(NavArgumentFactory.create("countyVenueId", new Mapper(14))), null, null, null, null, SplashRoutes.richDetail, 252);
                navGraphBuilder.h.add(navGraphBuilder6.a());
                f0_2 navGraphBuilder7 = new f0_2(navGraphBuilder.f, "/mall/cart/confirm", "/Cart/Confirm");
                ScreenRegistry.register(navGraphBuilder7, "/mall/cart/confirm", null, null, null, null, null, SplashRoutes.cartConfirm, 254);
                ScreenRegistry.register(navGraphBuilder7, "/mall/confirm/message/{section}/{orderComment}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("section", new TransitionSpecFunction(15)), NavArgumentFactory.create("orderComment", new TransitionSpecFunction(17))}), null, null, null, null, SplashRoutes.confirmMessage, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/success/{saleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("saleOrderId", new TransitionSpecFunction(18))), null, null, null, null, SplashRoutes.orderSuccess, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/fail/{saleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("saleOrderId", new TransitionSpecFunction(19))), null, null, null, null, SplashRoutes.orderFail, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/editSite/{saleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("saleOrderId", new TransitionSpecFunction(20))), null, null, null, null, SplashRoutes.editSite, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/editSite/log/{venderSaleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("venderSaleOrderId", new TransitionSpecFunction(21))), null, null, null, null, SplashRoutes.editSiteLog, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/confirm/coupon/{couponId}", CollectionsKt.listOf(NavArgumentFactory.create("couponId", new TransitionSpecFunction(22))), null, null, null, null, SplashRoutes.confirmCoupon, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/detail/{venderSaleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("venderSaleOrderId", new TransitionSpecFunction(24))), null, null, null, null, SplashRoutes.mallOrderDetail, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/unpaydetail/{saleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("saleOrderId", new TransitionSpecFunction(25))), null, null, null, null, SplashRoutes.unpayDetail, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/express/list/{venderSaleOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("venderSaleOrderId", new TransitionSpecFunction(26))), null, null, null, null, SplashRoutes.expressList, 252);
                ScreenRegistry.register(navGraphBuilder7, "/mall/order/express/detail/{distributionOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("distributionOrderId", new TransitionSpecFunction(16))), null, null, null, null, SplashRoutes.expressDetail, 252);
                navGraphBuilder.h.add(navGraphBuilder7.a());
                f0_2 navGraphBuilder8 = new f0_2(navGraphBuilder.f, "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "/recycle/orderCenter");
                // selectedIndex and mallSelectedIndex are configured through Mapper(0) and
                // Mapper(1), which both set role and commit.
                ScreenRegistry.register(navGraphBuilder8, "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("selectedIndex", new Mapper(0)), NavArgumentFactory.create("mallSelectedIndex", new Mapper(1))}), null, null, null, null, SplashRoutes.orderCenter, 252);
                ScreenRegistry.register(navGraphBuilder8, "recycle/order/express/detail/{recycleOrderCode}", null, null, null, null, null, SplashRoutes.recycleExpressDetail, 254);
                ScreenRegistry.register(navGraphBuilder8, "recycle/order/express/delivery/{recycleOrderCode}", null, null, null, null, null, SplashRoutes.recycleExpressDelivery, 254);
                navGraphBuilder.h.add(navGraphBuilder8.a());
                f0_2 navGraphBuilder9 = new f0_2(navGraphBuilder.f, "/recycle/wallet", "/wallet");
                ScreenRegistry.register(navGraphBuilder9, "/recycle/wallet", null, null, null, null, null, SplashRoutes.wallet, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/wallet/qr", null, null, null, null, null, SplashRoutes.walletQr, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/wallet/time", null, null, null, null, null, SplashRoutes.walletTime, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/cashOut", null, null, null, null, null, SplashRoutes.cashOut, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/cashOut/addCard", null, null, null, null, null, SplashRoutes.addCard, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/cashOut/addAli", null, null, null, null, null, SplashRoutes.addAli, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/cashOut/result", null, null, null, null, null, SplashRoutes.cashOutResult, 254);
                ScreenRegistry.register(navGraphBuilder9, "/recycle/cashOut/log", null, null, null, null, null, SplashRoutes.cashOutLog, 254);
                navGraphBuilder.h.add(navGraphBuilder9.a());
                f0_2 navGraphBuilder10 = new f0_2(navGraphBuilder.f, "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}", "/Large");
                ScreenRegistry.register(navGraphBuilder10, "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("itemType", new TransitionSpecFunction(7)), NavArgumentFactory.create("warehouseId", new TransitionSpecFunction(8)), NavArgumentFactory.create("specRecycleSource", new TransitionSpecFunction(9))}), null, null, null, null, SplashRoutes.large, 252);
                ScreenRegistry.register(navGraphBuilder10, "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}", CollectionsKt.listOf(new NavArgumentArray[]{NavArgumentFactory.create("itemType", new TransitionSpecFunction(10)), NavArgumentFactory.create("warehouseId", new TransitionSpecFunction(11)), NavArgumentFactory.create("specRecycleSource", new TransitionSpecFunction(13))}), null, null, null, null, SplashRoutes.largeConfirm, 252);
                ScreenRegistry.register(navGraphBuilder10, "/recycle/large/order/list", null, null, null, null, null, SplashRoutes.largeOrderList, 254);
                ScreenRegistry.register(navGraphBuilder10, "/recycle/large/order/detail/{customerOrderId}", CollectionsKt.listOf(NavArgumentFactory.create("customerOrderId", new TransitionSpecFunction(14))), null, null, null, null, SplashRoutes.largeOrderDetail, 252);
                ScreenRegistry.register(navGraphBuilder10, "/recycle/large/remark/{remark}", null, null, null, null, null, SplashRoutes.largeRemark, 254);
                navGraphBuilder.h.add(navGraphBuilder10.a());
                f0_2 navGraphBuilder11 = new f0_2(navGraphBuilder.f, "/recycle/user/Info", "/userInfo");
                ScreenRegistry.register(navGraphBuilder11, "/recycle/user/Info", null, null, null, null, null, SplashRoutes.userInfo, 254);
                ScreenRegistry.register(navGraphBuilder11, "/recycle/user/nick", null, null, null, null, null, SplashRoutes.userNick, 254);
                ScreenRegistry.register(navGraphBuilder11, "/recycle/user/block", null, null, null, null, null, SplashRoutes.userBlock, 254);
                ScreenRegistry.register(navGraphBuilder11, "/recycle/user/blockList", null, null, null, null, null, SplashRoutes.userBlockList, 254);
                ScreenRegistry.register(navGraphBuilder11, "/recycle/user/blockDetail/{activityId}", CollectionsKt.listOf(NavArgumentFactory.create("activityId", new TransitionSpecFunction(28))), null, null, null, null, SplashRoutes.userBlockDetail, 252);
                ScreenRegistry.register(navGraphBuilder11, "/recycle/login/bind", null, null, null, null, null, SplashRoutes.loginBind, 254);
                navGraphBuilder.h.add(navGraphBuilder11.a());
                f0_2 navGraphBuilder12 = new f0_2(navGraphBuilder.f, "/mall/share/cashout", "/Mall/share");
                ScreenRegistry.register(navGraphBuilder12, "/mall/share/cashout", null, null, null, null, null, SplashRoutes.shareCashout, 254);
                ScreenRegistry.register(navGraphBuilder12, "/mall/share/predict", null, null, null, null, null, SplashRoutes.talreVio, 254);
                ScreenRegistry.register(navGraphBuilder12, "/mall/share/product", null, null, null, null, null, SplashRoutes.shareProduct, 254);
                navGraphBuilder.h.add(navGraphBuilder12.a());
                return Unit.INSTANCE;
            case 16:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                // The enter effect uses 350 ms specs, while the effect built below uses 300 ms.
                // Cases 16 to 19 build the same values and differ only in which one they return:
                // 16 returns this one.
                EnterEffect enterEffect = c_2.b(AnimationSpecs.durationSpec(350, 6, null), 2).combine(c_2.e(AnimationSpecs.durationSpec(350, 6, null), new GenericResultHandler(28)));
                ExitEffect standardExit = ExitEffects.standard;
                EnterEffect standardEnter = EnterEffects.standard;
                c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.g(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
                return enterEffect;
            case 17:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope3.getClass();
                c_2.b(AnimationSpecs.durationSpec(350, 6, null), 2).combine(c_2.e(AnimationSpecs.durationSpec(350, 6, null), new GenericResultHandler(28)));
                ExitEffect standardExit2 = ExitEffects.standard;
                EnterEffect standardEnter2 = EnterEffects.standard;
                c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.g(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
                // Id 17 returns the standard exit effect.
                return standardExit2;
            case 18:
                AnimatedContentTransitionScope animatedContentTransitionScope4 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope4.getClass();
                c_2.b(AnimationSpecs.durationSpec(350, 6, null), 2).combine(c_2.e(AnimationSpecs.durationSpec(350, 6, null), new GenericResultHandler(28)));
                ExitEffect standardExit3 = ExitEffects.standard;
                EnterEffect standardEnter3 = EnterEffects.standard;
                c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.g(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
                // Id 18 returns the standard enter effect.
                return standardEnter3;
            case 19:
                AnimatedContentTransitionScope animatedContentTransitionScope5 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope5.getClass();
                c_2.b(AnimationSpecs.durationSpec(350, 6, null), 2).combine(c_2.e(AnimationSpecs.durationSpec(350, 6, null), new GenericResultHandler(28)));
                ExitEffect standardExit4 = ExitEffects.standard;
                EnterEffect standardEnter4 = EnterEffects.standard;
                // Id 19 returns the 300 ms effect.
                return c_2.c(AnimationSpecs.durationSpec(300, 6, null), 2).combine(c_2.g(AnimationSpecs.durationSpec(300, 6, null), new GenericResultHandler(28)));
            case 20:
                VisibilityState visibilityState = (VisibilityState) obj;
                visibilityState.getClass();
                // Cases 20 and 21 both set visible to true and return Unit, whatever its previous
                // value was.
                visibilityState.visible = true;
                return Unit.INSTANCE;
            case 21:
                VisibilityState visibilityState2 = (VisibilityState) obj;
                visibilityState2.getClass();
                visibilityState2.visible = true;
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 25 cast the argument to AbstractModel and return Unit. They have no
                // getClass call, so a null argument passes through without an exception.
                AbstractModel model = (AbstractModel) obj;
                return Unit.INSTANCE;
            case 23:
                AbstractModel model2 = (AbstractModel) obj;
                return Unit.INSTANCE;
            case 24:
                AbstractModel model3 = (AbstractModel) obj;
                return Unit.INSTANCE;
            case 25:
                AbstractModel model4 = (AbstractModel) obj;
                return Unit.INSTANCE;
            case 26:
                // The painter state is returned unchanged. A null argument therefore comes back as
                // null.
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                return state;
            case 27:
                RemarkModel remark = (RemarkModel) obj;
                // A null remark throws NullPointerException here instead of on the getId call
                // below.
                remark.getClass();
                // The result is the remark's id, so this id can serve as a key function for
                // RemarkModel lists.
                return remark.getId();
            case 28:
                // This branch has no getClass call, so a null argument returns Unit without an
                // exception.
                z0_2 aboveIme = (z0_2) obj;
                return Unit.INSTANCE;
            default:
                // Every id other than 0 to 28 lands here and casts the argument to ModelHolder.
                // Any other argument type throws ClassCastException, so a new Mapper id needs its
                // own case before this one.
                ModelHolder modelHolder = (ModelHolder) obj;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Mapper packs many small one-argument functions into one class: the int given to the constructor
 * picks a branch of invoke, and each instance keeps that branch for its whole life. Most branches
 * configure Jetpack Navigation: ids 0 to 3 and 5 to 14 set an argument's type to Int, 20 and 21
 * make a popUpTo inclusive, and 15 fills a root NavGraphBuilder with top-level routes and nested
 * graphs. Ids 4 and 16 to 19 build Compose enter or exit transitions from the
 * AnimatedContentTransitionScope they receive. The route-building branch creates further Mapper
 * instances (ids 0 to 3, 5 to 14 and 16 to 19) and hands them to Navigation as argument and
 * transition lambdas, so changing one of those branches changes every route that uses that id. The
 * remaining ids cast their argument and return Unit, the argument itself, or a remark's id.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import coil3.compose.AsyncImagePainter;

import com.valdevel.model.AbstractModel;
import com.valdevel.model.HomeModel.HomeModel.RemarkModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 interface, so invoke takes and returns Object. Callers get whatever
 * the chosen branch returns: Unit for the configuring branches, and a transition, a painter state
 * or an id for the others. An argument of the wrong type for the chosen id fails with
 * ClassCastException at the cast at the top of that branch.
 */
public final class Mapper implements Function1 {
    /**
     * Branch selector read by invoke on every call. It is final and the only field, so an instance
     * always runs the same branch and carries no other state between calls. Ids outside 0 to 28,
     * including negatives, fall through to the default branch.
     */
    public final int id;

    /**
     * No range check is made here: any int is accepted, and an id without a case of its own only
     * shows up later, at the default branch's AnimationScope cast.
     */
    public Mapper(int i) {
        this.id = i;
    }

    /**
     * Reads only id and its argument and writes no fields, so each call is independent of earlier
     * calls on the same instance.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Read once before the switch. Only the argument-typing branches (0 to 3 and 5 to 14) use
        // it; the others ignore it.
        NavType intType = NavType.IntType;
        // Every case ends in a return, so control never falls from one id into the next. A new id
        // needs its own case placed before default, or its calls reach the default cast.
        switch (i) {
            case 0:
                NavArgumentBuilder exitTransitionState = (NavArgumentBuilder) obj;
                // getClass() is called only for its side effect: on a null argument it throws
                // NullPointerException before any setter runs. The other branches that call it use
                // it the same way.
                exitTransitionState.getClass();
                // setType fixes how Navigation stores the value for this argument name. With
                // IntType the screen reads it back from its arguments as an Int rather than as a
                // String.
                exitTransitionState.setType(intType);
                // Cases 0 to 3 and 5 to 14 each make a navArgument an Int.
                return Unit.INSTANCE;
            case 1:
                NavArgumentBuilder exitTransitionState2 = (NavArgumentBuilder) obj;
                exitTransitionState2.getClass();
                exitTransitionState2.setType(intType);
                return Unit.INSTANCE;
            case 2:
                NavArgumentBuilder exitTransitionState3 = (NavArgumentBuilder) obj;
                exitTransitionState3.getClass();
                exitTransitionState3.setType(intType);
                return Unit.INSTANCE;
            case 3:
                NavArgumentBuilder exitTransitionState4 = (NavArgumentBuilder) obj;
                exitTransitionState4.getClass();
                exitTransitionState4.setType(intType);
                return Unit.INSTANCE;
            // Case 4 is the only branch that slides horizontally; cases 16 to 19 slide vertically.
            case 4:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                // None of the effects below read the scope's initial or target state, so this
                // branch returns the same kind of effect for every navigation it is used for.
                animatedContentTransitionScope.getClass();
                // Only the effect built on the final line is returned: 300 ms specs combined with
                // TransitionSpecFunction.FULL_SIZE (the same lambda as GenericResultHandler(28)).
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), new TransitionSpecFunction(0)));
                // The returned ExitTransition fades to alpha 0 (the 0.0f is the target alpha)
                // while sliding sideways. slideOutHorizontally passes the content's full width to
                // FULL_SIZE and uses the result as the final x offset. Both halves use the same
                // tween of 300 ms, no delay and fast-out-slow-in easing, so they finish together.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
            case 5:
                NavArgumentBuilder exitTransitionState5 = (NavArgumentBuilder) obj;
                exitTransitionState5.getClass();
                exitTransitionState5.setType(intType);
                return Unit.INSTANCE;
            case 6:
                NavArgumentBuilder exitTransitionState6 = (NavArgumentBuilder) obj;
                exitTransitionState6.getClass();
                exitTransitionState6.setType(intType);
                return Unit.INSTANCE;
            case 7:
                NavArgumentBuilder exitTransitionState7 = (NavArgumentBuilder) obj;
                exitTransitionState7.getClass();
                exitTransitionState7.setType(intType);
                return Unit.INSTANCE;
            case 8:
                NavArgumentBuilder exitTransitionState8 = (NavArgumentBuilder) obj;
                exitTransitionState8.getClass();
                exitTransitionState8.setType(intType);
                return Unit.INSTANCE;
            case 9:
                NavArgumentBuilder exitTransitionState9 = (NavArgumentBuilder) obj;
                exitTransitionState9.getClass();
                exitTransitionState9.setType(intType);
                return Unit.INSTANCE;
            case 10:
                NavArgumentBuilder exitTransitionState10 = (NavArgumentBuilder) obj;
                exitTransitionState10.getClass();
                exitTransitionState10.setType(intType);
                return Unit.INSTANCE;
            case 11:
                NavArgumentBuilder exitTransitionState11 = (NavArgumentBuilder) obj;
                exitTransitionState11.getClass();
                exitTransitionState11.setType(intType);
                return Unit.INSTANCE;
            case 12:
                NavArgumentBuilder exitTransitionState12 = (NavArgumentBuilder) obj;
                exitTransitionState12.getClass();
                exitTransitionState12.setType(intType);
                return Unit.INSTANCE;
            case 13:
                NavArgumentBuilder exitTransitionState13 = (NavArgumentBuilder) obj;
                exitTransitionState13.getClass();
                exitTransitionState13.setType(intType);
                return Unit.INSTANCE;
            case 14:
                NavArgumentBuilder exitTransitionState14 = (NavArgumentBuilder) obj;
                exitTransitionState14.getClass();
                exitTransitionState14.setType(intType);
                return Unit.INSTANCE;
            case 15:
                // Registers every screen route and nested graph of the app
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                // Null check on the root builder. The nested builders created below take its
                // navigator provider, so they share its navigators.
                navGraphBuilder.getClass();
                // composable(builder, route, arguments, deepLinks, enter, exit, popEnter, popExit,
                // sizeTransform, content): a null transition uses the NavHost's own. This route
                // passes no argument list and no transition functions.
                NavGraphBuilderKt.composable(navGraphBuilder, "/recycle/splash", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.splash);
                // Registered on the root builder, so like splash it sits outside every nested
                // graph and is reached by its route alone.
                NavGraphBuilderKt.composable(navGraphBuilder, "/recycle/visitor", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.visitor);
                String str = "main";
                // str names the nested graph as a whole and str2 names a screen inside it.
                // Navigating to "main" targets the graph, while navigating to a filled-in
                // "/recycle/main/..." path targets that screen.
                String str2 = "/recycle/main/{index}";
                // Each nested graph (navigation(startDestination, route) { ... }) takes the
                // parent's navigator provider. Its start destination repeats the first route
                // registered inside the block, here "/recycle/main/{index}", so both strings must
                // be changed together.
                NavGraphBuilder navGraphBuilder2 = new NavGraphBuilder(navGraphBuilder.getProvider(), str2, str);
                // The name given to navArgument repeats the {index} placeholder in the route, so a
                // rename has to change both.
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/main/{index}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("index", new TransitionSpecFunction(27))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.main);
                // The remaining routes of this graph declare no arguments. Their paths have no
                // placeholders, so they match only their literal strings.
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/news", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.news);
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/lowCarbon", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.lowCarbon);
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/sort", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.sort);
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/about", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.about);
                NavGraphBuilderKt.composable(navGraphBuilder2, "/recycle/service/area", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.serviceArea);
                // The nested graph is added to the parent only after all seven routes of the block
                // are registered. Every later block follows the same order: build, register, then
                // add.
                navGraphBuilder.destination(navGraphBuilder2);
                // A nested graph with a single screen: "mall" names the graph, and
                // "/mall/main/{index}" is both its start destination and its only route.
                NavGraphBuilder navGraphBuilder3 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/mall/main/{index}", "mall");
                // Mapper(6) makes the argument an Int, as case 6 shows.
                NavGraphBuilderKt.composable(navGraphBuilder3, "/mall/main/{index}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("index", new Mapper(6))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.mallMain);
                navGraphBuilder.destination(navGraphBuilder3);
                // This route passes four transition functions. Mapper(16) returns a 350 ms enter
                // effect and Mapper(17) returns ExitTransition.None. Mapper(18) returns
                // EnterTransition.None and Mapper(19) returns a 300 ms effect.
                NavGraphBuilderKt.composable(navGraphBuilder, "/recycle/login", CollectionsKt.emptyList(), CollectionsKt.emptyList(), new Mapper(16), new Mapper(17), new Mapper(18), new Mapper(19), null, SplashRoutes.login);
                // This route supplies both an argument list and four transition functions.
                NavGraphBuilderKt.composable(navGraphBuilder, "/recycle/region/{pageType}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("pageType", new TransitionSpecFunction(2))), CollectionsKt.emptyList(), new TransitionSpecFunction(3), new TransitionSpecFunction(4), new TransitionSpecFunction(5), new TransitionSpecFunction(6), null, SplashRoutes.region);
                // {url} appears in the route but has no entry in the argument list, so this call
                // sets no type or default for it.
                NavGraphBuilderKt.composable(navGraphBuilder, "/recycle/web/{url}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.web);
                // The graph route "/recycle/setting" differs from its start destination
                // "/recycle/setting/main", so each string can be navigated to without clashing
                // with the other.
                NavGraphBuilder navGraphBuilder4 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/setting/main", "/recycle/setting");
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.settingMain);
                // Routes under /recycle/mine/ still belong to the settings graph, because a
                // route's graph is set by the builder each composable call receives and not by its
                // path prefix. Moving a route to another graph means changing the builder
                // argument, not the string.
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/mine/serviceCenter/{questionType}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("questionType", new TransitionSpecFunction(29))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.serviceCenter);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/mine/idea", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.idea);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/protocol", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.protocol);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/userInformation", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userInformation);
                // {type} is left without a declared argument, like {url} on the web route. In this
                // file only the routes given an arguments list get an explicit type.
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/userInformation/sub/{type}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userInformationSub);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/safeCenter", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.safeCenter);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/editPassword", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.editPassword);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/editPayPassword", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.editPayPassword);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/forgetPassword", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.forgetPassword);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/openLA", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.openLa);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/la/auth", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.laAuth);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/release/tip", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.releaseTip);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/release/code", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.releaseCode);
                NavGraphBuilderKt.composable(navGraphBuilder4, "/recycle/setting/release/done", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.releaseDone);
                navGraphBuilder.destination(navGraphBuilder4);
                // Huge graph, named "/recycle/huge", with "/recycle/huge/main" as its start
                // destination.
                NavGraphBuilder navGraphBuilder5 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/huge/main", "/recycle/huge");
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.hugeMain);
                // The value for {remarkList} fills one segment of the route string and gets no
                // declared type.
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/remark/{remarkList}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.hugeRemark);
                // Two arguments are declared in the same order as the placeholders in the route.
                // Mapper(2) and Mapper(3) make them Ints.
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("workOrderTypeId", new Mapper(2)), NamedNavArgumentKt.navArgument("orderId", new Mapper(3))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.cancelOrder);
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/siteList/{type}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.siteList);
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/addSite/{type}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.addSite);
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/addSiteList/{type}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.addSiteList);
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/huge/addSiteSearch", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.addSiteSearch);
                // Mapper(5) makes the "id" argument an Int.
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/order/detail/{id}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", new Mapper(5))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.orderDetail);
                // The /recycle/order/ routes are registered in the huge graph, not at the root;
                // navGraphBuilder5 decides this, not their paths.
                NavGraphBuilderKt.composable(navGraphBuilder5, "/recycle/order/rate", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.orderRate);
                navGraphBuilder.destination(navGraphBuilder5);
                // The graph route "/Mall/detail" only names the group. Callers that target the
                // whole graph must use this exact string, which matches none of the screen paths
                // inside it.
                NavGraphBuilder navGraphBuilder6 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/mall/product/detail/{productId}", "/Mall/detail");
                // Mapper(7) to Mapper(14) are used for arguments in this block and make them Ints.
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/product/detail/{productId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("productId", new Mapper(7))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.productDetail);
                // venderSaleOrderId is also declared on several cart-graph routes with their own
                // configuration objects. Argument definitions apply per route, so the declarations
                // can differ in type from one route to another.
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/refund/{venderSaleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("venderSaleOrderId", new Mapper(8))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.refund);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/refund/detail/{refundOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("refundOrderId", new Mapper(9))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.refundDetail);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/refund/list", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.refundList);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/coupon", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.coupon);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.search);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/couponCenter", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.couponCenter);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/coupon/activity", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.couponActivity);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/recommend/{activityId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("activityId", new Mapper(10))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.recommend);
                // Names in the list are matched to placeholders by name, so both names must still
                // appear in the route exactly as written.
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/piece/{productCouponActivityId}/{productCouponRecordId}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("productCouponActivityId", new Mapper(11)), NamedNavArgumentKt.navArgument("productCouponRecordId", new Mapper(12))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.piece);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/common/rich/{provinceId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("provinceId", new Mapper(13))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.rich);
                NavGraphBuilderKt.composable(navGraphBuilder6, "/mall/common/richDetail/{countyVenueId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("countyVenueId", new Mapper(14))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.richDetail);
                navGraphBuilder.destination(navGraphBuilder6);
                // The graph route "/Cart/Confirm" only names the group; its screens all live under
                // /mall/.
                NavGraphBuilder navGraphBuilder7 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/mall/cart/confirm", "/Cart/Confirm");
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/cart/confirm", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.cartConfirm);
                // section and orderComment are configured by TransitionSpecFunction(15) and (17).
                // Each id is bound to one argument, so a route moved elsewhere keeps its behavior
                // only if its ids move with it.
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/confirm/message/{section}/{orderComment}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("section", new TransitionSpecFunction(15)), NamedNavArgumentKt.navArgument("orderComment", new TransitionSpecFunction(17))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.confirmMessage);
                // saleOrderId is declared separately for each route that uses it, with a distinct
                // configuration object (ids 18, 19, 20 and 25). Each list affects only its own
                // route.
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/success/{saleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("saleOrderId", new TransitionSpecFunction(18))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.orderSuccess);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/fail/{saleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("saleOrderId", new TransitionSpecFunction(19))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.orderFail);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/editSite/{saleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("saleOrderId", new TransitionSpecFunction(20))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.editSite);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/editSite/log/{venderSaleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("venderSaleOrderId", new TransitionSpecFunction(21))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.editSiteLog);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/confirm/coupon/{couponId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("couponId", new TransitionSpecFunction(22))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.confirmCoupon);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/detail/{venderSaleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("venderSaleOrderId", new TransitionSpecFunction(24))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.mallOrderDetail);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/unpaydetail/{saleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("saleOrderId", new TransitionSpecFunction(25))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.unpayDetail);
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/express/list/{venderSaleOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("venderSaleOrderId", new TransitionSpecFunction(26))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.expressList);
                // TransitionSpecFunction(16) configures distributionOrderId here, out of numeric
                // order with the routes above. The id decides the behavior, not its position in
                // the file.
                NavGraphBuilderKt.composable(navGraphBuilder7, "/mall/order/express/detail/{distributionOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("distributionOrderId", new TransitionSpecFunction(16))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.expressDetail);
                navGraphBuilder.destination(navGraphBuilder7);
                // The start destination of the order-center graph carries three placeholders, and
                // the graph itself is named "/recycle/orderCenter".
                NavGraphBuilder navGraphBuilder8 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "/recycle/orderCenter");
                // selectedIndex and mallSelectedIndex are configured through Mapper(0) and
                // Mapper(1), which both make them Ints.
                NavGraphBuilderKt.composable(navGraphBuilder8, "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("selectedIndex", new Mapper(0)), NamedNavArgumentKt.navArgument("mallSelectedIndex", new Mapper(1))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.orderCenter);
                // This route and the next begin without a leading slash, unlike the others here.
                // Callers must build the route string in the same form to reach them. Their
                // {recycleOrderCode} has no declared argument.
                NavGraphBuilderKt.composable(navGraphBuilder8, "recycle/order/express/detail/{recycleOrderCode}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.recycleExpressDetail);
                NavGraphBuilderKt.composable(navGraphBuilder8, "recycle/order/express/delivery/{recycleOrderCode}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.recycleExpressDelivery);
                navGraphBuilder.destination(navGraphBuilder8);
                // The wallet graph is named "/wallet", and "/recycle/wallet" is its start screen.
                NavGraphBuilder navGraphBuilder9 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/wallet", "/wallet");
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/wallet", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.wallet);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/wallet/qr", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.walletQr);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/wallet/time", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.walletTime);
                // The cash-out screens share the wallet graph even though their paths start with
                // /recycle/cashOut.
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/cashOut", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.cashOut);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/cashOut/addCard", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.addCard);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/cashOut/addAli", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.addAli);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/cashOut/result", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.cashOutResult);
                NavGraphBuilderKt.composable(navGraphBuilder9, "/recycle/cashOut/log", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.cashOutLog);
                navGraphBuilder.destination(navGraphBuilder9);
                // The graph route "/Large" names the group. Its start destination needs all three
                // placeholders filled.
                NavGraphBuilder navGraphBuilder10 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}", "/Large");
                NavGraphBuilderKt.composable(navGraphBuilder10, "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("itemType", new TransitionSpecFunction(7)), NamedNavArgumentKt.navArgument("warehouseId", new TransitionSpecFunction(8)), NamedNavArgumentKt.navArgument("specRecycleSource", new TransitionSpecFunction(9))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.large);
                // Repeats the three argument names of the large route with its own configuration
                // objects (ids 10, 11 and 13). Changing how one route types an argument does not
                // change the other route.
                NavGraphBuilderKt.composable(navGraphBuilder10, "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("itemType", new TransitionSpecFunction(10)), NamedNavArgumentKt.navArgument("warehouseId", new TransitionSpecFunction(11)), NamedNavArgumentKt.navArgument("specRecycleSource", new TransitionSpecFunction(13))}), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.largeConfirm);
                NavGraphBuilderKt.composable(navGraphBuilder10, "/recycle/large/order/list", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.largeOrderList);
                NavGraphBuilderKt.composable(navGraphBuilder10, "/recycle/large/order/detail/{customerOrderId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("customerOrderId", new TransitionSpecFunction(14))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.largeOrderDetail);
                // {remark} has no declared argument, so its value is one untyped path segment.
                NavGraphBuilderKt.composable(navGraphBuilder10, "/recycle/large/remark/{remark}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.largeRemark);
                navGraphBuilder.destination(navGraphBuilder10);
                NavGraphBuilder navGraphBuilder11 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/recycle/user/Info", "/userInfo");
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/user/Info", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userInfo);
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/user/nick", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userNick);
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/user/block", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userBlock);
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/user/blockList", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userBlockList);
                // activityId is also declared on the recommend route through Mapper(10). Here
                // TransitionSpecFunction(28) configures it, and each declaration affects only its
                // own route.
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/user/blockDetail/{activityId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("activityId", new TransitionSpecFunction(28))), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.userBlockDetail);
                // The bind screen lives in the user-info graph, while "/recycle/login" is
                // registered at the root.
                NavGraphBuilderKt.composable(navGraphBuilder11, "/recycle/login/bind", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.loginBind);
                navGraphBuilder.destination(navGraphBuilder11);
                // The share graph is named "/Mall/share" and starts at "/mall/share/cashout".
                NavGraphBuilder navGraphBuilder12 = new NavGraphBuilder(navGraphBuilder.getProvider(), "/mall/share/cashout", "/Mall/share");
                NavGraphBuilderKt.composable(navGraphBuilder12, "/mall/share/cashout", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.shareCashout);
                // The predict route shows SplashRoutes.talreVio. The content reference passed last
                // decides the screen, not the path.
                NavGraphBuilderKt.composable(navGraphBuilder12, "/mall/share/predict", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.talreVio);
                NavGraphBuilderKt.composable(navGraphBuilder12, "/mall/share/product", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, SplashRoutes.shareProduct);
                navGraphBuilder.destination(navGraphBuilder12);
                // Returns Unit once every nested graph has been added. The builder passed in
                // carries the result.
                return Unit.INSTANCE;
            // Cases 16 to 19 build the same four effects and differ only in which one they return:
            // 16 returns the 350 ms fade-in with a vertical slide-in, 17 returns
            // ExitTransition.None, 18 returns EnterTransition.None, and 19 returns the 300 ms
            // fade-out with a vertical slide-out. On the login route they slide that screen in on
            // entry, keep it still while another screen is pushed over it and when it comes back,
            // and slide it out when it is popped.
            case 16:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                // fadeIn starts at alpha 0 (the 0.0f is the initial alpha). slideInVertically
                // passes the content's full height to FULL_SIZE and starts from the y offset that
                // it returns. Both halves run 350 ms with fast-out-slow-in easing, so they end
                // together.
                EnterTransition enterEffect = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                ExitTransition standardExit = ExitTransition.Companion.getNone();
                EnterTransition standardEnter = EnterTransition.Companion.getNone();
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                return enterEffect;
            case 17:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope3.getClass();
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                ExitTransition standardExit2 = ExitTransition.Companion.getNone();
                EnterTransition standardEnter2 = EnterTransition.Companion.getNone();
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                // ExitTransition.None leaves the screen in place with no animation when the
                // navigator moves forward from it.
                return standardExit2;
            case 18:
                AnimatedContentTransitionScope animatedContentTransitionScope4 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope4.getClass();
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                ExitTransition standardExit3 = ExitTransition.Companion.getNone();
                EnterTransition standardEnter3 = EnterTransition.Companion.getNone();
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                // EnterTransition.None shows the screen at once, with no animation, when it comes
                // back after a pop.
                return standardEnter3;
            case 19:
                AnimatedContentTransitionScope animatedContentTransitionScope5 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope5.getClass();
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
                ExitTransition standardExit4 = ExitTransition.Companion.getNone();
                EnterTransition standardEnter4 = EnterTransition.Companion.getNone();
                // The exit effect for popping fades to alpha 0 and slides vertically to the offset
                // FULL_SIZE gives for the full height. It runs 300 ms, 50 ms shorter than the
                // enter effect of case 16.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), TransitionSpecFunction.FULL_SIZE));
            case 20:
                // Used as the block of a popUpTo call. With inclusive set, the destination named
                // in popUpTo is popped too, not just the entries above it. Example: with back
                // stack A, B, C and popUpTo(A), none of A, B or C remain before the new screen is
                // pushed.
                PopUpToBuilder visibilityState = (PopUpToBuilder) obj;
                visibilityState.getClass();
                // Cases 20 and 21 both make a popUpTo inclusive and return Unit, whatever its
                // previous value was.
                visibilityState.setInclusive(true);
                return Unit.INSTANCE;
            case 21:
                PopUpToBuilder visibilityState2 = (PopUpToBuilder) obj;
                visibilityState2.getClass();
                visibilityState2.setInclusive(true);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 25 only cast their argument. A value of another type throws
                // ClassCastException; anything else, null included, returns Unit with no other
                // effect.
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
                // Returns the painter state it receives unchanged, and null passes through as
                // null.
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                return state;
            case 27:
                RemarkModel remark = (RemarkModel) obj;
                // Null check: a null remark throws NullPointerException here, before getId is
                // reached.
                remark.getClass();
                // The remark's id is the function's result, returned as Object through the raw
                // interface.
                return remark.getId();
            case 28:
                // Receives a layout placement scope and places no Placeable, so nothing measured
                // is positioned through this block.
                Placeable.PlacementScope aboveIme = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            default:
                // Reached for every id without its own case, such as 29 or -1. The argument must
                // be an AnimationScope or null, and Unit is returned without reading it.
                AnimationScope modelHolder = (AnimationScope) obj;
                return Unit.INSTANCE;
        }
    }
}

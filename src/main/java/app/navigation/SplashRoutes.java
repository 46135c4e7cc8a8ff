/*
 * Supplies the content lambda for each navigation route, plus two composables that attach a result
 * callback to each route. registerSplashRoutes walks an array of route-to-callback pairs and skips
 * itself when neither the count nor any pair changed. Otherwise it remembers one callback per pair
 * and hands each one to bindSplashLifecycle. bindSplashLifecycle takes the lifecycle owner from
 * composition locals and the controller from RouteNavigator. It builds an effect with
 * RouteNavigator.resultEffect and runs it as a DisposableEffect keyed on owner, route and
 * callback. It then registers a SplashRestartWrapper so Compose can replay it with the same route
 * and callback.
 */
package app.navigation;

import androidx.compose.foundation.text.selection.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavHostController;

//PENDING import app.api.GenericResultHandler;
//PENDING import app.mall.order.ScreenContentLambda;
//PENDING import n1.LazyListContext;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Holds the route contents of the app's NavHost (the composable lambdas that Mapper(15) registers,
 * one field per route) and the composables that bind result callbacks, one per key, to the
 * current back stack entry and lifecycle.
 */
public abstract class SplashRoutes {
    /**
     * Fields built from the same lambda class differ only in the integer passed to it, so changing
     * that integer changes which body the field runs. A field marked PENDING waits for its screen
     * to be built; its registration in Mapper(15) is marked the same way.
     */
    public static final Function4 splash = ComposableLambdaKt.composableLambdaInstance(1366939779, false, new s_2(8));
    /**
     * Each group key passed to composableLambdaInstance has to stay unique and unchanged between
     * builds, because Compose uses it to identify the lambda's group in the slot table. The false
     * argument leaves the instance untracked.
     */
    public static final Function4 visitor = ComposableLambdaKt.composableLambdaInstance(2095686010, false, new s_2(10));
    public static final Function4 login = ComposableLambdaKt.composableLambdaInstance(-2026867205, false, new s_2(22));
    public static final Function4 region = ComposableLambdaKt.composableLambdaInstance(-1854453124, false, new RouteContentDispatcher(4));
    public static final Function4 web = ComposableLambdaKt.composableLambdaInstance(-1682039043, false, new RouteContentDispatcher(16));
    public static final Function4 main = ComposableLambdaKt.composableLambdaInstance(942509106, false, new RouteContentDispatcher(28));
    public static final Function4 news = ComposableLambdaKt.composableLambdaInstance(-1112192933, false, new RouteContentDispatcherB(10));
    public static final Function4 lowCarbon = ComposableLambdaKt.composableLambdaInstance(1525768122, false, new RouteContentDispatcherB(22));
    public static final Function4 sort = ComposableLambdaKt.composableLambdaInstance(-131238119, false, new RouteContentDispatcherB(28));
    public static final Function4 about = ComposableLambdaKt.composableLambdaInstance(-1788244360, false, new RouteContentDispatcherB(29));
    public static final Function4 serviceArea = ComposableLambdaKt.composableLambdaInstance(849716695, false, new s_2(19));
    public static final Function4 mallMain = ComposableLambdaKt.composableLambdaInstance(-122272691, false, new RouteContentDispatcher(0));
    public static final Function4 settingMain = ComposableLambdaKt.composableLambdaInstance(-441051256, false, new RouteContentDispatcher(11));
    public static final Function4 serviceCenter = ComposableLambdaKt.composableLambdaInstance(-195592513, false, new RouteContentDispatcher(22));
    public static final Function4 idea = ComposableLambdaKt.composableLambdaInstance(-2009385216, false, new RouteContentDispatcherB(3));
    public static final Function4 protocol = ComposableLambdaKt.composableLambdaInstance(471789377, false, new RouteContentDispatcherB(14));
    public static final Function4 userInformation = ComposableLambdaKt.composableLambdaInstance(-1342003326, false, new RouteContentDispatcherB(25));
    public static final Function4 userInformationSub = ComposableLambdaKt.composableLambdaInstance(1139171267, false, new SettingsComposableLambda(0));
    public static final Function4 safeCenter = ComposableLambdaKt.composableLambdaInstance(-674621436, false, new SettingsComposableLambda(1));
    public static final Function4 editPassword = ComposableLambdaKt.composableLambdaInstance(1806553157, false, new s_2(9));
    public static final Function4 editPayPassword = ComposableLambdaKt.composableLambdaInstance(-7239546, false, new s_2(11));
    public static final Function4 forgetPassword = ComposableLambdaKt.composableLambdaInstance(-1821032249, false, new s_2(12));
    public static final Function4 openLa = ComposableLambdaKt.composableLambdaInstance(1718188979, false, new s_2(13));
    public static final Function4 laAuth = ComposableLambdaKt.composableLambdaInstance(-95603724, false, new s_2(14));
    public static final Function4 releaseTip = ComposableLambdaKt.composableLambdaInstance(-1909396427, false, new s_2(15));
    public static final Function4 releaseCode = ComposableLambdaKt.composableLambdaInstance(571778166, false, new s_2(16));
    public static final Function4 releaseDone = ComposableLambdaKt.composableLambdaInstance(-1242014537, false, new s_2(17));
    public static final Function4 hugeMain = ComposableLambdaKt.composableLambdaInstance(-1395327392, false, new s_2(18));
    public static final Function4 hugeRemark = ComposableLambdaKt.composableLambdaInstance(616601879, false, new s_2(20));
    public static final Function4 cancelOrder = ComposableLambdaKt.composableLambdaInstance(-268133928, false, new s_2(21));
    public static final Function4 siteList = ComposableLambdaKt.composableLambdaInstance(-1152869735, false, new s_2(23));
    public static final Function4 addSite = ComposableLambdaKt.composableLambdaInstance(-2037605542, false, new s_2(24));
    public static final Function4 addSiteList = ComposableLambdaKt.composableLambdaInstance(1372625947, false, new s_2(25));
    public static final Function4 addSiteSearch = ComposableLambdaKt.composableLambdaInstance(487890140, false, new s_2(26));
    public static final Function4 orderDetail = ComposableLambdaKt.composableLambdaInstance(-396845667, false, new s_2(27));
    public static final Function4 orderRate = ComposableLambdaKt.composableLambdaInstance(-1281581474, false, new s_2(28));
    public static final Function4 productDetail = ComposableLambdaKt.composableLambdaInstance(821384425, false, new s_2(29));
    public static final Function4 refund = ComposableLambdaKt.composableLambdaInstance(1073141778, false, new RouteContentDispatcher(1));
    public static final Function4 refundDetail = ComposableLambdaKt.composableLambdaInstance(210837617, false, new RouteContentDispatcher(2));
    public static final Function4 refundList = ComposableLambdaKt.composableLambdaInstance(-651466544, false, new RouteContentDispatcher(3));
    public static final Function4 coupon = ComposableLambdaKt.composableLambdaInstance(-1513770705, false, new RouteContentDispatcher(5));
    public static final Function4 search = ComposableLambdaKt.composableLambdaInstance(1918892430, false, new RouteContentDispatcher(6));
    public static final Function4 couponCenter = ComposableLambdaKt.composableLambdaInstance(1056588269, false, new RouteContentDispatcher(7));
    public static final Function4 couponActivity = ComposableLambdaKt.composableLambdaInstance(194284108, false, new RouteContentDispatcher(8));
    public static final Function4 recommend = ComposableLambdaKt.composableLambdaInstance(-668020053, false, new RouteContentDispatcher(9));
    public static final Function4 piece = ComposableLambdaKt.composableLambdaInstance(-1530324214, false, new RouteContentDispatcher(10));
    public static final Function4 rich = ComposableLambdaKt.composableLambdaInstance(371250078, false, new RouteContentDispatcher(12));
    public static final Function4 richDetail = ComposableLambdaKt.composableLambdaInstance(-491054083, false, new RouteContentDispatcher(13));
    public static final Function4 cartConfirm = ComposableLambdaKt.composableLambdaInstance(-965786807, false, new RouteContentDispatcher(14));
    public static final Function4 confirmMessage = ComposableLambdaKt.composableLambdaInstance(1461288114, false, new RouteContentDispatcher(15));
    public static final Function4 orderSuccess = ComposableLambdaKt.composableLambdaInstance(1746424017, false, new RouteContentDispatcher(17));
    public static final Function4 orderFail = ComposableLambdaKt.composableLambdaInstance(2031559920, false, new RouteContentDispatcher(18));
    public static final Function4 editSite = ComposableLambdaKt.composableLambdaInstance(-1978271473, false, new RouteContentDispatcher(19));
    public static final Function4 editSiteLog = ComposableLambdaKt.composableLambdaInstance(-1693135570, false, new RouteContentDispatcher(20));
    public static final Function4 confirmCoupon = ComposableLambdaKt.composableLambdaInstance(-1407999667, false, new RouteContentDispatcher(21));
    public static final Function4 mallOrderDetail = ComposableLambdaKt.composableLambdaInstance(-1122863764, false, new RouteContentDispatcher(23));
    public static final Function4 unpayDetail = ComposableLambdaKt.composableLambdaInstance(-837727861, false, new RouteContentDispatcher(24));
    public static final Function4 expressList = ComposableLambdaKt.composableLambdaInstance(-552591958, false, new RouteContentDispatcher(25));
    public static final Function4 expressDetail = ComposableLambdaKt.composableLambdaInstance(-765138114, false, new RouteContentDispatcher(26));
    public static final Function4 orderCenter = ComposableLambdaKt.composableLambdaInstance(61712928, false, new RouteContentDispatcher(27));
    public static final Function4 recycleExpressDetail = ComposableLambdaKt.composableLambdaInstance(790459159, false, new RouteContentDispatcher(29));
    public static final Function4 recycleExpressDelivery = ComposableLambdaKt.composableLambdaInstance(962873240, false, new RouteContentDispatcherB(0));
    public static final Function4 wallet = ComposableLambdaKt.composableLambdaInstance(526908500, false, new RouteContentDispatcherB(1));
    public static final Function4 walletQr = ComposableLambdaKt.composableLambdaInstance(-2122435331, false, new RouteContentDispatcherB(2));
    public static final Function4 walletTime = ComposableLambdaKt.composableLambdaInstance(-1175268388, false, new RouteContentDispatcherB(4));
    public static final Function4 cashOut = ComposableLambdaKt.composableLambdaInstance(-228101445, false, new RouteContentDispatcherB(5));
    // The cash-out pages whose entry screens the tree lacked (RouteContentDispatcherB 6, 7 and 9 draw
    // the shop's exchange, payment and settlement pages).
    public static final Function4 addCard = cashout.ui.CashOutPagesKt.addCardRoute;
    public static final Function4 addAli = cashout.ui.CashOutPagesKt.addAliRoute;
    public static final Function4 cashOutResult = ComposableLambdaKt.composableLambdaInstance(-1681567912, false, new RouteContentDispatcherB(8));
    public static final Function4 cashOutLog = cashout.ui.CashOutPagesKt.cashOutLogRoute;
    public static final Function4 large = ComposableLambdaKt.composableLambdaInstance(1712138227, false, new RouteContentDispatcherB(11));
    public static final Function4 largeConfirm = ComposableLambdaKt.composableLambdaInstance(-1466532388, false, new RouteContentDispatcherB(12));
    public static final Function4 largeOrderList = ComposableLambdaKt.composableLambdaInstance(-416663173, false, new RouteContentDispatcherB(13));
    public static final Function4 largeOrderDetail = ComposableLambdaKt.composableLambdaInstance(633206042, false, new RouteContentDispatcherB(15));
    public static final Function4 largeRemark = ComposableLambdaKt.composableLambdaInstance(1683075257, false, new RouteContentDispatcherB(16));
    public static final Function4 userInfo = ComposableLambdaKt.composableLambdaInstance(-1637208140, false, new RouteContentDispatcherB(17));
    public static final Function4 userNick = ComposableLambdaKt.composableLambdaInstance(-741023203, false, new RouteContentDispatcherB(18));
    public static final Function4 userBlock = ComposableLambdaKt.composableLambdaInstance(-1046657732, false, new RouteContentDispatcherB(19));
    public static final Function4 userBlockList = ComposableLambdaKt.composableLambdaInstance(-1352292261, false, new RouteContentDispatcherB(20));
    public static final Function4 userBlockDetail = ComposableLambdaKt.composableLambdaInstance(-1657926790, false, new RouteContentDispatcherB(21));
    public static final Function4 loginBind = ComposableLambdaKt.composableLambdaInstance(-1963561319, false, new RouteContentDispatcherB(23));
    public static final Function4 shareCashout = ComposableLambdaKt.composableLambdaInstance(2141319947, false, new RouteContentDispatcherB(24));
    public static final Function4 talreVio = ComposableLambdaKt.composableLambdaInstance(-1908188606, false, new RouteContentDispatcherB(26));
    /**
     * Static fields are initialised in declaration order when the class loads, so reading any
     * route field also loads the lambda classes and CashOutPagesKt.
     */
    public static final Function4 shareProduct = ComposableLambdaKt.composableLambdaInstance(572985987, false, new RouteContentDispatcherB(27));

    /**
     * Binds every (route, callback) pair in routes to the navigation controller through
     * bindSplashLifecycle, all inside one restart group. i is the caller's changed-flags mask. An
     * empty array binds nothing but still records its length, so it passes the change checks like
     * any other array.
     */
    public static final void registerSplashRoutes(final Pair[] routes, final Function1 onNavigate, Composer composer, final int i) {
        Function1 function1 = onNavigate;
        // Every path through the body must reach endRestartGroup below, or the composer's group
        // nesting would no longer match.
        Composer startRestartGroup = composer.startRestartGroup(-343247834);
        // The movable group is keyed by routes.length. A different number of routes therefore
        // opens a fresh group instead of comparing the new pairs against stored slots of another
        // size.
        startRestartGroup.startMovableGroup(851314579, routes.length);
        // The value 48 fills bits 4 and 5. Since 48 & 19 = 16, the skip test below always sees
        // onNavigate as unchanged. A 4 in bits 1 to 3 marks routes as changed when its length
        // differs from the stored one.
        int i3 = i | 48 | (startRestartGroup.changed(routes.length) ? 4 : 0);
        for (Pair pair : routes) {
            // Each Pair is compared by equals against the value stored for that position in the
            // last run, one slot per pair. A new Pair that is equal to the old one therefore does
            // not count as a change.
            i3 |= startRestartGroup.changed(pair) ? 4 : 0;
        }
        startRestartGroup.endMovableGroup();
        // When neither the length nor any pair changed, bits 1 to 3 are still 0, so 2 is set to
        // record routes as unchanged. A 4 that is already present is left alone.
        if ((i3 & 14) == 0) {
            i3 |= 2;
        }
        // With nothing changed and bit 0 clear, i3 is 48 | 2 = 50, and 50 & 19 = 18, so
        // shouldExecute may skip the body. If one pair changed, i3 is 48 | 4 = 52, and 52 & 19 =
        // 16, so the body runs.
        if (!startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Skipping leaves the previous run's remembered values and child groups in place
            // untouched.
            startRestartGroup.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // The remembered slots below are read in a fixed order on every run. Adding, removing
            // or reordering a remember step would hand later steps the wrong stored value.
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The slot holds the Empty marker only until something is stored, so the no-op handler
            // is created once and reused afterwards.
            if (rememberedValue == empty) {
//PENDING                 rememberedValue = new GenericResultHandler(27);
                // GenericResultHandler 27 (a merged class, out) does nothing with what it is given.
                rememberedValue = (Function1) ignored -> Unit.INSTANCE;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 failureAction = (Function1) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
//PENDING                 rememberedValue2 = new LazyListContext();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // One bridge instance is shared by all routes in the array.
//PENDING             LazyListContext bridge = (LazyListContext) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                // The set state is created once, with structural equality, so assigning an equal
                // set later would not invalidate anything that reads it.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            // Each iteration reads one remembered slot and emits one bindSplashLifecycle group, in
            // array order, so stored callbacks are matched to pairs by position. Swapping two
            // pairs makes the changed checks fire at both positions, and both callbacks are
            // rebuilt.
            for (Pair pair2 : routes) {
                // A Pair whose first value is not a String, or whose second value is not a
                // Function1, throws ClassCastException here.
                String str = (String) pair2.component1();
                Function1 function12 = (Function1) pair2.component2();
                // changedInstance compares the array by reference, so passing a new array with
                // equal pairs still rebuilds every callback. The non-short-circuit | runs all
                // three checks, so each one always reads and writes its own slot.
                boolean changed = startRestartGroup.changed(str) | startRestartGroup.changed(function12) | startRestartGroup.changedInstance(routes);
                Object updateRememberedValue = startRestartGroup.rememberedValue();
                // The stored callback is replaced on the first run, or when any of the three
                // checks fired. Otherwise the one from the last run is reused.
                if (changed || updateRememberedValue == empty) {
                    // Each callback captures the shared bridge, the shared set state and the whole
                    // routes array along with its own route and content.
//PENDING                     updateRememberedValue = new androidx.compose.foundation.layout.p_2(bridge, str, mutableState, function12, routes, failureAction, 1);
                    // p_2 and its bridge exist nowhere in the tree; the route's own function is bound.
                    updateRememberedValue = function12;
                    startRestartGroup.updateRememberedValue(updateRememberedValue);
                }
                // Passing flags 0 gives no change information, so bindSplashLifecycle works out
                // its whole mask from its own arguments.
                bindSplashLifecycle(str, (Function1) updateRememberedValue, startRestartGroup, 0);
            }
            // The remembered default handler replaces the given one for restarts.
            function1 = failureAction;
        }
        // endRestartGroup returns null when nothing inside the group read state that could
        // invalidate it. In that case there is no scope to attach a restart to.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i, not the computed i3, is passed so a restart rebuilds the mask from
            // scratch.
//PENDING             endRestartGroup.updateScope(new ScreenContentLambda(routes, function1, i, 12));
        }
    }

    /**
     * Runs the effect that RouteNavigator.resultEffect builds from the current controller, route,
     * lifecycle owner and routeContent. It keeps that effect alive as a DisposableEffect until one
     * of those changes or the call leaves composition. i is the caller's changed mask; when
     * SplashRestartWrapper replays the call, it passes flags built by updateChangedFlags(1).
     */
    public static final void bindSplashLifecycle(final String route, final Function1 routeContent, Composer composer, final int i) {
        NavHostController navController;
        Composer startRestartGroup = composer.startRestartGroup(1919228142);
        // Bits 1 to 3 hold 4 when route differs from its stored value and 2 when it is equal. Bits
        // 4 to 6 hold 32 or 16 in the same way for routeContent, which is compared by reference.
        // Any bits the caller put in i are ORed over these.
        int i2 = (startRestartGroup.changed(route) ? 4 : 2) | i | (startRestartGroup.changedInstance(routeContent) ? 32 : 16);
        // If both arguments are unchanged and i is 0, i2 is 2 | 16 = 18, and 18 & 19 = 18, so the
        // call may be skipped. A new route gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if (!startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // consume also records a read of LocalLifecycleOwner, so a different owner provided
            // from above recomposes this group.
            LifecycleOwner current = (LifecycleOwner) startRestartGroup.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Any Exception thrown while fetching the controller lands in the handler below, which
            // closes the group before returning to keep the composer's group nesting matched.
            try {
                WeakReference stateRef = RouteNavigator.navControllerRef;
                navController = RouteNavigator.currentController();
            } catch (Exception e) {
                // No state available: end this group and retry on the next recomposition.
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // Mode 0 marks the restart registered on this early exit. The wrapper replays
                    // the call the same way, so a retry goes through the full body again.
                    endRestartGroup.updateScope(new SplashRestartWrapper(route, i, 0, routeContent));
                }
                return;
            }
            // Any of four conditions forces a new callback: route flagged as changed (bits 1 to 3
            // equal to 4), a different controller instance, routeContent flagged as changed (bits
            // 4 to 6 equal to 32), or a different lifecycle owner. For example, an unchanged route
            // gives 2 & 14 = 2, which is not 4. The bitwise | evaluates every changedInstance
            // call, so each one keeps its slot.
            boolean changedInstance = ((i2 & 14) == 4) | startRestartGroup.changedInstance(navController) | ((i2 & 112) == 32) | startRestartGroup.changedInstance(current);
            Object updateRememberedValue = startRestartGroup.rememberedValue();
            // The slot is Empty on the first run, so a callback is always built then. The callback
            // is also a DisposableEffect key, so a rebuilt one disposes the running effect and
            // starts the new one. An unchanged callback with the same owner and route keeps the
            // effect running across recompositions.
            if (changedInstance || updateRememberedValue == Composer.Companion.getEmpty()) {
//PENDING                 updateRememberedValue = new androidx.navigation.internal.g_2(7, navController, route, current, routeContent);
                // g_2 kind 7 (a merged class, out): the value left under route goes to routeContent.
                updateRememberedValue = RouteNavigator.resultEffect(navController, route, current, routeContent);
                startRestartGroup.updateRememberedValue(updateRememberedValue);
            }
            // The lifecycle owner, the route and the remembered callback are passed as the effect's keys.
            EffectsKt.DisposableEffect(current, route, updateRememberedValue, (Function1) updateRememberedValue, startRestartGroup, 0);
        }
        // Registering a mode-1 wrapper at the normal end lets Compose recompose just this call,
        // with the same route and callback, when something it read changes.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new SplashRestartWrapper(route, i, 1, routeContent));
        }
    }
}

/*
 * Turns an int action code into a no-argument callback. Invoking it mostly performs one navigation
 * through RouteNavigator, passing path arguments as name-value pairs. A few codes instead return a
 * new or shared object, throw, store a value first, or emit a mall tab. Every Throwable raised
 * inside the switch is rethrown through sneakyThrow without wrapping.
 */
package app.feedback.ui;

import com.valdevel.model.GardaLiaModel.ComeSiteListPageType;
import com.valdevel.model.Me.MineModel.SettingType;
import com.valdevel.model.Me.OrderModel.OrderCenterListType;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.KeyValueStore;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pager.d1_2;
import app.pager.l1_2;

import x1.q0_2;

import app.navigation.RouteNavigator;

public final class NavigateAction implements Function0 {
    /**
     * Values 0 to 28 each have their own case; any other value, including negatives, falls to the
     * default branch.
     */
    public final int action;

    public NavigateAction(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        try {
            switch (this.action) {
                case 0: {
                    // Percent-encoding turns the slashes and '#' into escapes, so the whole
                    // address fits the single {url} path segment; UTF-8 support is required of
                    // every Java platform.
                    String encode = URLEncoder.encode("https://beian.miit.gov.cn/#/home", "UTF-8");
                    WeakReference weakReference = RouteNavigator.navControllerRef;
                    // TuplesKt.to builds a Kotlin Pair whose first item matches the placeholder
                    // name in the route.
                    RouteNavigator.navigate("/recycle/web/{url}", TuplesKt.to("url", encode));
                    return unit;
                }
                case 1: {
                    WeakReference weakReference2 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/safeCenter");
                    return unit;
                }
                case 2: {
                    // This case returns t.b0_2.a rather than Unit, so its caller receives that
                    // value.
                    d1.c0_2 foundationLocal = androidx.compose.foundation.d_2.a;
                    return t.b0_2.a;
                }
                case 3:
                    // Cases 3 and 4 construct a fresh object on every call instead of reusing one.
                    return new d1_2();
                case 4:
                    return new l1_2(0);
                case 5:
                    // Case 5 always fails; the exception passes through the catch and sneakyThrow
                    // unchanged.
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 6:
                    // Opens the same route as case 1.
                    RouteNavigator.navigate("/recycle/setting/safeCenter");
                    return unit;
                case 7: {
                    WeakReference weakReference3 = RouteNavigator.navControllerRef;
                    // Cases 7 to 11 share one route and differ only in the SettingType placed into
                    // {type}.
                    RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", TuplesKt.to("type", SettingType.baseInfo));
                    return unit;
                }
                case 8: {
                    WeakReference weakReference4 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", TuplesKt.to("type", SettingType.identityInfo));
                    return unit;
                }
                case 9: {
                    WeakReference weakReference5 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", TuplesKt.to("type", SettingType.useInfo));
                    return unit;
                }
                case 10: {
                    WeakReference weakReference6 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", TuplesKt.to("type", SettingType.locationInfo));
                    return unit;
                }
                case 11: {
                    WeakReference weakReference7 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", TuplesKt.to("type", SettingType.deviceInfo));
                    return unit;
                }
                case 12: {
                    WeakReference weakReference8 = RouteNavigator.navControllerRef;
                    // Cases 12 and 13 open the order center with selectedIndex 2 and 0
                    // respectively; both pass mallSelectedIndex 0 and comeType mine.
                    RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", 2), TuplesKt.to("mallSelectedIndex", 0), TuplesKt.to("comeType", OrderCenterListType.mine));
                    return unit;
                }
                case 13: {
                    WeakReference weakReference9 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", 0), TuplesKt.to("mallSelectedIndex", 0), TuplesKt.to("comeType", OrderCenterListType.mine));
                    return unit;
                }
                case 14: {
                    WeakReference weakReference10 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.Mine));
                    return unit;
                }
                case 15: {
                    WeakReference weakReference11 = RouteNavigator.navControllerRef;
                    // Cases 15 and 17 both open this same user info route.
                    RouteNavigator.navigate("/recycle/user/Info");
                    return unit;
                }
                case 16: {
                    WeakReference weakReference12 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/cashOut/log");
                    return unit;
                }
                case 17: {
                    WeakReference weakReference13 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/user/Info");
                    return unit;
                }
                case 18: {
                    WeakReference weakReference14 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/forgetPassword");
                    return unit;
                }
                case 19: {
                    // PROTOCOL_INDEX is written as 2 before navigating, so the stored value is
                    // already in place when the protocol route is requested.
                    KeyValueStore.store.encode("PROTOCOL_INDEX", 2);
                    WeakReference weakReference15 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/protocol");
                    return unit;
                }
                case 20: {
                    WeakReference weakReference16 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/editPassword");
                    return unit;
                }
                case 21:
                    // Case 21 performs no action and returns Unit.
                    return unit;
                case 22: {
                    WeakReference weakReference17 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/editPayPassword");
                    return unit;
                }
                case 23: {
                    WeakReference weakReference18 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/openLA");
                    return unit;
                }
                case 24: {
                    WeakReference weakReference19 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/setting/release/tip");
                    return unit;
                }
                case 25: {
                    WeakReference weakReference20 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/wallet");
                    return unit;
                }
                case 26: {
                    WeakReference weakReference21 = RouteNavigator.navControllerRef;
                    // Case 26 opens the mall main route at index 0, while case 27 emits mall tab 0
                    // through BannerActionHandler without navigating.
                    RouteNavigator.navigate("/mall/main/{index}", TuplesKt.to("index", 0));
                    return unit;
                }
                case 27:
                    BannerActionHandler.emitMallTab(0);
                    return unit;
                case 28: {
                    WeakReference weakReference22 = RouteNavigator.navControllerRef;
                    RouteNavigator.navigate("/recycle/user/nick");
                    return unit;
                }
                default: {
                    long color1 = q0_2.d(4284612846L);
                    long color2 = q0_2.d(4281794739L);
                    long color3 = q0_2.d(4278442694L);
                    long color4 = q0_2.d(4278290310L);
                    long baseColor = x1.r_2.e;
                    // Builds a new v0.l_2 from twelve long values. Positions 1 to 4 and 7 come
                    // from q0_2.d. Positions 5, 6, 8 and 12 reuse x1.r_2.e, and positions 9 to 11
                    // use x1.r_2.b.
                    return new v0.l_2(color1, color2, color3, color4, baseColor, baseColor, q0_2.d(4289724448L), baseColor, x1.r_2.b, x1.r_2.b, x1.r_2.b, baseColor);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the outer throw only gives this path a statement
            // that ends it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as URLEncoder's) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to type parameter T is erased, so no check runs and the original Throwable,
        // checked or unchecked, leaves the method as is.
        throw (T) thrown;
    }
}

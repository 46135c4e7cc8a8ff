/*
 * Maps an integer kind, fixed at construction, to one zero-argument action or value. Kinds 0 and 1
 * return constant strings. Kinds 2, 5, 6 and 22 to 24 call RouteNavigator to pop the back stack or
 * open a cash-out route, then return Unit. Kinds 7 to 21 return theme objects, flags or sizes,
 * either read from static fields or built fresh on each call. Kinds 3, 4 and every other value
 * return Unit.
 */
package app.home3;

import app.cache.CacheEntry;
import app.compose.state.CompositionLocalKey2;
import app.navigation.RouteNavigator;
import app.theme.ColorSchemeFactory;
import app.theme.MaterialThemeProvider;
import app.theme.ThemeCallbacks;
import app.theme.ThemeFloats;
import app.theme.ThemeHolder;
import app.theme.ThemeIndices;
import app.theme.ThemeKeys;
import app.theme.ThemeLayouts;
import app.theme.ThemeMotion;
import app.theme.ThemeResponders;
import app.theme.ThemeTextFields;
import app.theme.Typography;
import app.ui.density.Dp;
import app.ui.shape.ShapeHolder;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    /**
     * Selects the branch of invoke. It never changes, so an instance gives the same kind of result
     * on every call.
     */
    public final int kind;

    public DispatchFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        switch (i) {
            // Kinds 0 and 1 allocate nothing and always return the same string literals.
            case 0:
                return "home_banner_item";
            case 1:
                return "show_notice";
            case 2:
                WeakReference navRefServ = RouteNavigator.navControllerRef;
                // Kinds 2 and 5 run the same step, popping one entry off the navigation back
                // stack.
                RouteNavigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 take no action, so they act like the default branch.
                Unit unit = Unit.INSTANCE;
                return unit;
            case 4:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 5:
                WeakReference navRef2 = RouteNavigator.navControllerRef;
                RouteNavigator.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navRef2 = RouteNavigator.navControllerRef;
                // Kinds 6 and 23 navigate to the same log route.
                RouteNavigator.navigate("/recycle/cashOut/log");
                return Unit.INSTANCE;
            case 7:
                i = ThemeIndices.index;
                // Kinds 7 and 8 return whatever the static key and callback fields hold at the
                // moment of the call.
                return ThemeKeys.key;
            case 8:
                i = ThemeIndices.index;
                return ThemeCallbacks.callback;
            case 9:
                // A new factory call runs on every invoke. By contrast, kinds 14, 15, 19 and 21
                // hand back objects already stored in static fields.
                return ColorSchemeFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                        65535);
            case 10:
                CompositionLocalKey2 ref4 = ColorSchemeFactory.localKey;
                // Kinds 10 and 11 return TRUE and kind 13 returns FALSE, whatever those static
                // fields hold.
                return Boolean.TRUE;
            case 11:
                androidx.compose.ui.layout.r_2 key2 = ThemeLayouts.layoutKey;
                return Boolean.TRUE;
            case 12:
                // Kinds 12 and 18 wrap 48 and 0 in a new Dp on each call.
                return new Dp(48);
            case 13:
                CompositionLocalKey2 ref5 = MaterialThemeProvider.localKey;
                return Boolean.FALSE;
            case 14:
                return ThemeMotion.scheme;
            case 15:
                float value = ThemeFloats.value;
                return ThemeHolder.instance;
            case 16:
                // Kinds 16, 17 and 20 allocate a new object on every invoke, so two calls never
                // return the same instance.
                return new ThemeResponders();
            case 17:
                return new ThemeTextFields();
            case 18:
                return new Dp(0);
            case 19:
                return CacheEntry.instance;
            case 20:
                return new Typography(null, 32767);
            case 21:
                return ShapeHolder.defaults;
            case 22:
                navRef2 = RouteNavigator.navControllerRef;
                // Kinds 22 and 24 open two different add routes under the same cash-out prefix as
                // kinds 6 and 23.
                RouteNavigator.navigate("/recycle/cashOut/addAli");
                return Unit.INSTANCE;
            case 23:
                navRef2 = RouteNavigator.navControllerRef;
                RouteNavigator.navigate("/recycle/cashOut/log");
                return Unit.INSTANCE;
            case 24:
                navRef2 = RouteNavigator.navControllerRef;
                RouteNavigator.navigate("/recycle/cashOut/addCard");
                return Unit.INSTANCE;
            default:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}

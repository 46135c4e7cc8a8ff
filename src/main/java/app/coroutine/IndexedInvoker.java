/*
 * Implements a single Function0 whose invoke picks its result by the index fixed at construction.
 * Some indices return values: a cache strategy, a random int, new objects, a dispatcher, string
 * keys or a UUID. Others navigate between routes and return Unit. Indices 18 to 23 and 27 only
 * return Unit.
 */
package app.coroutine;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.text.selection.w1_2;
import androidx.compose.foundation.text.selection.y0_2;

import app.network.CallFactoryNetworkClient;
import app.navigation.RouteNavigator;

import app.list.LazyListController;

import coil3.network.CacheStrategy;

import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;

import app.compose.CompositionLocalKey;

import java.util.UUID;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.coroutines.Dispatchers;

import predictive.back.BackDefaults;
import predictive.back.BackState;

public final class IndexedInvoker implements Function0
{
    /**
     * Fixed for the object's life, so each instance always takes the same branch.
     */
    public final int index;

    public IndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CacheStrategy.DEFAULT;
            case 1:
                // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to
                // 2147483647, which never overflows int.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 2:
                return new i0_2();
            case 3:
                return Dispatchers.getIO();
            case 4:
                // The key is only read so that its holder gets initialized.
                CompositionLocalKey selectionKey = y0_2.a;
                return null;
            case 5:
                return w1_2.b;
            case 6:
                return new LazyListController(0, 0);
            case 7:
                com.google.gson.Gson gson = AppUtils.gson;
                // A logged-in user is sent to the low-carbon route. Otherwise only the
                // login-required flag is set and no navigation happens.
                if (AppUtils.isLoggedIn()){
                    RouteNavigator.navigate("/recycle/lowCarbon");
                }else{
                    BannerActionHandler.setLoginRequired(true);
                }
                return Unit.INSTANCE;
            case 8:
                RouteNavigator.navigate("/recycle/sort");
                return Unit.INSTANCE;
            case 9:
                // Passes the pair ("pageType", 0) together with a route containing a {pageType}
                // placeholder.
                RouteNavigator.navigate("/recycle/region/{pageType}", TuplesKt.to("pageType", 0));
                return Unit.INSTANCE;
            case 10:
                RouteNavigator.navigate("/recycle/news");
                return Unit.INSTANCE;
            case 11:
                RouteNavigator.navigate("/recycle/huge");
                return Unit.INSTANCE;
            case 12:
                // Indices 12 to 14 return fixed string keys and create nothing.
                return "mall_banner_view";
            case 13:
                return "sort_view_item";
            case 14:
                return "coupon_tip_item";
            case 15:
                // Each call builds a new client around a new okhttp3.c_2.
                return new CallFactoryNetworkClient(new okhttp3.c_2());
            case 16:
                return Integer.MAX_VALUE;
            case 17:
                RouteNavigator.backToHome();
                return Unit.INSTANCE;
            // Indices 18 to 23 have no effect and just return Unit.
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Indices 24 and 25 differ only in the result value, 0 or 2, sent back under the
                // key "index".
                RouteNavigator.backWithResult(0, "index");
                return Unit.INSTANCE;
            case 25:
                RouteNavigator.backWithResult(2, "index");
                return Unit.INSTANCE;
            case 26:
                // A fresh random UUID string is returned on every call.
                return UUID.randomUUID().toString();
            case 27:
                return Unit.INSTANCE;
            case 28:
                // As in case 4, the key is only read and the call returns null.
                CompositionLocalKey backStateKey = BackState.Companion;
                return null;
            // Index 29 and any index not listed above, including negative ones, end here.
            default:
                CompositionLocalKey backDefaultsKey = BackDefaults.INSTANCE;
                return null;
        }
    }
}

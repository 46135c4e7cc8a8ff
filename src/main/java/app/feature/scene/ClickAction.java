/*
 * Maps an integer actionId to one behaviour that runs each time invoke() is called. Ids 0, 2 and 3
 * build and return objects: a coroutine runner, an image cache backed by memory, and a disk cache
 * sized from the volume it lives on. The remaining ids run side effects such as analytics events,
 * route navigation, opening app settings, launching a mini program or finishing the Activity, and
 * then return Unit.INSTANCE. The only state is the context and id fixed in the constructor, so
 * nothing carries over between calls. Many navigation ids check login state before moving.
 */
package app.feature.scene;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import app.cache.ImageCache;
import app.navigation.RouteNavigator;

import com.amap.api.mapcore.util.b0_2;
import com.valdevel.FeedbackActivity;
import com.valdevel.model.Me.OrderModel.OrderCenterListType;
import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.WeChatManager;
import com.umeng.analytics.MobclickAgent;

import caching.CacheConfig;
import filesystem.CacheFile;
import filesystem.FileSystemHelper;
import filesystem.IoDispatchers;
import imaging.CoroutineRunner;
import kotlin.collections.unsigned.a_2;
import memory.MemoryCache2;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/** Click handlers and lazy factories, selected by {@code actionId}. */
public final class ClickAction implements Function0 {
    /**
     * Supplies every Android call made in invoke(): system services, the cache directory,
     * analytics events and, for id 20, the Activity to finish.
     */
    public final Context context;
    /**
     * Selects the branch of invoke(). Ids 0 to 24 have their own case, and any other value,
     * negative ones included, falls to the default that opens FeedbackActivity.
     */
    public final int actionId;

    /**
     * Returns the built object for ids 0, 2 and 3 and Unit.INSTANCE for every other id, so a
     * caller that wants an object must know which id it holds.
     */
    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.actionId) {
            case 0:
                return CoroutineRunner.create(context);
            case 1:
                AppUtils.openAppSettings(context);
                return Unit.INSTANCE;
            case 2:
                // The same CacheConfig instance is handed to both MemoryCache2 and the ImageCache
                // that wraps it.
                CacheConfig cacheConfig = new CacheConfig(7, false);
                // memory class in MB, 256 when the ActivityManager cannot be queried
                int memoryClass = 256;
                // If getSystemService yields no ActivityManager, the next line throws and the
                // catch keeps 256. When FLAG_LARGE_HEAP is set, the large memory class is read
                // instead of the normal one.
                try {
                    ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
                    // Example: a memory class of 256 gives 256 * 1048576 = 268435456 bytes, and a
                    // quarter of that is 67108864 bytes (64 MB). The multiply is done in long, so
                    // large memory classes do not overflow int.
                    memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                } catch (Exception e) {
                }
                // a quarter of the heap goes to the in-memory cache
                return new ImageCache(new MemoryCache2((long) (0.25d * (memoryClass * 1048576L)), cacheConfig), cacheConfig);
            case 3:
                // getCacheDir() is passed through FilesKt.c and then b0_2.p to give the CacheFile
                // directory, which is used both for the size measurement and by the disk cache.
                FileSystemHelper fileSystemHelper = IoDispatchers.fileSystemHelper;
                File cacheDir = context.getCacheDir();
                File cacheRoot = FilesKt.c(cacheDir);
                CacheFile directory = b0_2.p(cacheRoot);
                // disk cache takes 2% of the volume, kept between 10 MB and 250 MB
                long maxSize = 10485760;
                // mkdir runs first so that StatFs is given a path that exists. If anything in this
                // block throws, maxSize keeps the 10 MB floor.
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Example: a 64 GiB volume gives 68719476736 * 0.02 = 1374389534 bytes, which
                    // is clamped down to 262144000. A 1 GiB volume gives 21474836 bytes, which
                    // already lies inside the range and is kept.
                    maxSize = RangesKt.coerceIn((long) (statFs.getBlockCountLong() * statFs.getBlockSizeLong() * 0.02d), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new coil3.disk.c_2(maxSize, directory, fileSystemHelper, EmptyCoroutineContext.INSTANCE);
            case 4:
                a_2.x(context, "buttonName", "去回收", context, "mall_homepage_button_click");
                RouteNavigator.backToHome();
                return Unit.INSTANCE;
            // Ids 5 and 23 run the same two calls, as do 1 and 21, 15 and 17, and 16 and 18. Ids
            // 19 and 24 differ only by the extra a_2.x call in 24.
            case 5:
                MobclickAgent.onEvent(context, "call_huge_button");
                RouteNavigator.navigate("/recycle/huge");
                return Unit.INSTANCE;
            // Checks login through AppUtils.isLoggedIn(), unlike ids 8 to 14, which read
            // loggedInState. A logged-out user is routed to the login screen instead of being
            // flagged through BannerActionHandler.
            case 6:
                if (AppUtils.isLoggedIn()) {
                    a_2.x(context, "buttonName", "环保金", context, "mall_my_page_button");
                    RouteNavigator.navigate("/recycle/wallet");
                    return Unit.INSTANCE;
                }
                RouteNavigator.navigate("/recycle/login");
                return Unit.INSTANCE;
            case 7:
                a_2.x(context, "buttonName", "分销提现", context, "mall_my_page_button");
                RouteNavigator.navigate("/mall/share/cashout");
                return Unit.INSTANCE;
            // Id 8 sends a logged-out user to the login route. Ids 9 to 14 and 22 only set
            // BannerActionHandler's login-required flag and do not navigate.
            case 8:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    RouteNavigator.navigate("/recycle/login");
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "优惠券", context, "mall_my_page_button");
                RouteNavigator.navigate("/mall/coupon");
                return Unit.INSTANCE;
            // Ids 9 to 13 open the same order-center route with selectedIndex 2 and comeType mall.
            // They differ only in mallSelectedIndex, which runs 0 to 4 in id order; for example,
            // id 11 passes mallSelectedIndex 2.
            case 9:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    BannerActionHandler.setLoginRequired(true);
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "全部", context, "mall_my_page_button");
                RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", (Object) 2), TuplesKt.to("mallSelectedIndex", (Object) 0), TuplesKt.to("comeType", (Object) OrderCenterListType.mall));
                return Unit.INSTANCE;
            case 10:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    BannerActionHandler.setLoginRequired(true);
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "待付款", context, "mall_my_page_button");
                RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", (Object) 2), TuplesKt.to("mallSelectedIndex", (Object) 1), TuplesKt.to("comeType", (Object) OrderCenterListType.mall));
                return Unit.INSTANCE;
            case 11:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    BannerActionHandler.setLoginRequired(true);
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "待发货", context, "mall_my_page_button");
                RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", (Object) 2), TuplesKt.to("mallSelectedIndex", (Object) 2), TuplesKt.to("comeType", (Object) OrderCenterListType.mall));
                return Unit.INSTANCE;
            case 12:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    BannerActionHandler.setLoginRequired(true);
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "待收货", context, "mall_my_page_button");
                RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", (Object) 2), TuplesKt.to("mallSelectedIndex", (Object) 3), TuplesKt.to("comeType", (Object) OrderCenterListType.mall));
                return Unit.INSTANCE;
            case 13:
                if (!((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    BannerActionHandler.setLoginRequired(true);
                    return Unit.INSTANCE;
                }
                a_2.x(context, "buttonName", "已完成", context, "mall_my_page_button");
                RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", TuplesKt.to("selectedIndex", (Object) 2), TuplesKt.to("mallSelectedIndex", (Object) 4), TuplesKt.to("comeType", (Object) OrderCenterListType.mall));
                return Unit.INSTANCE;
            // Unlike ids 9 to 13, the a_2.x call here runs before the login check, so it also
            // happens for logged-out users.
            case 14:
                a_2.x(context, "buttonName", "退款售后", context, "mall_my_page_button");
                if (((Boolean) AppUtils.loggedInState.getValue()).booleanValue()) {
                    RouteNavigator.navigate("/mall/refund/list");
                    return Unit.INSTANCE;
                }
                BannerActionHandler.setLoginRequired(true);
                return Unit.INSTANCE;
            case 15:
                a_2.x(context, "floatName", "mallBtn", context, "recycle_float_click");
                RouteNavigator.navigate("/mall/main/{index}", TuplesKt.to("index", (Object) 0));
                return Unit.INSTANCE;
            case 16:
                a_2.x(context, "floatName", "sortBtn", context, "recycle_float_click");
                RouteNavigator.navigate("/recycle/sort");
                return Unit.INSTANCE;
            case 17:
                a_2.x(context, "floatName", "mallBtn", context, "recycle_float_click");
                RouteNavigator.navigate("/mall/main/{index}", TuplesKt.to("index", (Object) 0));
                return Unit.INSTANCE;
            case 18:
                a_2.x(context, "floatName", "sortBtn", context, "recycle_float_click");
                RouteNavigator.navigate("/recycle/sort");
                return Unit.INSTANCE;
            case 19:
                WeChatManager.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/mall/appCustomerService");
                return Unit.INSTANCE;
            case 20:
                // Finishes only when the context is an Activity. For any other Context this case
                // does nothing and still returns Unit.INSTANCE.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 21:
                AppUtils.openAppSettings(context);
                return Unit.INSTANCE;
            case 22:
                if (AppUtils.isLoggedIn()) {
                    MobclickAgent.onEvent(context, "my_score_click");
                    RouteNavigator.navigate("/recycle/wallet");
                    return Unit.INSTANCE;
                }
                BannerActionHandler.setLoginRequired(true);
                return Unit.INSTANCE;
            case 23:
                MobclickAgent.onEvent(context, "call_huge_button");
                RouteNavigator.navigate("/recycle/huge");
                return Unit.INSTANCE;
            case 24:
                a_2.x(context, "serviceName", "微信在线客服", context, "mall_contact_customer_service");
                WeChatManager.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/mall/appCustomerService");
                return Unit.INSTANCE;
            // Uses the stored context to start FeedbackActivity. No other case in this method
            // calls startActivity itself.
            default:
                context.startActivity(new Intent(context, (Class<?>) FeedbackActivity.class));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores both values without checks. The id is read only when invoke() runs, so an unknown id
     * shows up then as the feedback screen.
     */
    public ClickAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }
}

/*
 * Implements a Kotlin no-argument function whose result is chosen by the integer passed to the
 * constructor, so one class serves as several unrelated lazy factories and click handlers. Some
 * kinds build shared infrastructure: the main-thread coroutine dispatcher, Coil disk caches,
 * priority-ordered lists of Coil fetcher and decoder factories, and Retrofit API services. Other
 * kinds navigate through RouteNavigator, sometimes after writing a preference or checking login,
 * and return Unit. The instance holds no state besides kind, so any reuse of the built objects is
 * up to the callers or the libraries called.
 */
package app.mall.refund;

import android.os.StatFs;

import app.di.ApiResponseConverterFactory;
import app.di.ServiceLocator;
import app.navigation.RouteNavigator;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePreviewHandler;
import coil3.decode.Decoder;
import coil3.disk.DiskCache;
import coil3.fetch.Fetcher;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.valdevel.model.GardaLiaModel.ComeSiteListPageType;
import com.valdevel.model.MallMine.TalreVioType;
import com.valdevel.net.JsonApiService;
import com.valdevel.net.MallApiService;
import com.valdevel.net.MallV1ApiService;
import com.valdevel.net.RecycleApiService;
import com.valdevel.net.RestApiService;
import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.MmkvStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import okio.FileSystem;
import okio.Path;

import retrofit2.Retrofit;

/**
 * kind picks one of many unrelated producers. 0, 1, 6, 21 and 24 only return Unit, and 15 to 17
 * return null. Any value above 28 or below 0 falls to default, which navigates exactly as case 7
 * does. Case 25 (Compose's own snapshot-state observer, library code that R8 merged in here and
 * that nothing in the app asks for) is not kept, so it falls to default too.
 */
public final class AppInitializer implements Function0 {
    /**
     * Picks the branch that invoke runs; it is final and set once in the constructor, so an
     * instance always produces the same kind of result.
     */
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only carries the created Retrofit service to its cast in cases 10 to 14.
        Object obj;
        // Loop counter for cases 4 and 5; one invoke runs only one case, so starting at 0 serves
        // either.
        int index = 0;
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Returns the immediate variant of the main dispatcher, which resumes inline when
                // already on the main thread instead of posting to it.
                return Dispatchers.getMain().getImmediate();
            case 3:
                // Hands back Coil's singleton disk cache rather than constructing a new one as
                // case 28 does.
                return (DiskCache) coil3.disk.UtilsKt.singletonDiskCache();
            case 4:
                // Sorts the service-loaded fetcher targets by descending priority: the comparator
                // compares b to a, so priorities 5, 10, 1 come out as 10, 5, 1.
                List list = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.INSTANCE.getFetchers(), (a, b) -> Integer.compare(((FetcherServiceLoaderTarget) b).priority(), ((FetcherServiceLoaderTarget) a).priority()));
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                while (index < size) {
                    Object fetcherItem = list.get(index);
                    index++;
                    FetcherServiceLoaderTarget fetcherServiceLoaderTarget = (FetcherServiceLoaderTarget) fetcherItem;
                    Fetcher.Factory factory = fetcherServiceLoaderTarget.factory();
                    // Targets lacking either a factory or a type are dropped, so the list holds
                    // only complete (factory, type) pairs, still in priority order.
                    if (factory != null) {
                        KClass type = fetcherServiceLoaderTarget.type();
                        Pair pair = type != null ? TuplesKt.to(factory, type) : null;
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                }
                return arrayList;
            case 5:
                // Same descending-priority sort as case 4, applied to decoder targets.
                List decoderTargets = CollectionsKt.sortedWith((List) ServiceLoaderComponentRegistry.INSTANCE.getDecoders(), (a, b) -> Integer.compare(((DecoderServiceLoaderTarget) b).priority(), ((DecoderServiceLoaderTarget) a).priority()));
                ArrayList decoderFactories = new ArrayList();
                int decoderCount = decoderTargets.size();
                while (index < decoderCount) {
                    Object decoderItem = decoderTargets.get(index);
                    index++;
                    Decoder.Factory decoderFactory = ((DecoderServiceLoaderTarget) decoderItem).factory();
                    // Decoders need no type here, so only a null factory removes an entry.
                    if (decoderFactory != null) {
                        decoderFactories.add(decoderFactory);
                    }
                }
                return decoderFactories;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Navigation kinds return Unit because invoke must return a value; the {type}
                // placeholder is filled from the named pair.
                RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.Mall));
                return Unit.INSTANCE;
            case 8:
                // Fills the couponId placeholder with the fixed value -1.
                RouteNavigator.navigate("/mall/confirm/coupon/{couponId}", TuplesKt.to("couponId", -1));
                return Unit.INSTANCE;
            case 9:
                // The preference is written before navigating, so the stored type is already in
                // place when the share route opens.
                MmkvStore.putString("share_predict_type", TalreVioType.Predict.getValue());
                RouteNavigator.navigate("/mall/share/predict");
                return Unit.INSTANCE;
            case 10:
                Retrofit.Builder recycleBuilder = new Retrofit.Builder();
                // Cases 10 to 13 build the same Retrofit setup and differ only in base URL and
                // service interface; each call creates a new Retrofit instance and service proxy.
                recycleBuilder.baseUrl(ServiceLocator.apiUrl("https://www.shop-platform.example"));
                ApiResponseConverterFactory recycleConverter = new ApiResponseConverterFactory();
                List recycleConverters = recycleBuilder.converterFactories();
                // Retrofit asks converter factories in the order they were added and uses the
                // first that returns a converter, so the newly constructed factory is tried before
                // the one from create().
                recycleConverters.add(recycleConverter);
                recycleConverters.add(ApiResponseConverterFactory.create());
                // Every service built here uses the client returned by
                // ServiceLocator.httpClient().
                recycleBuilder.client(ServiceLocator.httpClient());
                obj = recycleBuilder.build().create(RecycleApiService.class);
                return (RecycleApiService) obj;
            case 11:
                Retrofit.Builder mallBuilder = new Retrofit.Builder();
                mallBuilder.baseUrl(ServiceLocator.apiUrl("https://mall.shop-platform.example"));
                ApiResponseConverterFactory mallConverter = new ApiResponseConverterFactory();
                List mallConverters = mallBuilder.converterFactories();
                mallConverters.add(mallConverter);
                mallConverters.add(ApiResponseConverterFactory.create());
                mallBuilder.client(ServiceLocator.httpClient());
                obj = mallBuilder.build().create(MallApiService.class);
                return (MallApiService) obj;
            case 12:
                Retrofit.Builder mallV1Builder = new Retrofit.Builder();
                mallV1Builder.baseUrl(ServiceLocator.apiUrl("https://emall.shop-platform.example"));
                ApiResponseConverterFactory mallV1Converter = new ApiResponseConverterFactory();
                List mallV1Converters = mallV1Builder.converterFactories();
                mallV1Converters.add(mallV1Converter);
                mallV1Converters.add(ApiResponseConverterFactory.create());
                mallV1Builder.client(ServiceLocator.httpClient());
                obj = mallV1Builder.build().create(MallV1ApiService.class);
                return (MallV1ApiService) obj;
            case 13:
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                restBuilder.baseUrl(ServiceLocator.apiUrl("https://restapi.shop-platform.example"));
                ApiResponseConverterFactory restConverter = new ApiResponseConverterFactory();
                List restConverters = restBuilder.converterFactories();
                restConverters.add(restConverter);
                restConverters.add(ApiResponseConverterFactory.create());
                restBuilder.client(ServiceLocator.httpClient());
                obj = restBuilder.build().create(RestApiService.class);
                return (RestApiService) obj;
            case 14:
                Retrofit.Builder jsonBuilder = new Retrofit.Builder();
                jsonBuilder.baseUrl(ServiceLocator.apiUrl("https://oss.shop-platform.example"));
                // Unlike cases 10 to 13, only the factory from create() is registered, with no
                // separately constructed one ahead of it.
                ApiResponseConverterFactory create = ApiResponseConverterFactory.create();
                List jsonConverters = jsonBuilder.converterFactories();
                jsonConverters.add(create);
                jsonBuilder.client(ServiceLocator.httpClient());
                obj = jsonBuilder.build().create(JsonApiService.class);
                return (JsonApiService) obj;
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                // Returns Coil Compose's default delegate for deciding whether two image models
                // count as equal.
                return AsyncImageModelEqualityDelegate.Default;
            case 19:
                return AsyncImagePreviewHandler.Default;
            case 20:
                // Signed-in users go to the site list in Recycle mode; others are sent to the
                // add-site page instead.
                if (AppUtils.isLoggedIn()) {
                    RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.Recycle));
                } else {
                    RouteNavigator.navigate("/recycle/huge/addSite/{type}", TuplesKt.to("type", ComeSiteListPageType.RecycleAddSite));
                }
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.MallEditSite));
                return Unit.INSTANCE;
            case 23:
                // When not signed in, only the login-required flag is raised and no navigation
                // happens; case 26 repeats this exact logic.
                if (AppUtils.isLoggedIn()) {
                    RouteNavigator.navigate("/recycle/large/order/list");
                } else {
                    BannerActionHandler.setLoginRequired(true);
                }
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 26:
                if (AppUtils.isLoggedIn()) {
                    RouteNavigator.navigate("/recycle/large/order/list");
                } else {
                    BannerActionHandler.setLoginRequired(true);
                }
                return Unit.INSTANCE;
            case 27:
                // Goes back carrying -1 under the couponId key, the same value case 8 passes
                // forward.
                RouteNavigator.backWithResult(-1, "couponId");
                return Unit.INSTANCE;
            case 28:
                FileSystem fileStore = FileSystem.SYSTEM;
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // The cache sits in a fixed subdirectory of the system temporary directory;
                // maxSize keeps its 10 MiB starting value if the sizing below fails.
                Path cacheFile = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760;
                try {
                    File file = cacheFile.toFile();
                    // The directory is created first because StatFs needs an existing path; the
                    // result of mkdir is ignored, so an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    // For a 64 GiB volume, 2% is about 1.3 GiB and is lowered to 250 MiB; for a
                    // 256 MiB volume, 2% is about 5 MiB and is raised to 10 MiB.
                    StatFs statFs = new StatFs(absolutePath);
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // Any exception while creating the directory or reading the volume is swallowed,
                // so the cache is still built, with the 10 MiB size.
                return new coil3.disk.RealDiskCache(maxSize, cacheFile, fileStore, emptyCoroutineContext);
            default:
                RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.Mall));
                return Unit.INSTANCE;
        }
    }
}

package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.request.LoadCategoryCoroutine
import app.request.PieceLoader
import app.request.RecommendLoader
import com.valdevel.model.ApiResponseResult
import com.valdevel.util.AppUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** A request's payload, null when the call failed (the failure's notice is already shown). */
class StdVoidResponse<T>(val data: T?)

/** A request's payload under the name some callers read. */
class StdResponse<T>(val result: T?)

/** One page of a list. */
class PageListVo<T>(val content: List<T>?)

/** Re-reads a decoded value as another model type through the app's Gson. */
inline fun <reified T> Any.toJsonModel(): T? =
    AppUtils.gson.fromJson(AppUtils.gson.toJson(this), T::class.java)

/**
 * The category, venue and coupon-activity requests of the mall's category VMs: each sends its
 * MallV1 call and hands back the payload in the wrapper the caller names.
 */
object CategoryRequest {

    /** The payload of a successful call, else null after the failure's notice. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> payload(request: suspend () -> Any?): T? {
        var data: T? = null
        val response = CoroutineRunner.execute(request) as ApiResponseResult<T>
        RequestExecutor.handleResponse(response, { data = it }, { app.notice.NoticeState.showNotice(it?.toastString() ?: "") })
        return data
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getCategoryList(): T =
        StdVoidResponse(payload<Any>({ ServiceLocator.mallV1ApiService().getCategoryList() })) as T

    /** A page of the selected category's products from start, merged by CategoryListLambda. */
    suspend fun loadCategoryData(vm: CategoryVM, start: Int) = coroutineScope {
        LoadCategoryCoroutine(vm, Ref.IntRef().apply { element = start }).invoke(this)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getProductDetail(param: Map<String, Int>): T =
        StdVoidResponse(payload<Any>({ ServiceLocator.mallV1ApiService().getProductDetail("/online/product/detail/" + param["productId"]) })) as T

    /** The province's cities; the payload's city list is the result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getRichCityList(param: Map<String, Int?>): T =
        StdResponse(payload<com.valdevel.model.MallCategory.MRichCityListResult>({
            ServiceLocator.mallV1ApiService().getRichCityList(param["provinceId"] ?: 0)
        })?.countyVenueCityViews) as T

    /** The venues of a city (key countyId), as one page. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getCommonRegionList(param: Map<String, Any>): T =
        StdVoidResponse(payload<List<Any>>({ ServiceLocator.mallV1ApiService().getRichRegionList(param["countyId"] as Int) })?.let { PageListVo(it) }) as T

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getCommonRegionDetail(param: Map<String, Int?>): T =
        StdVoidResponse(payload<Any>({ ServiceLocator.mallV1ApiService().getRichRegionDetail(param["countyVenueId"] ?: 0) })) as T

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getCouponActivity(): T =
        StdVoidResponse(payload<Any>({ ServiceLocator.mallV1ApiService().getCouponActivityList() })) as T
}

/** The piece page's two requests, through PieceLoader (0 products, 1 activity info). */
object PieceRequest {
    suspend fun loadProductList(productCouponRecordId: Int?, productCouponActivityId: Int?, vm: PieceVM) =
        PieceLoader(productCouponRecordId, productCouponActivityId, vm, 0).invoke()

    suspend fun loadPieceInfo(productCouponRecordId: Int?, productCouponActivityId: Int?, vm: PieceVM) =
        PieceLoader(productCouponRecordId, productCouponActivityId, vm, 1).invoke()
}

/** The recommend page's two requests, through RecommendLoader (0 the activity id, 1 the activity). */
object RecommendRequest {
    suspend fun getRecommendId(vm: RecommendVM) = RecommendLoader(vm, 0).invoke()

    suspend fun loadRecommendResult(vm: RecommendVM) = RecommendLoader(vm, 1).invoke()
}

/*
 * Retrofit declarations for the rest host, covering home configuration and goods prices, login and
 * third-party binding, questions and answers, avatar series, order rating, complaints with image
 * upload, site and region lookup, large-item categories and express orders. Every method is
 * suspend and returns a Response wrapping ApiResponseResult. A non-2xx status therefore comes back
 * as a Response for the caller to inspect, not as an exception. Network failures and failures to
 * convert the body still throw from the suspend call. Query parameters typed Int? are left out of
 * the URL by Retrofit when they are null.
 */
package com.valdevel.net

import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.GardaLiaModel.AllCommonityData
import com.valdevel.model.GardaLiaModel.PoiPara
import com.valdevel.model.GardaLiaModel.RateOrderPara
import com.valdevel.model.GardaLiaModel.SiteListResult
import com.valdevel.model.GardaLiaModel.SiteEntity
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.HomeModel.HomeModel.GoodsSaleModel
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.model.GardaLiaModel.WoodCategoryResult
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.IndexAppSourceType
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.LoginModel.ThirdLoginResult
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.model.Me.MineModel.AvatarModel
import com.valdevel.model.Me.MineModel.BCCheckData
import com.valdevel.model.Me.MineModel.BCSeriesModel
import com.valdevel.model.Me.MineModel.BlockPara
import com.valdevel.model.Me.MineModel.QAModel
import com.valdevel.model.Me.OrderModel.EMOrderListResult
import com.valdevel.model.Me.OrderModel.EMOrderResult
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.model.Me.OrderModel.EMScanExpressResult
import com.valdevel.model.Me.OrderModel.AddComplaintPara
import com.valdevel.model.Me.OrderModel.AddComplaintResult
import com.valdevel.model.Me.OrderModel.ComplainEntity
import com.valdevel.model.Me.OrderModel.ComplainTypeResult
import com.valdevel.model.Me.OrderModel.ComplainUploadImageModel
import com.valdevel.model.Me.OrderModel.WithdrawComplaintPara
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The "rest" service (restapi host). The code gives no paths for it: these are the stub server's.
 */
interface RestApiService {

    /**
     * Retrofit writes sourceType into the query through its string conversion of the value.
     */
    @GET("/rest/home/getHomeConfig")
    suspend fun getHomeConfig(@Query("sourceType") sourceType: IndexAppSourceType): Response<ApiResponseResult<HomeConfigureModel>>

    @POST("/rest/auth/login")
    suspend fun login(@Body para: LoginPara): Response<ApiResponseResult<LoginInfo>>

    /**
     * The request has no body, and the answer carries only the base AbstractModel.
     */
    @POST("/rest/auth/loginOut")
    suspend fun loginOut(): Response<ApiResponseResult<AbstractModel>>

    /**
     * The same ThirdLoginPara type serves authorization, unbinding and info binding; only the path
     * and the result type differ.
     */
    @POST("/rest/auth/thirdLoginAuth")
    suspend fun thirdLoginAuth(@Body para: ThirdLoginPara?): Response<ApiResponseResult<ThirdLoginResult>>

    @POST("/rest/auth/thirdUnbind")
    suspend fun thirdUnbind(@Body para: ThirdLoginPara?): Response<ApiResponseResult<AbstractModel>>

    @POST("/rest/auth/infoBind")
    suspend fun infoBind(@Body para: ThirdLoginPara?): Response<ApiResponseResult<ThirdLoginResult>>

    @GET("/rest/auth/getAuthList")
    suspend fun getAuthList(): Response<ApiResponseResult<UserInfo>>

    /**
     * Either filter may be null, and a null filter is dropped from the query rather than sent
     * empty.
     */
    @GET("/rest/service/getQAList")
    suspend fun getQAList(@Query("regionId") regionId: Int?, @Query("questionType") questionType: Int?): Response<ApiResponseResult<List<QAModel>>>

    @GET("/rest/block/getBCList")
    suspend fun getBCList(): Response<ApiResponseResult<List<BCSeriesModel>>>

    @GET("/rest/block/getBCIcon")
    suspend fun getBCIcon(): Response<ApiResponseResult<List<AvatarModel>>>

    /**
     * checkBCIcon and useBCIcon take the same BlockPara; the check returns BCCheckData, while the
     * use returns only an AbstractModel.
     */
    @POST("/rest/block/checkBCIcon")
    suspend fun checkBCIcon(@Body para: BlockPara): Response<ApiResponseResult<BCCheckData>>

    @POST("/rest/block/useBCIcon")
    suspend fun useBCIcon(@Body para: BlockPara): Response<ApiResponseResult<AbstractModel>>

    /**
     * A null activityId is omitted from the query.
     */
    @GET("/rest/block/getSeriesDetail")
    suspend fun getSeriesDetail(@Query("activityId") activityId: Int?): Response<ApiResponseResult<BCSeriesModel>>

    /**
     * The whole RateOrderPara is posted as the JSON body; the answer carries no payload beyond
     * AbstractModel.
     */
    @POST("/rest/order/rateOrder")
    suspend fun rateOrder(@Body para: RateOrderPara): Response<ApiResponseResult<AbstractModel>>

    @GET("/rest/complaint/getCategoryList")
    suspend fun getComplaintCategoryList(): Response<ApiResponseResult<ComplainTypeResult>>

    /** The complaint about a recycle order; none yet answers a null complaint. */
    @GET("/rest/complaint/getComplaint")
    suspend fun getComplaint(@Query("relatedOrderId") relatedOrderId: Int?): Response<ApiResponseResult<ComplainEntity>>

    /**
     * addComplaint and withdrawComplaint each post their own parameter type; only adding returns a
     * result model.
     */
    @POST("/rest/complaint/addComplaint")
    suspend fun addComplaint(@Body para: AddComplaintPara): Response<ApiResponseResult<AddComplaintResult>>

    @POST("/rest/complaint/withdrawComplaint")
    suspend fun withdrawComplaint(@Body para: WithdrawComplaintPara): Response<ApiResponseResult<AbstractModel>>

    @POST("/rest/complaint/uploadImage")
    suspend fun uploadComplaintImage(@Body body: MultipartBody): Response<ApiResponseResult<ComplainUploadImageModel>>

    /** The site that covers the point (latitude, longitude) of para, with its address. */
    @POST("/rest/site/usePOIGetSite")
    suspend fun usePOIGetSite(@Body para: SitePara): Response<ApiResponseResult<SiteEntity>>

    /**
     * This overload of usePOIGetSite is chosen when the argument is a PoiPara. It posts to a
     * different path and gets a list of SiteModel instead of one SiteEntity.
     */
    @POST("/rest/site/usePOIGetSiteByPoi")
    suspend fun usePOIGetSite(@Body para: PoiPara): Response<ApiResponseResult<List<SiteModel>>>

    /**
     * communityList takes the same PoiPara as the list overload above, but returns
     * AllCommonityData.
     */
    @POST("/rest/site/communityList")
    suspend fun communityList(@Body para: PoiPara): Response<ApiResponseResult<AllCommonityData>>

    /**
     * loadAllRegion and loadSiteList post the same SitePara as the single-site lookup and differ
     * only in path and result.
     */
    @POST("/rest/site/loadAllRegion")
    suspend fun loadAllRegion(@Body para: SitePara): Response<ApiResponseResult<AllCityRegionInfo>>

    @POST("/rest/site/loadSiteList")
    suspend fun loadSiteList(@Body para: SitePara): Response<ApiResponseResult<SiteListResult>>

    /**
     * All three arguments are nullable, and each null one is omitted. For example, a call with
     * only level set sends just level.
     */
    @GET("/rest/large/getLargeCategoryList")
    suspend fun getLargeCategoryList(
        @Query("level") level: Int?,
        @Query("parentId") parentId: Int?,
        @Query("p") p: Int?
    ): Response<ApiResponseResult<WoodCategoryResult>>

    /** The home tab's recycle products with prices, a page of size from start. */
    @GET("/rest/home/queryGoodsSaleDetailByPage")
    suspend fun queryGoodsSaleDetailByPage(
        @Query("start") start: Int,
        @Query("size") size: Int,
        @Query("isSnack") isSnack: Int
    ): Response<ApiResponseResult<List<GoodsSaleModel>>>

    /**
     * The three express calls all post an EMPara and differ by path and result: a list of orders,
     * one order, or its logistics.
     */
    @POST("/rest/express/getOrderList")
    suspend fun getExpressOrderList(@Body para: EMPara): Response<ApiResponseResult<EMOrderListResult>>

    @POST("/rest/express/getOrderDetail")
    suspend fun getExpressOrderDetail(@Body para: EMPara): Response<ApiResponseResult<EMOrderResult>>

    @POST("/rest/express/getOrderLogistics")
    suspend fun getExpressOrderLogistics(@Body para: EMPara): Response<ApiResponseResult<EMScanExpressResult>>
}

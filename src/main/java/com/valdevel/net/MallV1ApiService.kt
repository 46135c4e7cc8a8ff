/*
 * Declares the mall's Retrofit endpoints for the catalogue, home blocks, cart, orders, payment,
 * refunds, coupons, sharing income and regional venues, all as suspend functions that must be
 * called from a coroutine. Each returns a Retrofit Response wrapping an ApiResponseResult
 * envelope. A non-2xx status therefore arrives as a Response with a null body rather than as an
 * exception, while network failures are thrown. Methods taking @Url get their whole path,
 * including any IDs, from the caller; a relative path is resolved against the client's base URL.
 * Fixed-path methods send parameters as JSON bodies, form fields or query strings, as each
 * annotation states.
 */
package com.valdevel.net

import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.CartListResult
import com.valdevel.model.MallCart.ConfirmOrderResult
import com.valdevel.model.MallCart.MCartPara
import com.valdevel.model.MallCart.MOrderEditSiteLogModel
import com.valdevel.model.MallCart.NeedPayInfo
import com.valdevel.model.MallCategory.CouponSetResult
import com.valdevel.model.MallCategory.MRichCityListResult
import com.valdevel.model.MallCategory.MRichRegionModel
import com.valdevel.model.MallCategory.PieceActivityInfo
import com.valdevel.model.MallCategory.RecommandResult
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.CouponTipListResult
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.model.MallHome.MallHomeActivityResult
import com.valdevel.model.MallHome.MallHomeBlockListResult
import com.valdevel.model.MallHome.MallHomeCategoryResult
import com.valdevel.model.MallHome.MallHomePara
import com.valdevel.model.MallMine.CanReturnOrderModel
import com.valdevel.model.MallMine.DrawCouponModel
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderExpressModel
import com.valdevel.model.MallMine.OrderNumberModel
import com.valdevel.model.MallMine.RefundOrderData
import com.valdevel.model.MallMine.RefundOrderDetailResult
import com.valdevel.model.MallMine.RefundOrderListResult
import com.valdevel.model.MallMine.RefundOrderProductResult
import com.valdevel.model.MallMine.RefundPara
import com.valdevel.model.MallMine.ReturnReasonResult
import com.valdevel.model.MallMine.ShareAccountInfo
import com.valdevel.model.MallMine.ShareCodeModel
import com.valdevel.model.MallMine.ShareIncomeModel
import com.valdevel.model.MallMine.SharePara
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.MallMine.ShareSummaryInfo
import com.valdevel.model.Me.OrderModel.OrderCenterResult

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.Response

interface MallV1ApiService {

    // 获取首页模块配置的act对象
    @GET("/online/activity/getMallActivityConfig")
    suspend fun getRecommendId(): Response<ApiResponseResult<MallHomeActivityResult>>

    // 获取各种订单个数
    @GET("/online/order/child/getOrderStatusNum")
    suspend fun getOrderNum(): Response<ApiResponseResult<OrderNumberModel>>

    // 更新或删除自提点
    @POST("/api/order/updateOrderLocation")
    suspend fun editSite(@Body para: SiteModel): Response<ApiResponseResult<AbstractModel>>

    /**
     * Fetches the category list in one GET with no parameters and decodes it as a List of
     * MallChildModel inside the envelope.
     */
    @GET("/online/base/getProductCategoryList")
    suspend fun getCategoryList(): Response<ApiResponseResult<List<MallChildModel>>>

    /**
     * Pages products with form fields: currentPage goes out as start and pageSize as size,
     * defaulting to 20. Retrofit leaves a null category or class ID out of the form, so
     * mallProductList(1) sends only start=1 and size=20.
     */
    @FormUrlEncoded
    @POST("/online/product/getProductList")
    suspend fun mallProductList(
        @Field("start") currentPage: Int,
        @Field("size") pageSize: Int = 20,
        @Field("categoryOneId") categoryId: String? = null,
        @Field("categoryTwoId") classId: String? = null,
    ): Response<ApiResponseResult<List<MProductModel>>>

    /*
    * 获取首页融合分类
    * */
    @POST("/online/base/getMainCategory")
    suspend fun loadMallHomeCategory(): Response<ApiResponseResult<MallHomeCategoryResult>>

    /**
     * The caller supplies the whole payment path, and the envelope's payload is decoded as a plain
     * String.
     */
    @GET
    suspend fun aliPay(@Url url: String): Response<ApiResponseResult<String>>

    /**
     * completeOrder, scorePay, cancelOrder and cancelRefund share this shape: a caller-built GET
     * URL and a result decoded into the generic AbstractModel.
     */
    @GET
    suspend fun completeOrder(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * Checks payment through a caller-built URL and decodes the same ConfirmOrderResult type that
     * confirmOrder returns.
     */
    @GET
    suspend fun payCheck(@Url url: String): Response<ApiResponseResult<ConfirmOrderResult>>

    @GET
    suspend fun scorePay(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    @GET
    suspend fun cancelOrder(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * Asks, through a caller-built URL, whether an order can be refunded; the answer is decoded as
     * CanReturnOrderModel.
     */
    @GET
    suspend fun canRefundOrder(@Url url: String): Response<ApiResponseResult<CanReturnOrderModel>>

    @GET
    suspend fun cancelRefund(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * Loads refund reasons with a POST that carries no parameters.
     */
    @POST("/online/order/refund/getOrderRefundReasonList")
    suspend fun refundReason(): Response<ApiResponseResult<ReturnReasonResult>>

    /**
     * Posts RefundPara as a JSON body to get the product's refund information; refundOrder posts
     * the same type to submit the application.
     */
    @POST("/online/order/refund/getOrderProductRefundInfo")
    suspend fun refundPrice(@Body para: RefundPara): Response<ApiResponseResult<RefundOrderProductResult>>

    /**
     * Takes the same RefundPara body as refundPrice, but at the apply path, and decodes
     * RefundOrderData.
     */
    @POST("/online/order/refund/applyRefund")
    suspend fun refundOrder(@Body para: RefundPara): Response<ApiResponseResult<RefundOrderData>>

    /**
     * Lists refund orders without any paging or filter parameters.
     */
    @GET("/online/order/refund/getRefundOrderList")
    suspend fun refundList(): Response<ApiResponseResult<RefundOrderListResult>>

    /**
     * The caller builds the whole detail path in detailUrl, so any refund identifier must already
     * be in it.
     */
    @GET
    suspend fun refundDetail(@Url detailUrl: String): Response<ApiResponseResult<RefundOrderDetailResult>>

    /**
     * Decodes into the same MallHomeActivityResult as getRecommendId, but by POST to a different
     * path.
     */
    @POST("/online/activity/getCombinedActivityConfig")
    suspend fun loadHomeCombineActivityConfig(): Response<ApiResponseResult<MallHomeActivityResult>>

    /**
     * Posts MallHomePara as a JSON body to fetch the home page block list.
     */
    @POST("/online/activity/getBlockList")
    suspend fun loadMallHomeBlockList(@Body para: MallHomePara): Response<ApiResponseResult<MallHomeBlockListResult>>

    /**
     * Sends actId as the activityId form field and decodes a RecommandResult.
     */
    @FormUrlEncoded
    @POST("/online/activity/getActivityInfo")
    suspend fun getRecommendResult(
        @Field("activityId") actId: Int,
    ): Response<ApiResponseResult<RecommandResult>>

    /*
* 分享
* */
    @POST("/online/extention/getProductShareSummaryInfo")

    suspend fun shareSummaryInfo(
        @Body para: SharePara,
    ): Response<ApiResponseResult<ShareSummaryInfo>>

    // 展业账号信息
    @POST("/online/extention/account/getExtentionAccountInfo")
    suspend fun loadShareAccountInfo(): Response<ApiResponseResult<ShareAccountInfo>>

    // 获取展业码
    @POST("/online/extention/getProductShareSummaryInfo")
    suspend fun loadShareCode(
        @Body para: SharePara,
    ): Response<ApiResponseResult<ShareCodeModel>>

    /**
     * Loads the top products offered for sharing; no parameters are sent.
     */
    @POST("/online/product/getExtentionProductTop")
    suspend fun getShareProductList(): Response<ApiResponseResult<List<MProductModel>>>

    /**
     * Unlike getEnterList, this takes no date range, yet it decodes the same ShareIncomeModel
     * list.
     */
    @POST("/online/extention/getUnEffectiveExtentionResultList")
    suspend fun getPredictList(): Response<ApiResponseResult<List<ShareIncomeModel>>>

    /**
     * The two Long bounds go out unchanged as the startTime and endTime form fields, so the caller
     * must already supply the unit the server expects.
     */
    @FormUrlEncoded
    @POST("/online/extention/getEffectiveExtentionResultList")
    // 获取日期段的收益记录
    suspend fun getEnterList(
        @Field("startTime") startTime: Long,
        @Field("endTime") endTime: Long,
    ): Response<ApiResponseResult<List<ShareIncomeModel>>>

    /**
     * Lists settlement records with a POST that carries no parameters.
     */
    @POST("/online/extention/getExtentionSettlementList")
    suspend fun getShareSettlementList(): Response<ApiResponseResult<List<ShareSettleMentModel>>>

    /**
     * Sends id as productCouponRecordId and acId as productCouponActivityId. When acId is null,
     * Retrofit drops that field, and only productCouponRecordId is sent.
     */
    @FormUrlEncoded
    @POST("/online/product/getProductListByProductCouponActivityId")
    suspend fun getPieceProductList(
        @Field("productCouponRecordId") id: Int,
        @Field("productCouponActivityId") acId: Int?,
    ): Response<ApiResponseResult<List<MProductModel>>>

    /**
     * Uses the same two form fields as getPieceProductList, with the same null handling, and
     * decodes PieceActivityInfo.
     */
    @FormUrlEncoded
    @POST("/online/activity/getProductCouponActivityInfoByProductCouponId")
    suspend fun getPieceActivityInfo(
        @Field("productCouponRecordId") id: Int,
        @Field("productCouponActivityId") acId: Int?,
    ): Response<ApiResponseResult<PieceActivityInfo>>


    /**
     * Fetches the grouped coupon activity list as a CouponSetResult.
     */
    @POST("/online/activity/getCouponActivityGatherList")
    suspend fun getCouponActivityList(): Response<ApiResponseResult<CouponSetResult>>

    /**
     * Builds the request from a caller URL but decodes only the generic AbstractModel.
     */
    @GET
    suspend fun getCouponCenterList(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * Claims one coupon by its ID, which is sent as the productCouponId form field.
     */
    @FormUrlEncoded
    @POST("/online/activity/drawProductCouponById")
    suspend fun getSingleCoupon(@Field("productCouponId") id: Int): Response<ApiResponseResult<DrawCouponModel>>

    /**
     * The status Int is sent unchanged as the couponStatus form field, and the matching coupons
     * come back as a list.
     */
    @FormUrlEncoded
    @POST("/online/activity/getCustomerProductCouponList")
    suspend fun getProductCoupon(
        @Field("couponStatus") status: Int,
    ): Response<ApiResponseResult<List<CouponModel>>>

    /*
    * 提交购物车
    * */
    @POST("/online/order/createOrder")
    suspend fun confirmOrder(@Body para: MCartPara): Response<ApiResponseResult<ConfirmOrderResult>>

    /*
    * 优惠券中心
    * */
    @POST("/online/activity/getCouponActivityList")
    suspend fun couponCenter(): Response<ApiResponseResult<CouponTipListResult>>

    // 获取是否有未支付订单
    @GET("/online/order/getUnPayOrderList")
    suspend fun getUnpayOrderList(): Response<ApiResponseResult<List<MOrderModel>>>

    // 获取需要支付的金额
    @GET("/online/order/getNeedPayInfo")
    suspend fun getNeedPayList(): Response<ApiResponseResult<NeedPayInfo>>

    // 获取是否展示某个应用的模块
    @GET("/online/order/getOrderTypeStatus")
    suspend fun getOrderCenterCSS(): Response<ApiResponseResult<OrderCenterResult>>

    // 获取各种类型的订单信息
    @GET("/online/order/getOrderList")
    suspend fun getOrderList(@Query("orderType") status: String): Response<ApiResponseResult<List<MOrderModel>>>

    /**
     * Reads the site change log for one sale order, whose ID goes in the venderSaleOrderId query.
     */
    @GET("/api/order/orderLocationUpdateInfo")
    suspend fun editSiteLog(@Query("venderSaleOrderId") id: Int): Response<ApiResponseResult<MOrderEditSiteLogModel>>

    /**
     * The caller builds the order detail path, including the order's identifier.
     */
    @GET
    suspend fun loadOrderDetail(@Url url: String): Response<ApiResponseResult<MOrderModel>>

    // 快递详细
    @GET
    suspend fun expressDetail(@Url url: String): Response<ApiResponseResult<OrderExpressModel>>

    /**
     * Deletes through a caller-built URL with POST; no fields, query or body are added.
     */
    @POST
    suspend fun deleteProduct(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * Combines a caller-built URL with an isNeedPay form field; setAllNeedPay sends the same field
     * to a fixed path instead.
     */
    @FormUrlEncoded
    @POST
    suspend fun setNeedPay(@Url url: String, @Field("isNeedPay") is_need_pay: Int): Response<ApiResponseResult<String>>

    /**
     * Takes no parameters and hits a fixed cart path; deleteInvalid has the same shape at its own
     * path.
     */
    @POST("/online/cart/deleteAll")
    suspend fun deleteValid(): Response<ApiResponseResult<AbstractModel>>

    @POST("/online/cart/deleteAllInvalidProduct")
    suspend fun deleteInvalid(): Response<ApiResponseResult<AbstractModel>>

    /**
     * Returns the cart's product amount as a bare Int inside the envelope.
     */
    @GET("/online/cart/cartProductAmount")
    suspend fun cartNumber(): Response<ApiResponseResult<Int>>

    /**
     * Uses POST with a caller-built URL, so the product to load must be named in that URL.
     */
    @POST
    suspend fun getProductDetail(@Url url: String): Response<ApiResponseResult<MProductModel>>

    /**
     * Sends the search text as the searchVal form field. Retrofit form-encodes it, so spaces and
     * non-ASCII text need no manual escaping.
     */
    @FormUrlEncoded
    @POST("/online/product/search")
    suspend fun searchProduct(
        @Field("searchVal") searchVal: String,
    ): Response<ApiResponseResult<List<MProductModel>>>


    /**
     * Loads the cart as a CartListResult with no parameters.
     */
    @GET("/online/cart/getCartProductList")
    suspend fun cartList(): Response<ApiResponseResult<CartListResult>>

    /**
     * The caller's URL names the target, and the quantity goes out as the amount form field.
     */
    @FormUrlEncoded
    @POST
    suspend fun updateCartAmount(@Url url: String, @Field("amount") amount: Int): Response<ApiResponseResult<String>>

    /**
     * Has the same request shape as updateCartAmount; only the URL the caller passes tells them
     * apart.
     */
    @FormUrlEncoded
    @POST
    suspend fun addCart(@Url url: String, @Field("amount") amount: Int): Response<ApiResponseResult<String>>

    /**
     * Sends a single isNeedPay form field to the fixed changeAllNeedPay path.
     */
    @FormUrlEncoded
    @POST("/online/cart/changeAllNeedPay")
    suspend fun setAllNeedPay(@Field("isNeedPay") is_need_pay: Int): Response<ApiResponseResult<String>>

    /**
     * Although this is a POST, both values travel as URL query parameters with no body: spec_id
     * fills cartId and product_id fills productSpecId.
     */
    @POST("/online/cart/updateCartProductSpec")
    suspend fun updateSpec(@Query("cartId") spec_id: Int, @Query("productSpecId") product_id: Int): Response<ApiResponseResult<AbstractModel>>

    /**
     * Lists county venues for the city whose ID is sent as the cityId query.
     */
    @GET("/online/countyVenue/getCountyVenue")
    suspend fun getRichRegionList(
        @Query("cityId") cityId: Int,
    ): Response<ApiResponseResult<List<MRichRegionModel>>>

    // 厅详情
    @GET("/online/countyVenue/getCountyVenueDetails")
    suspend fun getRichRegionDetail(@Query("countyVenueId") venueId: Int): Response<ApiResponseResult<MRichRegionModel>>

    /**
     * The venueId argument is sent as the provinceId query parameter.
     */
    @GET("/online/countyVenue/getCountyVenueProvinceCityCategory")
    suspend fun getRichCityList(
        @Query("provinceId") venueId: Int,
    ): Response<ApiResponseResult<MRichCityListResult>>

    /**
     * Requests a validation code by GET with phone and source as query parameters, so both appear
     * in the request URL.
     */
    @GET("/online/base/account/getValidateCode")
    suspend fun getCode(@Query("phone") phone: String, @Query("source") source: Int): Response<ApiResponseResult<AbstractModel>>
}

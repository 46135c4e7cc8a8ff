/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation
 * and sends each call as a request to the configured base URL. Each method is a suspend function,
 * so it must be called from a coroutine, and it returns a Response that wraps the shared
 * ApiResponseResult envelope holding that endpoint's payload type. Arguments go out as a JSON or
 * converter body (@Body), as form fields (@FormUrlEncoded with @Field), as query parameters, or as
 * a path segment. Methods with a bare @POST and a @Url parameter let the caller supply the whole
 * path at run time. Every fixed path starts with "/", so Retrofit resolves it from the host root
 * and drops any path segments in the base URL. Some paths are declared twice with different
 * signatures. getRecycleConfig and getRecycleConfigNoRegion differ only in whether regionId is
 * sent and in the model they parse. getRecycleDefaultSite and getDefaultSite are the same request.
 */
package com.valdevel.net

import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.DefaultSiteResult
import com.valdevel.model.GardaLiaModel.HugeLocationModel
import com.valdevel.model.GardaLiaModel.HugePara
import com.valdevel.model.GardaLiaModel.HugeSecretPhoneModel
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PoiSearchResult
import com.valdevel.model.GardaLiaModel.PreTimeResult
import com.valdevel.model.GardaLiaModel.RegionDetailModel
import com.valdevel.model.GardaLiaModel.SiteConfigModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.SiteResult
import com.valdevel.model.GardaLiaModel.StoreLocationResult
import com.valdevel.model.GardaLiaModel.WoodCreateResult
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodPara
import com.valdevel.model.GardaLiaModel.WoodPayPara
import com.valdevel.model.GardaLiaModel.WoodPayResult
import com.valdevel.model.HomeModel.HomeModel.ADModel
import com.valdevel.model.HomeModel.HomeModel.BannerModel
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.ConfigDataRegionModel
import com.valdevel.model.HomeModel.HomeModel.GradeModel
import com.valdevel.model.HomeModel.HomeModel.LowCLogModel
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import com.valdevel.model.HomeModel.HomeModel.NewsResult
import com.valdevel.model.HomeModel.HomeModel.OrderSuccessData
import com.valdevel.model.HomeModel.WalletModel.AddAliModel
import com.valdevel.model.HomeModel.WalletModel.AddCardModel
import com.valdevel.model.HomeModel.WalletModel.AliModel
import com.valdevel.model.HomeModel.WalletModel.CardModel
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel
import com.valdevel.model.HomeModel.WalletModel.CashOutPara
import com.valdevel.model.HomeModel.WalletModel.LAPreOrderModel
import com.valdevel.model.HomeModel.WalletModel.ScoreRecordModel
import com.valdevel.model.HomeModel.WalletModel.ScoreResult
import com.valdevel.model.MallCart.DefaultSiteModel
import com.valdevel.model.Me.LoginModel.LoginModel
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.MineModel.FeedBackModel
import com.valdevel.model.Me.MineModel.FeedBackPara
import com.valdevel.model.Me.MineModel.ForgetPWEntry
import com.valdevel.model.Me.MineModel.LAAuthModel
import com.valdevel.model.Me.MineModel.LAPara
import com.valdevel.model.Me.MineModel.LAStatusModel
import com.valdevel.model.Me.MineModel.ProtocolResult
import com.valdevel.model.Me.MineModel.RangeModel
import com.valdevel.model.Me.MineModel.UpdatePasswordPara
import com.valdevel.util.AppUtils
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Api服务接口
 */
interface RecycleApiService {

    /**
     * 获取短信验证码
     */
    @POST("/mobile/auth/requestSmsCode")
    suspend fun sendCode(@Body para: LoginPara): Response<ApiResponseResult<String>>

    /**
     * 支付宝登录
     */
    @GET("/api/auth/app/getMobileLogin")
    suspend fun aliLogin(@Query(value = "accessToken") accessToken: String): Response<ApiResponseResult<LoginModel>>

    /**
     * 获取banner
     */
    @GET("/api/mobile/normal/getBaseImages")
    suspend fun getAD(
        @Query(value = "version") version: String = "1.0",
        @Query(value = "sourceType") sourceType: Int = 5
    ): Response<ApiResponseResult<MutableList<ADModel>>>

    /**
     * 获取新闻列表
     */
    @GET("/mobile/artical/getHugeNewByRange")
    suspend fun getNews(
        @Query(value = "start") start: Int = 0,
        @Query(value = "size") size: Int = 10
    ): Response<ApiResponseResult<NewsResult>>

    /**
     * 获取回收配置
     */
    @GET("/api/customer/app/deal/getRecycleConfigInfo")
    suspend fun getRecycleConfig(
        @Query(value = "version") version: Int = 3,
        @Query(value = "regionId") regionId: Int
    ): Response<ApiResponseResult<ConfigDataRegionModel>>

    /**
     * 获取回收配置
     */
    @GET("/api/customer/app/deal/getRecycleConfigInfo")
    suspend fun getRecycleConfigNoRegion(
        @Query(value = "version") version: Int = 3
    ): Response<ApiResponseResult<ConfigDataModel>>

    /**
     * 获取积分
     */
    @FormUrlEncoded
    @POST("/web/customer/getCustomerScoreRecordV2")
    suspend fun getAllScore(
        @Field(value = "start") start: Int,
        @Field(value = "queryType") queryType: Any,
        @Field(value = "startTime") startTime: String?,
        @Field(value = "endTime") endTime: String?
    ): Response<ApiResponseResult<ScoreResult>>

    /**
     * 获取入账积分
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/getCustomerInScoreRecordListV2")
    suspend fun getIncomeScore(
        @Field(value = "start") start: Int,
        @Field(value = "queryType") queryType: Int,
        @Field(value = "startTime") startTime: String?,
        @Field(value = "endTime") endTime: String?
    ): Response<ApiResponseResult<ScoreRecordModel>>

    /**
     * 获取支出积分
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/getCustomerOutScoreRecordListV2")
    suspend fun getSpeedScore(
        @Field(value = "start") start: Int,
        @Field(value = "queryType") queryType: Int,
        @Field(value = "startTime") startTime: String?,
        @Field(value = "endTime") endTime: String?
    ): Response<ApiResponseResult<ScoreRecordModel>>

    /**
     * 获取等级
     */
    @GET("/api/customer/app/auth/deal/getCustomerRecycleGrade")
    suspend fun recycleGrade(
        @Query(value = "regionId") regionId: Int
    ): Response<ApiResponseResult<GradeModel>>

    /**
     * 获取低碳
     */
    @GET("/api/customer/app/auth/deal/getCustomerRecycleReduceGrade")
    suspend fun getLowCarbon(
        @Query(value = "regionId") regionId: Int = AppUtils.getRegionModel()?.id ?: 0,
        @Query(value = "version") version: Int = 1
    ): Response<ApiResponseResult<LowCModel>>

    /**
     * 获取隐私协议基本信息
     */
    @GET("/customer/privacy/getBasicInformation")
    suspend fun protocolBaseInfo(): Response<ApiResponseResult<ProtocolResult>>

    /**
     * Fetches the identity-information section of the privacy material as a plain GET with no
     * parameters. It parses into the same ProtocolResult type as protocolBaseInfo and
     * getProtocolUseInfo, so all three sections can share one parsing and display path. As with
     * the other methods here that return Response directly, a non-2xx status does not throw. It
     * comes back as a Response whose isSuccessful is false and whose body is null, with the
     * server's payload in errorBody. Callers therefore need to check the status before they read
     * the envelope.
     */
    @GET("/customer/privacy/getIdentityInformation")
    suspend fun getProtocolIdentityInfo(): Response<ApiResponseResult<ProtocolResult>>

    /**
     * Fetches the usage-records section of the privacy material as a parameterless GET that parses
     * into ProtocolResult, like the two privacy calls above it. Only a failure below HTTP, such as
     * a dropped connection or timeout, surfaces as an exception thrown from the suspend call. Such
     * a failure is usually an IOException, or a conversion error if the body cannot be parsed into
     * the envelope. Callers should wrap the call in a try block as well as check the Response
     * status. Because the function suspends, cancelling the calling coroutine cancels the
     * underlying request.
     */
    @GET("/customer/privacy/getUseRecords")
    suspend fun getProtocolUseInfo(): Response<ApiResponseResult<ProtocolResult>>

    /**
     * 查询区域信息
     */
    @GET("/api/customer/app/deal/getRegionInfo")
    suspend fun getRegionDetail(@Query(value = "regionId") regionId: Int): Response<ApiResponseResult<RegionDetailModel>>

    /**
     * 获取服务范围
     */
    @GET("/api/mobile/normal/getServiceArea")
    suspend fun getArea(@Query(value = "regionId") regionId: Int?): Response<ApiResponseResult<MutableList<RangeModel>>>

    /**
     * 创建大件订单
     */
    @POST("/api/v2/base/createCustomerOrder")
    suspend fun createLargeOrder(@Body para: WoodPara): Response<ApiResponseResult<WoodCreateResult>>

    /**
     * 检查地址是否在服务范围内
     */
    @GET("/api/address/checkAddressInGeoFence")
    suspend fun checkSite(
        @Query(value = "regionId") regionId: Int,
        @Query(value = "latitude") latitude: Double,
        @Query(value = "longitude") longitude: Double
    ): Response<ApiResponseResult<Boolean>>

    /**
     * 创建回收订单
     */
    @POST
    suspend fun createOrder(@Url dynamicPath: String, @Body siteModel: SiteModel): Response<ApiResponseResult<CreateOrderData>>

    /**
     * 大件模块 获取未完成的订单
     */
    @POST("/api/v2/base/getUnfinishedCustomerOrdersList")
    suspend fun getUndoneOrderList(): Response<ApiResponseResult<MutableList<WoodOrderModel>>>

    /**
     * 大件模块 获取已完成的订单
     */
    @FormUrlEncoded
    @POST("/api/v2/base/getFinishedCustomerOrdersList")
    suspend fun getDoneOrderList(@Field(value = "start") start: Int = 0): Response<ApiResponseResult<MutableList<WoodOrderModel>>>

    /**
     * 大件订单详情
     */
    @POST
    suspend fun largeOrderDetail(@Url url: String): Response<ApiResponseResult<WoodOrderModel>>

    /**
     * 取消大件支付
     */
    @POST
    suspend fun largeCancelPay(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * 取消大件订单
     */
    @POST
    suspend fun largeCancelOrder(@Url url: String): Response<ApiResponseResult<AbstractModel>>

    /**
     * 大件模块 创建订单支付明细
     */
    @POST
    suspend fun largePay(@Url url: String, @Body para: WoodPayPara): Response<ApiResponseResult<WoodPayResult>>

    /**
     * 搜索地点
     */
    @GET("/api/address/searchPlace")
    suspend fun poiSearch(
        @Query(value = "keywords") keywords: String?,
        @Query(value = "region") region: String?
    ): Response<ApiResponseResult<PoiSearchResult>>

    /**
     * 新建用户地址
     */
    @POST("/api/customer/app/auth/deal/addAddress")
    suspend fun addSite(@Body site: SiteModel): Response<ApiResponseResult<SiteResult>>?

    /**
     * 编辑用户地址
     */
    @POST("/api/mobile/deal/editAddress")
    suspend fun editSite(@Body site: SiteModel): Response<ApiResponseResult<SiteResult>>?

    /**
     * 删除用户地址
     */
    @GET("/api/mobile/deal/deleteAddress/{siteId}")
    suspend fun deleteSite(@Path("siteId") siteId: Int): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 获取银行卡列表
     */
    @POST("/api/customer/app/auth/deal/getCustomerBankList")
    suspend fun getCartList(): Response<ApiResponseResult<MutableList<CardModel>>>

    /**
     * 获取支付宝列表
     */
    @POST("/api/customer/app/auth/deal/getCustomerAccountAlipayList")
    suspend fun getAliPayList(): Response<ApiResponseResult<MutableList<AliModel>>>

    /**
     * 获取提现记录
     */
    @POST("/api/customer/app/auth/deal/getCustomerScoreTradeRecordList")
    suspend fun getCashOutLog(): Response<ApiResponseResult<MutableList<CashOutLogModel>>>

    /**
     * 添加支付宝账号
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/addAccountAlipay")
    suspend fun bindAli(
        @Field(value = "payeeAccount") payeeAccount: String,
        @Field(value = "payeeName") payeeName: String,
        @Field(value = "code") code: String
    ): Response<ApiResponseResult<AddAliModel>>?

    /**
     * 添加银行卡账号
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/addAccountBankCard")
    suspend fun bindCard(
        @Field(value = "bankName") bankName: String,
        @Field(value = "cardAccountName") cardAccountName: String,
        @Field(value = "cardNo") cardNo: String,
        @Field(value = "code") code: String
    ): Response<ApiResponseResult<AddCardModel>>?

    /**
     * 解除支付宝绑定
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/deleteCustomerAccountAlipay")
    suspend fun releaseAli(
        @Field(value = "alipayId") alipayId: Int
    ): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 解除银行卡绑定
     */
    @FormUrlEncoded
    @POST("/api/customer/app/auth/deal/deleteCustomerBankCard")
    suspend fun releaseCard(
        @Field(value = "bankCardId") bankCardId: Int
    ): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 提现支付宝
     */
    @POST("/api/customer/app/auth/deal/soter/drawCustomerScoreToAlipay")
    suspend fun cashOutAli(@Body para: CashOutPara): Response<ApiResponseResult<AbstractModel>>

    /**
     * 提现银行卡
     */
    @POST("/api/customer/app/auth/deal/soter/drawCustomerScoreToBank")
    suspend fun cashOutCard(@Body para: CashOutPara): Response<ApiResponseResult<AbstractModel>>

    /**
     * 重置密码
     */
    @POST("/web/customer/resetCustomerPassword")
    suspend fun resetPassword(@Body para: UpdatePasswordPara): Response<ApiResponseResult<ForgetPWEntry>>

    /**
     * 设置登录密码
     */
    @POST("/web/customer/updateCustomerPassword")
    suspend fun setLoginPassword(@Body para: UpdatePasswordPara): Response<ApiResponseResult<AbstractModel>>

    /**
     * 获取订单列表中未完成的订单
     */
    @GET("/api/mobile/deal/getUnfinishedOrder")
    suspend fun getUnfinishedOrder(): Response<ApiResponseResult<MutableList<OrderEntity>>>

    /**
     * 获取订单详情
     */
    @GET("/api/customer/app/auth/deal/getByOrderId")
    suspend fun getRecycleOrderDetail(
        @Query(value = "orderId") orderId: Int?
    ): Response<ApiResponseResult<OrderEntity>>

    /**
     * 获取预约时间列表
     */
    @GET("/api/customer/app/deal/getOrderAppointTimeList")
    suspend fun getPreTime(@Query(value = "communityId") communityId: Int): Response<ApiResponseResult<PreTimeResult>>?

    /**
     * 获取登录后默认地址
     */
    @GET("/api/customer/app/auth/deal/getCustomerAddressInfo")
    suspend fun getRecycleDefaultSite(): Response<ApiResponseResult<DefaultSiteResult>>

    /**
     * 获取默认地址
     */
    @GET("/api/customer/app/auth/deal/getCustomerAddressInfo")
    suspend fun getDefaultSite(): Response<ApiResponseResult<DefaultSiteResult>>

    /**
     * 获取商城下单地址
     */
    @GET("/api/customer/app/auth/deal/getDefaultMallAddress")
    suspend fun getMallDefaultSite(@Query(value = "version") version: Int = 1): Response<ApiResponseResult<DefaultSiteModel>>

    /**
     * 获取订单详情banner
     */
    @GET("/api/customer/app/deal/getRecycleOrderDetailBanner")
    suspend fun getOrderDetailBanner(): Response<ApiResponseResult<BannerModel>>

    /**
     * 获取下单成功活动幸运号
     */
    @FormUrlEncoded
    @POST("/online/activity/orderSuccessActivity")
    suspend fun getOrderSuccessLuckNumber(@Field(value = "saleOrderId") saleOrderId: Int): Response<ApiResponseResult<OrderSuccessData>>

    /**
     * 取消订单
     */
    @POST("/api/mobile/deal/cancelOrder")
    suspend fun cancelOrder(@Body para: CancelOrderPara): Response<ApiResponseResult<Boolean?>?>?

    /**
     * 获取历史订单列表
     */
    @GET("/api/mobile/deal/myOrders")
    suspend fun getOrderList(
        @Query(value = "start") start: Int,
        @Query(value = "size") size: Int = 10
    ): Response<ApiResponseResult<MutableList<OrderEntity>>>?

    /**
     * 获取反馈列表
     */
    @GET("/api/customer/app/auth/deal/getCustomerFeedbackList")
    suspend fun getFeedBackList(): Response<ApiResponseResult<MutableList<FeedBackModel>>>?

    /**
     * 创建反馈
     */
    @POST("/api/mobile/deal/createFeedback")
    suspend fun createFeedBack(@Body para: FeedBackPara): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 编辑性别
     */
    @GET("/api/customer/app/auth/deal/updateGender")
    suspend fun editGender(@Query(value = "gender") gender: Int): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 编辑昵称
     */
    @GET("/api/customer/app/auth/deal/updateNickName")
    suspend fun editNick(@Query(value = "nickName") nickName: String): Response<ApiResponseResult<AbstractModel>>?

    /**
     * 获取低碳记录
     */
    @GET("/api/customer/app/auth/deal/getCustomerRecycleReduceRecords")
    suspend fun getLowCarbonLog(@Query(value = "version") version: Int = 1): Response<ApiResponseResult<MutableList<LowCLogModel>>>?


    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/auth/withdrawAccount")
    suspend fun releaseAccount(@Field(value = "code") code: String): Response<ApiResponseResult<String>>?

    /**
     * 设置交易密码
     */
    @FormUrlEncoded
    @POST("/web/customer/updateCustomerPayPassword")
    suspend fun setPayPassword(@Field("payPassword") payPassword: String): Response<ApiResponseResult<String>>?

    /**
     * 更新是否开启交易密码
     */
    @FormUrlEncoded
    @POST("/web/customer/updatePayPasswordFlag")
    suspend fun updatePayFlay(@Field("payPasswordFlag") payPasswordFlag: Int): Response<ApiResponseResult<String>>?

    /**
     * 获取低碳等级海报
     */
    @GET("/online/activity/recycle/getCustomerLowCarbonGradePoster")
    suspend fun getLowCarbonPoster(@Query(value = "regionId") regionId: Int): Response<ApiResponseResult<LowCModel>>?

    /**
     * 获取站点配置
     */
    @GET("/api/customer/app/deal/getCommunityLocationType")
    suspend fun getSiteConfig(@Query(value = "communityId") communityId: Int?): Response<ApiResponseResult<MutableList<SiteConfigModel>>>?

    /**
     * 催单
     */
    @POST("/api/mobile/deal/urgeOrder")
    suspend fun urgeOrder(@Body para: HugePara): Response<ApiResponseResult<String>>?

    /**
     * 获取站点位置
     */
    @GET("/api/customer/app/deal/getCommunityLocateInfo")
    suspend fun getStoreLocation(@Query(value = "communityId") communityId: Int): Response<ApiResponseResult<StoreLocationResult>>?

    /**
     * 获取员工位置
     */
    @GET("/api/mobile/deal/getStaffLocation")
    suspend fun getHugeLocation(@Query(value = "workPhone") workPhone: String): Response<ApiResponseResult<MutableList<HugeLocationModel>>>?

    /**
     * 获取隐私号码
     */
    @GET("/api/customer/app/auth/deal/getPrivacyPhone")
    suspend fun getSecretHugeCall(
        @Query(value = "customerPhone") customerPhone: String,
        @Query(value = "staffPhone") staffPhone: String,
        @Query(value = "recyclerPhone") recyclerPhone: String
    ): Response<ApiResponseResult<HugeSecretPhoneModel>>?

    /**
     * 开启soter认证
     */
    @POST("/api/customer/app/auth/deal/openSoterAuthentication")
    suspend fun openLA(@Body para: LAAuthModel): Response<ApiResponseResult<AbstractModel>>

    /**
     * 获取soter认证状态
     */
    @POST("/api/customer/app/auth/deal/getSoterAuthenticationStatus")
    suspend fun getLAStatus(@Body para: LAPara): Response<ApiResponseResult<LAStatusModel>>

    /**
     * 关闭soter认证
     */
    @POST("/api/customer/app/auth/deal/closeSoterAuthentication")
    suspend fun closeLA(@Body para: LAPara): Response<ApiResponseResult<AbstractModel>>

    /**
     * 获取生物认证预下单号
     */
    @POST("/api/customer/app/auth/deal/getScorePreOrder")
    suspend fun getPreCode(): Response<ApiResponseResult<LAPreOrderModel>>
}

/*
 * Wraps one remote request as a suspend function object, chosen by an integer index, so a caller
 * can hold the request as a value and run it later inside a coroutine. When invoked, it looks up
 * the matching service from ServiceLocator and returns that call's result as Any?. The caller must
 * know which type each index yields. Some indices repeat the same call: customer info at 9, 12, 14
 * and 19, and the bind-card code at 24 and 25.
 */
package app.request

import android.util.Log
import com.valdevel.model.HomeModel.HomeModel.IndexAppSourceType
import com.valdevel.model.HomeModel.WalletModel.GetCodeType
import com.valdevel.model.HomeModel.WalletModel.ScoreQueryType
import com.valdevel.util.AppUtils
import app.di.ServiceLocator

/**
 * callIndex is fixed at construction, so each invoke of one instance repeats the same request,
 * while the service object is fetched fresh from ServiceLocator on every call.
 */
class ApiCallContinuation(val callIndex: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The when works as a lookup table from index to request, and callers cast the returned
        // Any? by the index they passed.
        return when (callIndex) {
            //商城获取首页分类
            0 -> ServiceLocator.mallV1ApiService().getCategoryList()

            //获取优惠券活动列表    商城获取首页优惠券活动区域
            1 -> ServiceLocator.mallV1ApiService().getCouponActivityList()

            //获取推荐位商品id
            2 -> ServiceLocator.mallV1ApiService().getRecommendId()

            //优惠券中心
            3 -> ServiceLocator.mallV1ApiService().couponCenter()

            //获取购物车数量
            4 -> ServiceLocator.mallV1ApiService().cartNumber()

            //获取多活动页面配置项
            5 -> ServiceLocator.mallV1ApiService().loadHomeCombineActivityConfig()

            //商城获取首页板块
            6 -> {
                // Logs the name of the thread running invoke, at verbose level, before the home
                // config request starts.
                Log.v("3540", Thread.currentThread().name)
                ServiceLocator.restApiService().getHomeConfig(sourceType = IndexAppSourceType.mallIndex)
            }

            //商城首页分类区域
            7 -> ServiceLocator.mallV1ApiService().loadMallHomeCategory()

            //获取验证码
            8 -> {
                // If no user info is stored, an empty phone string is sent rather than skipping
                // the request.
                ServiceLocator.mallV1ApiService().getCode(
                    AppUtils.getUserInfo()?.accountPhone ?: "",
                    GetCodeType.authLA.value
                )
            }

            //商城获取用户详情
            9 -> ServiceLocator.mallApiService().customerInfo()

            //获取会员权益配置
            10 -> ServiceLocator.restApiService().getBCList()

            //会员权益返回的Icon图标
            11 -> ServiceLocator.restApiService().getBCIcon()

            //商城获取用户详情
            12 -> ServiceLocator.mallApiService().customerInfo()

            //获取问题反馈类型列表
            13 -> ServiceLocator.recycleApiService().getFeedBackList()

            //商城获取用户详情
            14 -> ServiceLocator.mallApiService().customerInfo()

            //退出登录
            15 -> ServiceLocator.restApiService().loginOut()

            16 ->  ServiceLocator.mallV1ApiService().getOrderCenterCSS()

            17 -> ServiceLocator.mallV1ApiService().getUnpayOrderList()

            //获取回收城市
            18 -> ServiceLocator.recycleApiService().getArea(AppUtils.getRegionModel()?.id)

            //商城获取用户详情
            19 -> ServiceLocator.mallApiService().customerInfo()

            20 -> ServiceLocator.restApiService().getAuthList()

            21 -> ServiceLocator.recycleApiService().protocolBaseInfo()

            22 ->  ServiceLocator.recycleApiService().getProtocolIdentityInfo()

            23 ->  ServiceLocator.recycleApiService().getProtocolUseInfo()

            // Identical to index 25, so either index requests a bind-card code for the stored
            // phone.
            24 ->  ServiceLocator.mallV1ApiService().getCode(AppUtils.getUserInfo()?.accountPhone ?: "", GetCodeType.bindCard.value)

            25 ->  ServiceLocator.mallV1ApiService().getCode(AppUtils.getUserInfo()?.accountPhone ?: "", GetCodeType.bindCard.value)

            26 -> ServiceLocator.recycleApiService().getCashOutLog()

            27 -> ServiceLocator.recycleApiService().getAliPayList()

            // Any index not matched above, including negative values or values above 28, falls
            // through to the cart list request.
            28 -> ServiceLocator.recycleApiService().getAllScore(0, ScoreQueryType.relax.value, null, null)

            else -> ServiceLocator.recycleApiService().getCartList()
        }
    }
}

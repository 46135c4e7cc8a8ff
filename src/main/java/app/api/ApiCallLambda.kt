/*
 * Wraps a suspend function object that makes one remote request, chosen by an integer index fixed
 * at construction, and returns the result untyped as Any?. Services are fetched from
 * ServiceLocator on every invocation. The user's phone and region are read from AppUtils only when
 * the call runs, so each invocation sees their current values.
 */
package app.api

import com.valdevel.model.HomeModel.HomeModel.IndexAppSourceType
import com.valdevel.model.HomeModel.WalletModel.GetCodeType
import com.valdevel.util.AppUtils
import app.di.ServiceLocator

/** 按 caseIndex 发起对应的接口请求 */
class ApiCallLambda(
    private val caseIndex: Int
) : suspend () -> Any? {
    /**
     * Each call returns a different response type depending on caseIndex, so callers must cast the
     * result themselves.
     */
    override suspend fun invoke(): Any? {
        // Several indices repeat a request. Indices 3 and 4 both call getDefaultSite, and indices
        // 6 and 12 both call getRecycleConfigNoRegion.
        return when (caseIndex) {
            0 -> ServiceLocator.recycleApiService().getPreCode()
            // With no user info or no phone, an empty string is sent as the phone number. The code
            // type is always CashOut.
            1 -> ServiceLocator.mallV1ApiService().getCode(
                AppUtils.getUserInfo()?.accountPhone ?: "",
                GetCodeType.CashOut.value
            )
            // Indices 2, 14 and 15 all end up in customerInfo.
            2 -> ServiceLocator.mallApiService().customerInfo()
            // 获取默认站点
            3 -> ServiceLocator.recycleApiService().getDefaultSite()
            // 获取默认站点
            4 -> ServiceLocator.recycleApiService().getDefaultSite()
            // Indices 5 and 16 send the same home-config request with the recycleIndex source
            // type.
            5 -> ServiceLocator.restApiService().getHomeConfig(sourceType = IndexAppSourceType.recycleIndex)
            // NoRegion分类列表
            6 -> ServiceLocator.recycleApiService().getRecycleConfigNoRegion()
            // 无地区时默认使用 8
            7 -> ServiceLocator.recycleApiService().recycleGrade(
                AppUtils.getRegionModel()?.id ?: 8
            )
            // 获取正在回收的订单
            8 -> ServiceLocator.recycleApiService().getUnfinishedOrder()
            // 获取低碳记录
            9 -> ServiceLocator.recycleApiService().getLowCarbonLog()
            // 获取低碳减排信息
            10 -> ServiceLocator.recycleApiService().getLowCarbon()
            // As with index 7, the region id falls back to 8 when no region model is stored.
            11 -> ServiceLocator.recycleApiService().getLowCarbonPoster(
                AppUtils.getRegionModel()?.id ?: 8
            )
            // 获取回收分类
            12 -> ServiceLocator.recycleApiService().getRecycleConfigNoRegion()
            13 -> ServiceLocator.recycleApiService().getAD()
            14 -> ServiceLocator.mallApiService().customerInfo()
            // 获取用户信息
            15 -> ServiceLocator.mallApiService().customerInfo()
            16 -> ServiceLocator.restApiService().getHomeConfig(sourceType = IndexAppSourceType.recycleIndex)
            // 商城列表
            17 -> ServiceLocator.mallV1ApiService().mallProductList(0)
            // 购物车数量
            18 -> ServiceLocator.mallV1ApiService().cartNumber()
            // 商城优惠券
            19 -> ServiceLocator.mallApiService().getPlatformCoupon()
            // 获取各个状态订单的数量
            20 -> ServiceLocator.mallV1ApiService().getOrderNum()
            // Indices 21 and 25 both load share account info.
            21 -> ServiceLocator.mallV1ApiService().loadShareAccountInfo()
            // 售后订单列表
            22 -> ServiceLocator.mallV1ApiService().refundList()
            // 申请售后原因列表
            23 -> ServiceLocator.mallV1ApiService().refundReason()
            // 获取分享结算记录列表
            24 -> ServiceLocator.mallV1ApiService().getShareSettlementList()
            // 获取分享账户信息
            25 -> ServiceLocator.mallV1ApiService().loadShareAccountInfo()
            // 预估收益列表
            26 -> ServiceLocator.mallV1ApiService().getPredictList()
            // 获得分享商品列表
            27 -> ServiceLocator.mallV1ApiService().getShareProductList()
            // Negative indices and any index above 28 fall through to deleteValid.
            28 -> ServiceLocator.mallV1ApiService().deleteInvalid()
            else -> ServiceLocator.mallV1ApiService().deleteValid()
        }
    }
}

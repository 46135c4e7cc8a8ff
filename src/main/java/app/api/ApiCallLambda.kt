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
     * Each call sends a new request and returns it as Any?, so the caller must cast the result to
     * the type that matches caseIndex.
     */
    override suspend fun invoke(): Any? {
        // Any index outside 0..28, negatives included, falls through to deleteValid, so a wrong
        // index still sends a request instead of failing.
        return when (caseIndex) {
            0 -> ServiceLocator.recycleApi().getPreCode()
            // With no user info or phone, an empty phone string is sent with the CashOut code
            // type.
            1 -> ServiceLocator.mallV1Api().getCode(
                AppUtils.getUserInfo()?.accountPhone ?: "",
                GetCodeType.CashOut.value
            )
            2 -> ServiceLocator.mallApi().customerInfo()
            // 获取默认站点
            3 -> ServiceLocator.recycleApi().getDefaultSite()
            // 获取默认站点
            4 -> ServiceLocator.recycleApi().getDefaultSite()
            5 -> ServiceLocator.restApi().getHomeConfig(sourceType = IndexAppSourceType.recycleIndex)
            // NoRegion分类列表
            6 -> ServiceLocator.recycleApi().getRecycleConfigNoRegion()
            // 无地区时默认使用 8
            7 -> ServiceLocator.recycleApi().recycleGrade(
                AppUtils.getRegionModel()?.id ?: 8
            )
            // 获取正在回收的订单
            8 -> ServiceLocator.recycleApi().getUnfinishedOrder()
            // 获取低碳记录
            9 -> ServiceLocator.recycleApi().getLowCarbonLog()
            // 获取低碳减排信息
            10 -> ServiceLocator.recycleApi().getLowCarbon()
            // Uses the same fallback region id 8 as case 7 when no region is set.
            11 -> ServiceLocator.recycleApi().getLowCarbonPoster(
                AppUtils.getRegionModel()?.id ?: 8
            )
            // 获取回收分类
            12 -> ServiceLocator.recycleApi().getRecycleConfigNoRegion()
            13 -> ServiceLocator.recycleApi().getAD()
            // Cases 2, 14 and 15 send the same request, as do 3/4, 5/16, 6/12 and 21/25.
            14 -> ServiceLocator.mallApi().customerInfo()
            // 获取用户信息
            15 -> ServiceLocator.mallApi().customerInfo()
            16 -> ServiceLocator.restApi().getHomeConfig(sourceType = IndexAppSourceType.recycleIndex)
            // 商城列表
            17 -> ServiceLocator.mallV1Api().mallProductList(0)
            // 购物车数量
            18 -> ServiceLocator.mallV1Api().cartNumber()
            // 商城优惠券
            19 -> ServiceLocator.mallApi().getPlatformCoupon()
            // 获取各个状态订单的数量
            20 -> ServiceLocator.mallV1Api().getOrderNum()
            21 -> ServiceLocator.mallV1Api().loadShareAccountInfo()
            // 售后订单列表
            22 -> ServiceLocator.mallV1Api().refundList()
            // 申请售后原因列表
            23 -> ServiceLocator.mallV1Api().refundReason()
            // 获取分享结算记录列表
            24 -> ServiceLocator.mallV1Api().getShareSettlementList()
            // 获取分享账户信息
            25 -> ServiceLocator.mallV1Api().loadShareAccountInfo()
            // 预估收益列表
            26 -> ServiceLocator.mallV1Api().getPredictList()
            // 获得分享商品列表
            27 -> ServiceLocator.mallV1Api().getShareProductList()
            28 -> ServiceLocator.mallV1Api().deleteInvalid()
            else -> ServiceLocator.mallV1Api().deleteValid()
        }
    }
}

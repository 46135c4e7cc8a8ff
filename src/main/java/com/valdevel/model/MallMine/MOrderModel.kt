/*
 * Holds one order's fields, almost all nullable, and turns its two integer status codes into enum
 * values through computed properties. orderStatus defaults to 1, so an order built without it
 * reads as UNPAY.
 */
package com.valdevel.model.MallMine

import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.PayMethodModel
import com.valdevel.model.MallCart.VenderSaleOrderModel
import com.valdevel.model.MallHome.MProductModel

/**
 * 订单模型
 *
 * */
data class MOrderModel(
    val venderSaleOrderId: Int?,
    val customerId: Int?,
    val orderCode: String?,
    val saleOrderId : Int?,
    val orderPrice:Float?,
    val orderScore: Float?,
    val orderCoupon:Float?,
    val orderDistributionPrice:Float?,
    val refundPrice: Float?,
    val refundScore: Float?,
    val refundCoupon: Float?,
    val refundDistributionPrice: Float?,
    val orderStatus: Int = 1,
    val orderSource: Int?,
    val orderComment: String?,
    val createTime:Long?,
    val createTimeStr: String?,
    val payTime: Long?,
    val payTimeStr: String?,
    val distributeTime: Long?,
    val receiptTime: Long?,
    val receiptTimeStr: String?,
    val leftOrderPrice: Float?,
    val leftOrderScore: Float?,
    val leftOrderCoupon:Float?,
    val productList: List<MProductModel>?,
    val orderStatusStr:String?,
    val payMethodList:List<PayMethodModel>?,
    val orderLocation: SiteModel?,
    val customerPhone: String?,
    val venderSaleOrderList:List<VenderSaleOrderModel>?,
    val distributionOrderList:List<OrderExpressModel>?,
    val orderProductCoupon:Float?,
    val promotionTotalPrice:Float?,
    val applyUpdateLocationStatus:Int?
){
    /**
     * Recomputed on every read. Codes 1 to 4 map to cant, can, caning and caned in that order.
     * Null or any other value, such as 0 or 5, also gives cant, so code 1 and a missing value look
     * the same here.
     */
    val getApplyUpdateLocationStatus: ApplyUpdateLocationStatus
        get() {
            return when {
                applyUpdateLocationStatus == 1 -> ApplyUpdateLocationStatus.cant
                applyUpdateLocationStatus == 2 -> ApplyUpdateLocationStatus.can
                applyUpdateLocationStatus == 3 -> ApplyUpdateLocationStatus.caning
                applyUpdateLocationStatus == 4 -> ApplyUpdateLocationStatus.caned
                else ->ApplyUpdateLocationStatus.cant
            }
        }

    /**
     * 获取订单状态
     */
    val getOrderStatus: OrderStatus
        get() {
            // Recomputed on every read. Codes 1 to 10 each select one OrderStatus constant. Any
            // value outside that range, such as 0 or 11, is reported as CANCEL, the same as code
            // 9.
            return when {
                orderStatus == 1 -> OrderStatus.UNPAY
                orderStatus == 2 -> OrderStatus.PAYED
                orderStatus == 3 -> OrderStatus.PAYED_OLD
                orderStatus == 4 -> OrderStatus.DELIVER
                orderStatus == 5 -> OrderStatus.DELIVER_OLD
                orderStatus == 6 -> OrderStatus.DONE
                orderStatus == 7 -> OrderStatus.REFUNDING
                orderStatus == 8 -> OrderStatus.REFUNDED
                orderStatus == 9 -> OrderStatus.CANCEL
                // Code 10 maps to PAYED_LAST even though it comes after the refund and cancel
                // codes. A numeric range check such as 2..3 therefore misses this paid variant.
                orderStatus == 10 -> OrderStatus.PAYED_LAST
                else -> OrderStatus.CANCEL
            }
        }
}

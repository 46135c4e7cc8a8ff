/*
 * Holds one shipment's courier details, its locations and its trace list, and turns the raw
 * integer state into an OrderExpressType and then a Chinese status label. getStatusTitle reads
 * getStatus, so both follow the same code mapping.
 */
package com.valdevel.model.MallMine

import com.valdevel.model.GardaLiaModel.SiteModel

data class OrderExpressModel(
    val distributionOrderName: String?,
    val location: SiteModel?,
    val distributionOrderId: Int?,
    val logisticCode: String?,
    val state: Int?,
    val expressName: String?,
    val mallOrderLocation: SiteModel?,
    val traces: List<ExpressTraceModel>?,
) {
    val getStatus: OrderExpressType
    get() {
        // A null state or any code other than the six listed, such as 304 or 99, falls through to
        // YiQianShou.
        return when (state) {
            OrderExpressType.YiFaHuo.value -> OrderExpressType.YiFaHuo
            OrderExpressType.YiLanShou.value -> OrderExpressType.YiLanShou
            OrderExpressType.OnTheWay.value -> OrderExpressType.OnTheWay
            OrderExpressType.YiQianShou_3.value -> OrderExpressType.YiQianShou_3
            OrderExpressType.Question.value -> OrderExpressType.Question
            OrderExpressType.PaiJianZhong.value -> OrderExpressType.PaiJianZhong
            else -> OrderExpressType.YiQianShou
        }
    }

    val getStatusTitle: String
        get() {
            // Both signed-for variants, codes 3 and 304, share one label, and only Question
            // reaches the final branch.
            return if (getStatus == OrderExpressType.OnTheWay)
                "在途中"
            else if (getStatus == OrderExpressType.YiQianShou || getStatus == OrderExpressType.YiQianShou_3)
                "已签收"
            else if (getStatus == OrderExpressType.YiFaHuo)
                "已发货"
            else if (getStatus == OrderExpressType.YiLanShou)
                "已揽收"
            else if (getStatus == OrderExpressType.PaiJianZhong)
                "派件中"
            else
                "问题件"
        }

}

/*
 * Holds one wood order as received, with every field nullable, and derives a total price, a total
 * item count and a status bucket from it. The helpers read only itemList and orderStatus, so they
 * can be called in any order.
 */
package com.valdevel.model.GardaLiaModel

data class WoodOrderModel(
    val createTime: Long?,
    val updateTime: Long?,
    val customerOrderId: Int?,
    val customerPhone: String?,
    val customerName: String?,
    val customerLocationId: Int?,
    val regionId: Int?,
    val streetId: Int?,
    val stationId: Int?,
    val communityId: Int?,
    val address: String?,//地址
    val haveHouseNumber: Int?,//是否包含门牌号
    val orderSource: Int?,//订单来源
    val orderStatus: Int?,//订单状态
    val orderType: Int?,//订单类型
    val orderRemarks: String?,//订单备注
    val createdDate: Int?, //订单日期
    val createdBy: String?,//创建人
    val createFor: String?,
    val assignTime: Long?, //派单时间
    val cancelTime: Long?, //关闭或取消时间
    val serviceOrder: WoodServiceModel?, //服务单
    val regionName: String?, //地区
    val streetName: String?, //街道
    val communityName: String?, //小区
    val createTimeStr: String?, //创建时间
    val cancelTimeStr: String?, //取消时间
    val itemList: List<WoodSpecModel>?

) {

    /**
     * Adds itemAmount times specPrice for each item, with a null specPrice counted as 0. A null
     * list yields 0f. For example, items (2, 3.5f) and (1, null) give 7.0f.
     */
    fun getAllPrice(): Float {
        var allPrice = 0f
        itemList?.forEach {
            allPrice += (it.itemAmount * (it.specPrice ?: 0f))
        }
        return allPrice
    }

    /**
     * Codes 1 and 2 share one bucket, and so do 7 and 9. Any other value, including null and 8,
     * falls through to cancel.
     */
    fun getWoodOrderStatusType(): WoodOrderStatusType {
        return if (orderStatus == 1 || orderStatus == 2) {
            WoodOrderStatusType.waitingAccept
        } else if (orderStatus == 3) {
            WoodOrderStatusType.accepted
        } else if (orderStatus == 4) {
            WoodOrderStatusType.arrived
        } else if (orderStatus == 5) {
            WoodOrderStatusType.waitingPay
        } else if (orderStatus == 6) {
            WoodOrderStatusType.rePay
        } else if (orderStatus == 7 || orderStatus == 9) {
            WoodOrderStatusType.done
        } else {
            WoodOrderStatusType.cancel
        }
    }


    /**
     * Gives 0 when itemList is null.
     */
    fun getItemNumber(): Int {
        return itemList?.sumBy { it.itemAmount } ?: 0
    }

}

/*
 * Holds one user order as received and derives display values from it on every read, with no
 * stored state. customOrderType maps workOrderTypeId and orderStatusId to a CustomOrderType, and
 * type 7 reads status codes differently from all other types. secretPhone picks a phone string and
 * groups an 11-character value as 3-4-4. isReplaceOrder compares the creator and the target of
 * tServiceOrder, and isShowRealAmount builds on it by checking the order's phone against the
 * logged-in account phone from AppUtils.
 */
package com.valdevel.model.GardaLiaModel

import com.valdevel.util.AppUtils

/**
 * 用户订单数据实体
 */
data class OrderEntity(
        val id: Int?,/*订单号*/
        val createdTs: Long?,
        val workOrderTypeId: Int?,
        val workOrderType: String?,
        val phone: String?, /*电话号码*/
        val customerServiceNum: Int?,/*客服编码*/
        val orderStatusId: Int?,
        val orderStatus: String?,
        val regionId: Int?, /*归属区*/
        val regionName: String?,
        val streetId: Int?, /*归属街道*/
        val streetName: String?,
        val communityId: Int?, /*社区编号*/
        val communityName: String?,
        val addr: String?, /*详细地址*/
        val recycleCategory: Int?,  /*回收品类id*/
        val recycleCategoryDesc: String?,
        val rawAddr: String?,/*地址*/
        val rawPhone: String?,/*电话号码*/
        val sourceType: Int?,
        val createOrderTime: String?,
        val gradeStatus: Int?,
        val gradeStatusDesc: String?,
        val customerOrderLogs: List<CustomerOrderLog>?,
        val tServiceOrder: TServiceOrder?,
        val orderGradeView: OrderGradeView?,
        val locationTypeAddress: String?,/*地址*/
        val communityRawAddr: String?, /*地址*/
        val orderStatusTitle: String?, /*状态描述*/
) {
    /**
     * 订单类型
     */
    val customOrderType: CustomOrderType
        get() {
            // The default holds when no branch matches, e.g. a null orderStatusId, or type 7 with
            // a status other than 1, 2 or 3, since the type 7 branch then ends the outer when.
            var orderType: CustomOrderType = CustomOrderType.waitingGetOrder
            when {
                //预约上门订单
                workOrderTypeId == 7 -> {
                    // For type 7, status 2 means done, while for other types 2 means waiting. A
                    // grade status of 5 gives doneUndiscuss, any other grade gives doneDiscussed,
                    // and a missing grade gives doneUndiscuss.
                    when {
                        //              待接取
                        orderStatusId == 1 -> orderType = CustomOrderType.subscribeOrder
                        //          已完成，无评价状态时视为未评价
                        orderStatusId == 2 -> orderType = orderGradeView?.gradeStatus?.let { if (it.toInt() == 5) CustomOrderType.doneUndiscuss else CustomOrderType.doneDiscussed } ?: CustomOrderType.doneUndiscuss
                        //          已取消
                        orderStatusId == 3 -> orderType = CustomOrderType.cancel
                    }
                }
                //                等待接单
                orderStatusId == 0 || orderStatusId == 1 || orderStatusId == 2 || orderStatusId == 4 || orderStatusId == 8 -> orderType = CustomOrderType.waitingGetOrder
                //                已取消
                orderStatusId == 3 -> orderType = CustomOrderType.cancel
                //                等待到达
                orderStatusId == 5 -> orderType = CustomOrderType.waitingArrive
                //                已到达
                orderStatusId == 6 -> orderType = CustomOrderType.arrived
                //                已完成，无评价状态时视为未评价
                orderStatusId == 7 -> orderType = orderGradeView?.gradeStatus?.let { if (it.toInt() == 5) CustomOrderType.doneUndiscuss else CustomOrderType.doneDiscussed } ?: CustomOrderType.doneUndiscuss
                //                退单
                orderStatusId == 9 -> orderType = CustomOrderType.backOrder
            }
            return orderType
        }

    /**
     * 处理电话号号码格式
     */
    val secretPhone: String
        get() {
            // A phone containing "*" is replaced by rawPhone; a null on the chosen side yields an
            // empty string.
            val temp = if (phone?.contains("*") == true) rawPhone ?: "" else phone ?: ""
            // The IntRange substrings are inclusive, so "13812345678" becomes "138 1234 5678"; any
            // other length is returned unchanged.
            return if (temp.length == 11) {
                "${temp.substring(0..2)} ${temp.substring(3..6)} ${temp.substring(7..10)}"
            } else temp

        }

    /**
     * 是否是代下单订单
     */
    val isReplaceOrder: Boolean
        get() {
            // With no tServiceOrder both sides are null and equal, so the result is false.
            return tServiceOrder?.createdBy != tServiceOrder?.createdFor
        }

    /**
     * 是否显示金额
     */
    val isShowRealAmount: Boolean
        get() {
            if (isReplaceOrder) {
                // Null phones fall back to "", so two missing phones count as matching and give
                // false.
                val originalPhone = tServiceOrder?.phone ?: ""
                val myPhone = AppUtils.getUserInfo()?.accountPhone ?: ""
                if (originalPhone != myPhone) {
                    return true
                }
                return false
            }
            return false
        }
}

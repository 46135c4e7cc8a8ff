/*
 * Holds one step of a shipment trace and derives its display icon path and title from the integer
 * action code. getAction turns action into an ExpressActionType, and getActionImage and
 * getActionTitle both branch on that result. A new code must therefore be added to getAction
 * first, or it falls back to the 已发货 case. The getters recompute on every access and hold no state
 * of their own.
 */
package com.valdevel.model.MallMine

import com.valdevel.model.GardaLiaModel.SiteModel

data class ExpressTraceModel constructor(
    val acceptTime: String?,

    val acceptStation: String?,

    val location: SiteModel?,

    val action: Int = 0,

    val remark: String?
){

    /**
     * Matches action against integer literals equal to each constant's code rather than reading
     * value; unknown codes and the default 0 both yield 已发货, so 999 becomes 已发货, not 问题件.
     */
    val getAction: ExpressActionType
        get() {
            return when(action){
                0 -> ExpressActionType.已发货
                1 -> ExpressActionType.已揽收
                2 -> ExpressActionType.在途中
                201 -> ExpressActionType.到达派件城市
                202 -> ExpressActionType.派件中
                211 -> ExpressActionType.已放入快递柜或驿站
                3 -> ExpressActionType.已签收
                311 -> ExpressActionType.已取出快递柜或驿站
                304 -> ExpressActionType.已签收_1
                4 -> ExpressActionType.问题件
                401 -> ExpressActionType.发货无信息
                402 -> ExpressActionType.超时未签收
                403 -> ExpressActionType.超时未更新
                404 -> ExpressActionType.拒收_退件
                412 -> ExpressActionType.快递柜或驿站超时未取
                else -> ExpressActionType.已发货
            }
        }

    /* 操作图标 */
    val getActionImage:String
        get() {
            // Several actions share an icon: 0 and 1 use collect, 2 and 201 use transport, 202 and
            // 211 use toSend, and 3, 304 and 311 use signFor. Only the 4, 401, 402, 403, 404 and
            // 412 codes reach the abnormal icon; an unknown code such as 999 shows collect because
            // getAction already mapped it to 已发货.
            return when (getAction){
                ExpressActionType.已发货 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_collect.png"
                }

                ExpressActionType.已揽收 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_collect.png"
                }

                ExpressActionType.在途中 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_transport.png"
                }

                ExpressActionType.到达派件城市 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_transport.png"
                }

                ExpressActionType.派件中 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_toSend.png"
                }

                ExpressActionType.已放入快递柜或驿站 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_toSend.png"
                }

                ExpressActionType.已签收_1 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_signFor.png"
                }

                ExpressActionType.已签收 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_signFor.png"
                }

                ExpressActionType.已取出快递柜或驿站 -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_signFor.png"
                }

                else -> {
                    "/static/app_v4/mall/mine/logisticsInfo/icon_abnormal.png"
                }
            }
        }

    /* 操作文案 */
    val getActionTitle:String
        get() {
            // Titles fold sub-stages into their main stage: 201 reads 在途中, 211 reads 派件中, and 304
            // and 311 read 已签收. The else branch labels 4, 401, 402, 403, 404 and 412 as 问题件.
            return when (getAction) {
                ExpressActionType.已发货 -> {
                    "已发货"
                }

                ExpressActionType.已揽收 -> {
                    "已揽收"
                }

                ExpressActionType.在途中 -> {
                    "在途中"
                }

                ExpressActionType.到达派件城市 -> {
                    "在途中"
                }

                ExpressActionType.派件中 -> {
                    "派件中"
                }

                ExpressActionType.已放入快递柜或驿站 -> {
                    "派件中"
                }

                ExpressActionType.已签收_1 -> {
                    "已签收"
                }

                ExpressActionType.已签收 -> {
                    "已签收"
                }

                ExpressActionType.已取出快递柜或驿站 -> {
                    "已签收"
                }

                else -> {
                    "问题件"
                }
            }
        }
}

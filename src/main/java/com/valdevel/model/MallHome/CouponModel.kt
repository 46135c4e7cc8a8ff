/*
 * Holds one coupon record and derives two display states from it: a list category from the numeric
 * couponType, and a draw-button state from toUse and canDraw. Both are recomputed on every read,
 * so they always follow the current field values.
 */
package com.valdevel.model.MallHome

import com.valdevel.model.MallMine.MallCouponDrawStatus

/**
 * Most fields are nullable, so missing values stay null; only isSelect and toUse have defaults,
 * both false.
 */
data class CouponModel(
    val couponId: Int?, // 优惠券id
    val couponRecordId: Int?, // 代金券优惠券record id
    val couponType: Int,
    val couponStatus: Int?,
    val couponDesc: String?, // 优惠券文案
    val couponRule: String?, // 优惠券规则提示
    val drawPrice: Float?,
    val startPrice: Float?, // 满减金额
    val couponPrice: Float?, // 优惠券金额
    val couponAmount: Int?, // 优惠券库存
    val perCouponAmount: Int?, // 每人限领
    val couponRecordCnt: Int?, // 已领取数量
    val startTime: Long?, // 优惠券有效起始时间
    val endTime: Long?, // 优惠券有效结束时间
    val couponTitle: String?, // 优惠券标题
    val startTimeStr: String?,

    val endTimeStr: String?,

    val isSelect: Boolean = false,
    val couponUnActiveImg: String?,
    val couponActiveImg: String?,
    val productCouponId: Int?,
    val productCouponActivityId: Int?,
    val coupon: Float?,


    val expiresTitle: String?,

    val canDraw: Boolean?,
    val toUse: Boolean = false,

    val productCouponRecordId: Int?,

    val customerId: Int?,
    val couponName: String?,

    val createTime: Int?,
    val updateTime: Int?,
    val creator: String?
) {
    // Maps the numeric couponType to its display category; unknown values fall back to expressModel
    val getCouponType: CouponType
        get() {
            // For example, couponType 2 matches none of these checks and yields expressModel.
            if (couponType == 1) {
                return CouponType.unUse
            }
            if (couponType == 3) {
                return CouponType.used
            }
            if (couponType == 4) {
                return CouponType.expire
            }
            return CouponType.expressModel
        }

    val mallCouponDrawStatus: MallCouponDrawStatus
        get() {
            // toUse is checked first, so a coupon with toUse true reports ToUse even when canDraw
            // is true; a null canDraw yields UnDraw.
            if (toUse) {
                return MallCouponDrawStatus.ToUse
            }
            if (canDraw == true) {
                return MallCouponDrawStatus.Draw
            }
            return MallCouponDrawStatus.UnDraw
        }
}

/*
 * Describes one coupon block with its images, coupon list and draw status, which
 * getDrawCouponStatus turns into a ReceiveCouponCenterType.
 */
package com.valdevel.model.MallHome

//领券中心 优惠券专区
data class CouponTipListModel(
    val activityBlockId: Int?,
    val blockName: String?,
    val blockKey: String?,
    val activityBlockType: Int?,
    val blockEntrance: Int?,
    val activeImg: String?,
    val unActiveImg: String?,
    val activeBtnImgAddress: String?,//优惠券箭头按钮 激活
    val unActiveBtnImgAddress: String?,//优惠券箭头按钮 失效
    val titleImgAddress: String?,//优惠券专题图
    val bgImgAddress: String?,//优惠券背景图
    val blockTemplate: Int?,
    val productList: String?,
    val couponList: List<CouponListModel>?,
    val drawCouponStatus: Int = 0 // 0为未领取
){
    /**
     * Only 0 maps to NotReceived; any other value, such as 1 or -1, counts as Received.
     */
    val getDrawCouponStatus: ReceiveCouponCenterType
        get() {
            if (drawCouponStatus == 0){
                return ReceiveCouponCenterType.NotReceived
            }
            return ReceiveCouponCenterType.Received
        }
}

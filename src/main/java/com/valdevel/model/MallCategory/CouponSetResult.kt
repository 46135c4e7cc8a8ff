package com.valdevel.model.MallCategory

/**
 * 平台优惠券集合
 * {"mallHammockImg":"string","productCouponActivityView":[{"productCouponActivityId":0,"bgImgAddress":"string","activityName":"string","onlineProductViewList":[],"onlineProductCouponViewList":[]}]}
 */
data class CouponSetResult (
        val mallHammockImg: String?,
        val productCouponActivityView: MutableList<CouponSetModel>,
        )

package com.valdevel.model.MallCategory

import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MProductModel

/**
 * 平台优惠券集合
 * {"productCouponActivityId":0,"bgImgAddress":"string","activityName":"string","onlineProductViewList":[{"productImgVoList":[{"productImgId":0,"imgType":1,"imgUrl":"string"}],"channelImgUrl":"string","productId":0,"productName":"string","productCode":"string","marketPrice":0}],"onlineProductCouponViewList":[{"couponId":0,"couponPrice":0,"couponCondition":0}]}
 */

data class CouponSetModel (
        val productCouponActivityId: Int?,
        val bgImgAddress: String?,
        val activityName: String?,
        val onlineProductViewList: List<MProductModel>?,
        val onlineProductCouponViewList: List<CouponModel>?,
        )

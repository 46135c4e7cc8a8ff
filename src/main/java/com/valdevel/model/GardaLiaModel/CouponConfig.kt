package com.valdevel.model.GardaLiaModel

import com.valdevel.model.HomeModel.HomeModel.BannerConfig

//领券配置
data class CouponConfig(
    val btnImg: String?, // 优惠券按钮
    val activityConfig: BannerConfig?,
    val couponImg: String?, //优惠券图片显示
    val tip: String?, //优惠券文本显示
    val blockId: Int?,
)

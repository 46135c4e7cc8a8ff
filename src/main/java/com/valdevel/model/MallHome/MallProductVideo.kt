package com.valdevel.model.MallHome

/**
 *  Description: 商品视频和封面
 */
data class MallProductVideo(
    // 商品视频URL
    val videoAddress: String?,
    // 商品视频封面URL
    val coverImgAddress: String?
)

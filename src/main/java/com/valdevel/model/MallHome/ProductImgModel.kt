/*
 * Holds one product image or video entry; every field is nullable, but only the first three
 * default to null, so callers must pass both video fields.
 */
package com.valdevel.model.MallHome

data class ProductImgModel(
    val productImgId: Int? = null,
    val productImgAddress: String? = null,  //商品轮播图地址
    val imgAddress: String? = null,   //图片地址
    val videoAddress: String?,  //商品视频地址
    val coverImgAddress: String?  //视频封面地址
    )

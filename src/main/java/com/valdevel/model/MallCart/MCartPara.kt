/*
 * Carries cart, product spec, address, contact, comment and coupon values as nullable fields that
 * all default to null, so callers set only those they need.
 */
package com.valdevel.model.MallCart

data class MCartPara(
    val cartId: Int? = null,
    val productSpecId: Int? = null,
    val provinceId : Int? = null,
    val provinceName: String? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
    val regionId: Int? = null,
    val regionName: String? = null,
    val streetId: Int? = null,
    val streetName: String? = null,
    val communityId: Int? = null,
    val communityName: String? = null,
    val address: String? = null,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val orderComment: String? = null,
    val couponRecordId: Int? = null,

    val orderCommentList: List<MessageData>? = null
)

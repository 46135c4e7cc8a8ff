/*
 * Describes one mall home block as an immutable data class with value equality and copy; every
 * field is nullable, so code reading a block must handle null for each one.
 */
package com.valdevel.model.MallHome

import com.valdevel.model.HomeModel.HomeModel.BannerConfig

/**
 * Both block lists hold this same type, so a block can nest child blocks to any depth.
 */
data class BlockListModel(
    val activityBlockId: Int?,
    val blockName: String?,
    val blockKey: String?,
    val activityBlockType: Int?,
    /// 跳转地址
    val blockEntrance: String?,
    val activeImg: String?,
    val unActiveImg: String?,
    val activeBtnImgAddress: String?,
    val unActiveBtnImgAddress: String?,
    val titleImgAddress: String?,
    val bgImgAddress: String?,
    val blockTemplate: String?,
    // 商品列表
    val productList: List<MProductModel>?,
    val component: BannerConfig?,

    val activityImg: String?,
    val activityId: Int?,
    val activityBlockList: List<BlockListModel>?,

    val productCouponActivityImg: String?,
    val productCouponActivityId: Int?,
    val productCouponActivityBlockList: List<BlockListModel>?,
    val recommendBlockKey: String?,
)

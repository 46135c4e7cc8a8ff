/*
 * Carries nullable image URLs and text strings for one activity display; JSONActiveEntity uses it
 * both as its item block and as its popup module.
 */
package com.valdevel.model.HomeModel.HomeModel

data class JSONActiveModel(
    val titleImageUrl: String?,
    val middleImageUrl: String?,
    val categoryImageUrl: String?,
    val selectedImageUrl: String?,
    val unSelectedImageUrl: String?,
    val titleTxt: String?,
    val ruleTxt: String?,
    val detailTxt: String?,
    val participationTxt: String?,
    val popImageUrl: String?,
    val btnBgImageUrl: String?,
    val leftBtnImageUrl: String?,
    val rightBtnImageUrl: String?,
    val closeBtnImageUrl: String?,
)

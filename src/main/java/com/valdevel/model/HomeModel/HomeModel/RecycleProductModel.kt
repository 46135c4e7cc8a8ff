package com.valdevel.model.HomeModel.HomeModel

/**
 * show and showSpecs default to false when omitted; every other field is nullable and has no
 * default.
 */
data class RecycleProductModel
    (
    val categoryName: String?,//分类名称
    val show: Boolean = false,//是否显示文字描述
    val sort: String?,
    val categoryType: Int?,//品类类型
    val subCategory: List<Any>?,//子产品旧
    val topImageList: List<String>?,//上部图片
    val bottomImageList: List<String>?,//下部图片
    val leftImageUrl:String?,//左图
    val desc: String?,////描述
    val txt1: String?,//下右描述1
    val txt2: String?,//下右描述2
    val tip: String?,//小提示
    val showSpecs: Boolean = false,//是否展示规格
)

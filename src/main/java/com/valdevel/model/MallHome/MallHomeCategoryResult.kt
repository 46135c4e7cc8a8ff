package com.valdevel.model.MallHome

/**
 *  Description: 商城首页分类数据解析对象
 */
data class MallHomeCategoryResult(
    val categoryDisplayType: CategoryDisplayType = CategoryDisplayType.leftToRight,
    val mainCategoryList: List<MallCategoryModel>?
)

package com.valdevel.model.HomeModel.HomeModel

/** A recycle product with its price, one row of the home tab's product list (queryGoodsSaleDetailByPage). */
data class GoodsSaleModel(
    val name: String?,
    val logo: String?,
    val fmParam: String?,
    val fmName: String?,
    val price1: Float?,
    val price2: String?,
)

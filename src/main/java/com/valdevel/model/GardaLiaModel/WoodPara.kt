package com.valdevel.model.GardaLiaModel

//下单接口参数
data class WoodPara(
    val customerPhone: String?,
    val customerName: String?,
    var customerLocationId: Int?,
    val orderType: Int?,
    val orderRemarks: String?,
    val itemList: List<WoodSpecModel>?,
    val orderSource: Int?
)

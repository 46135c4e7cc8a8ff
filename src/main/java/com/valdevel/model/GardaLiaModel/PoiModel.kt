package com.valdevel.model.GardaLiaModel

/**
 * poi模型
 */
data class PoiModel(
    val id: String?,
    val citycode: String?,
    val typecode: String?,
    val address: String?,
    val pcode: String?,
    val distance: String?,
    val myDistance:Float = 0f,
    val longitude: Double?,
    val cityname: String?,
    val adname: String?,
    val latitude: Double?,
    val pname: String?,
    val name: String?,
    val location: String?
)

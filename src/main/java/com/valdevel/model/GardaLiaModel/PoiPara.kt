package com.valdevel.model.GardaLiaModel

/// POI搜索参数
data class PoiPara(
    val latitude:Double? = null,
    val longitude:Double? = null,
    val coverageType:Int? = null,
    val regionId:Int? = null
)

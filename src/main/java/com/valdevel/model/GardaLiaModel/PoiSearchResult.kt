package com.valdevel.model.GardaLiaModel

/**
 * poi检索返回体
 */
data class PoiSearchResult(
    val count: String,
    val pois: List<PoiModel>?,
    val info: String?,
    val status: String
)

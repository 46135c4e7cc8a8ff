package com.valdevel.model.HomeModel.HomeModel

/*新闻*/
data class NewModel(
    val id: Int?,
    val title: String?,
    val summary: String?,
    val url: String?,
    val orderNumber: Int?,
    val createTime: String?,
    val imageUrl: String?,
    val topLevel: Int?,
    val activated: Boolean,
)

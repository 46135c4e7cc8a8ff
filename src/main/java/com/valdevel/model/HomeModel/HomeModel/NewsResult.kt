package com.valdevel.model.HomeModel.HomeModel

/*新闻结果*/
data class NewsResult(
    val records: List<NewModel>?,
    val totals: Int?,
)

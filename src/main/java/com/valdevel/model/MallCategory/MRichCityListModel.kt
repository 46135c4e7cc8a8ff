package com.valdevel.model.MallCategory

/**
 * 城市列表中数据
 */

data class MRichCityListModel (
        val cityId: Int?,
        val cityName: String?,
        val cityIcon: String?,
        )

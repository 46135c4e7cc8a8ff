package com.valdevel.model.MallCategory

/**
 * 城市列表
 */

data class MRichCityListResult (
        val provinceId: String?,
        val provinceName: String?,
        val countyVenueCityViews: List<MRichCityListModel>?,
        val provinceIcon: String?,
        )

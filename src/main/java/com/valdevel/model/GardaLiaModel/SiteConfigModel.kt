package com.valdevel.model.GardaLiaModel

/// 配置
data class SiteConfigModel(
    val communityId: Int?, /// 小区id
    val communityName: String?,
    val locationTypeId: Int?, /// 站点id
    val locationTypeName: String?, /// 站点名称
    val locationTypeLabel: String?, ///  标签
    val locationTypeFormat: String? ///  格式
)

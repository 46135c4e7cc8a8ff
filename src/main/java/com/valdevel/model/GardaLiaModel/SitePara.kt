package com.valdevel.model.GardaLiaModel

/**
 * Every field defaults to null, so callers set only the filters they need; coverageType takes a
 * SiteListCoverageType value.
 */
data class SitePara(
    val communityType: Int? = null, ///小区类型
    val siteId: Int? = null, ///站点ID
    val provinceId: Int? = null, ///省、市、区、街道id，选填，
    val cityId: Int? = null, ///省、市、区、街道id，选填，
    val regionId: Int? = null, ///省、市、区、街道id，选填，
    val streetId: Int? = null, ///省、市、区、街道id，选填，
    val str: String? = null, ///地址或者经纬度
    val keywords: String? = null, ///选填，搜索关键词，站点地址，小区名称
    val region: String? = null,  ///选填，城市区域码
    val longitude: Double? = null, ///经度
    val latitude: Double? = null, ///纬度
    val coverageType: Int? = null,  ///覆盖类型 （1 回收；2寄快递；3全 部）
)

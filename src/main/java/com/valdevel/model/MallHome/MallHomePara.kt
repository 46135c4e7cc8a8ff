package com.valdevel.model.MallHome

/**
 *  Description: 商城首页 请求参数
 */
data class MallHomePara(
    val blockIdList: List<Int>? = null
)

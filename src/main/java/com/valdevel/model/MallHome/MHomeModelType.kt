package com.valdevel.model.MallHome

/**
 * Other covers every page besides the mall list and product detail.
 */
enum class MHomeModelType {
    List,//商城页
    Detail,//商品详情页
    Other,//其他页
}

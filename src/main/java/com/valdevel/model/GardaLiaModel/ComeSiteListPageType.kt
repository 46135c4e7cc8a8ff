/*
 * Lists the source pages from which the site list page is entered.
 */
package com.valdevel.model.GardaLiaModel

enum class ComeSiteListPageType {
    // 来自大圈购物页
    Mine,
    MallMine,
    Mall,

    // 来自回收页
    Recycle,
    RecycleAddSite,
    Wood,

    // 新手引导登录页
    woodLogin,

    // 特殊模式快递
    expressMode,

    // 编辑地址跳转地址列表页，判断地址跳转
    MallEditSite,
    ;
}

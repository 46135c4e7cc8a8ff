package com.valdevel.model.MallHome

/**
 * Each constant carries its own label in value; renaming a constant does not change its label.
 */
enum class GoToGoodDetailType(val value: String) {
    RecycleHome("回收首页"),//回收首页
    MallHome("商城首页"),//商城首页
    SearchPage("搜索页"),//搜索页

    GoodDetailMore("商品详情页推荐列表"),//商品详情页推荐列表
    ShopCartList("购物车商品列表"),//购物车商品列表
    ShopCartMore("购物车页推荐列表"),

    ClassifyPage("分类页"),//分类页

    ActiveTap("活动Tap点击"),//活动tap点击
    ActiveBtn("活动Btn点击"),//活动btn点击

    SharePage("我的分享页"),//分享页
    PiecePage("凑单"),//凑单
    RecommandPage("推荐页活动"),//推荐页活动
    CouponSetPage("满减活动页"),//满减活动页
    RichCommon("山海共富"),//山海共富

    OrderDetail("订单详情"),//订单详情
    ExpressModeActivity("旧衣回收商城活动"),
}

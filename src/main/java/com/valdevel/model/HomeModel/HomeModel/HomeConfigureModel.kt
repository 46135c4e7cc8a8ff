/*
 * Holds one nullable HomeConfigerEntrty per home-page and mall section and turns each into a show
 * flag through getters that are recomputed on every read. A null entry or a null isShow always
 * counts as hidden. Some flags also need at least one item in resourceList, while showLowCarbon,
 * showArticle, showGardaLia, showProductList, showMallCategory and showMallCombineActivity check
 * isShow alone. The two notice flags test firstOrNull() != null, so a list whose first item is
 * null also hides them. hotActivityList and expressModeLowCarbon get no flag here.
 */
package com.valdevel.model.HomeModel.HomeModel

/**
 * As a data class, equals, hashCode and copy cover only the constructor entries, so the derived
 * flags never take part in equality.
 */
data class HomeConfigureModel(
    val banner: HomeConfigerEntrty?, // 首页bannner
    val navigationList: HomeConfigerEntrty?, // 首页金刚区
    val hotActivityList: HomeConfigerEntrty?, // 首页活动
    val recycleIndexNotice: HomeConfigerEntrty?, // 首页顶部公告
    val recycleIndexBannerNotice: HomeConfigerEntrty?, // 首页banner下方公告滚动
    val lowCarbon: HomeConfigerEntrty?,
    val expressModeLowCarbon: HomeConfigerEntrty?,
    val article: HomeConfigerEntrty?, // 首页资讯
    val gardaLia: HomeConfigerEntrty?, // 一键呼叫
    val productList: HomeConfigerEntrty?, // 首页产品列表
    val recycleFloatActivity: HomeConfigerEntrty?, // 首页悬浮框
    val recyclePopActivity: HomeConfigerEntrty?, // 首页弹框

    val mallBanner: HomeConfigerEntrty?, // 商城轮播图
    val mallOnlyOne: HomeConfigerEntrty?, // 商城活动图
    val mallCategory: HomeConfigerEntrty?, // 商城分类
    val mallDrawCouponEntrance: HomeConfigerEntrty?, // 商城领券入口
    val mallCombineActivity: HomeConfigerEntrty?, // 商城拼团
    val mallBlockActivity: HomeConfigerEntrty?, // 商城赠品
) {

    /**
     * The banner needs isShow true and at least one resource: with isShow true and an empty or
     * null list the size falls back to 0, and 0 > 0 gives false.
     */
    val showBanner get() = (this.banner?.isShow ?: false) && (this.banner?.resourceList?.orEmpty()?.size ?: 0) > 0

    /**
     * Same rule as showBanner, applied to the navigation entry.
     */
    val showNavigationList get() = (navigationList?.isShow ?: false) && (navigationList?.resourceList?.orEmpty()?.size ?: 0) > 0

    // 首页低碳显示配置
    val showLowCarbon get() = lowCarbon?.isShow ?: false
    // 显示资讯动态
    val showArticle get() = article?.isShow ?: false
    // 一键呼叫
    val showGardaLia get() = gardaLia?.isShow ?: false
    // 产品列表
    val showProductList get() = productList?.isShow ?: false
    // 首页顶部公告
    val showNotice get() = (recycleIndexNotice?.isShow ?: false) && (recycleIndexNotice?.resourceList?.firstOrNull() != null)
    // 显示活动滚动提醒
    val showBannerNotice get() = (recycleIndexBannerNotice?.isShow ?: false) && (recycleIndexBannerNotice?.resourceList?.firstOrNull() != null)
    // 显示首页悬浮弹框
    val showFloatActivity get() = (recycleFloatActivity?.isShow ?: false) && ((recycleFloatActivity?.resourceList ?: listOf()).isNotEmpty())
    // 显示首页弹框
    val showPopActivity get() = (recyclePopActivity?.isShow ?: false) && ((recyclePopActivity?.resourceList ?: listOf()).isNotEmpty())

    // 商城轮播图
    val showMallBanner get() = (mallBanner?.isShow ?: false) && ((mallBanner?.resourceList ?: listOf()).isNotEmpty())
    // 商城活动图
    val showMallOnlyOne get() = (mallOnlyOne?.isShow ?: false) && ((mallOnlyOne?.resourceList ?: listOf()).isNotEmpty())
    // 商城分类
    val showMallCategory get() = mallCategory?.isShow ?: false
    // 商城领券入口
    val showMallDrawCouponEntrance get() = (mallDrawCouponEntrance?.isShow ?: false) && ((mallDrawCouponEntrance?.resourceList ?: listOf()).isNotEmpty())
    // 商城拼团
    val showMallCombineActivity get() = mallCombineActivity?.isShow ?: false
    // 商城赠品
    val showMallBlockActivity get() = (mallBlockActivity?.isShow ?: false) && ((mallBlockActivity?.resourceList ?: listOf()).isNotEmpty())
}

/*
 * Holds the mall home screen's Compose state: config, categories, block lists, banners, products
 * and paging flags. Each load starts on Dispatchers.IO by handing this view model to a loader:
 * MallHomeLoader with a case number, MallBlockLoader, or MallLoadMoreTask. Creation starts the
 * home config load and the first product list load together. The coupon and recommend navigation
 * helpers read their ids from blockList2.
 */
package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.mall.MallBlockLoader
import app.mall.MallHomeLoader
import app.mall.MallLoadMoreTask
import app.navigation.RouteNavigator

import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.MallHome.CategoryDisplayType
import com.valdevel.model.MallHome.HomeBlockListType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.MRichHomeBannerModel
import com.valdevel.model.MallHome.MallHomeCategoryResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallHomeVM() : ViewModel() {

    // 是否是下拉刷新
    var isPull = true

    // 是否正在刷新
    var isRefreshing by mutableStateOf(false)

    // 是否正在加载
    var isLoading by mutableStateOf(false)

    // 是否有更多数据
    var hasMoreData by mutableStateOf(true)

    // 是否正在初次加载
    var isInitialLoad by mutableStateOf(true)

    // 商城首页配置
    var homeConfig by mutableStateOf<HomeConfigureModel?>(null)

    // 商城首页Category分类列表
    var categoryResult by mutableStateOf<MallHomeCategoryResult?>(null)

    var type by mutableStateOf(CategoryDisplayType.leftToRight)

    val blockList = SnapshotStateList<BlockListModel>()

    val blockList1 = SnapshotStateList<BlockListModel>()

    var blockList2 by mutableStateOf<BlockListModel?>(null)

    var blockList3 = SnapshotStateList<MRichHomeBannerModel>()

    // 商品列表首页
    val productList = SnapshotStateList<MProductModel>()

    var mallBanner = SnapshotStateList<ResourceListModel>()


    init {
        loadHomeConfig()
        loadProductList()
    }

    fun goCouponActivity(){
        // A missing blockList2 or id counts as -1, so navigation happens only for a present id
        // other than -1.
        if ((blockList2?.productCouponActivityId?.toInt() ?: -1) != -1)
            RouteNavigator.navigate("/mall/coupon/activity")
    }

    fun goRecommendPage(){
        blockList2?.activityId?.let {
            // A null activityId skips navigation, and so does an id of -1.
            if (it.toInt() != -1)
                RouteNavigator.navigate("/mall/recommend/{activityId}", "activityId" to it.toInt())
        }
    }

    fun loadHomeCombineActivityConfig(){
        viewModelScope.launch(Dispatchers.IO) {
            MallHomeLoader(0, this@MallHomeVM).load()
        }
    }

    // 获取首页配置
    fun loadHomeConfig(){
        // The first call only clears isInitialLoad. Later calls set isRefreshing, which this
        // method itself never clears.
        if (isInitialLoad) {
            isInitialLoad = false
        } else {
            isRefreshing = true
        }

        viewModelScope.launch(Dispatchers.IO) {
            MallHomeLoader(1, this@MallHomeVM).load()
        }
    }

    fun loadMallHomeBlockList(type: HomeBlockListType, resourceList: List<ResourceListModel>){
        viewModelScope.launch(Dispatchers.IO) {
            MallBlockLoader(resourceList, type, this@MallHomeVM).load()
        }

    }

    fun loadMallHomeCategory(){
        viewModelScope.launch(Dispatchers.IO) {
            MallHomeLoader(2, this@MallHomeVM).load()
        }
    }

    // 获取商品List
    fun loadProductList(){
        viewModelScope.launch(Dispatchers.IO) {
            MallLoadMoreTask(this@MallHomeVM).run()
        }
    }



    // 场馆轮播当前页（BlockSection 0 的 pager）
    var blockPageIndex by mutableStateOf(0)

    /**
     * Records the visible pager page so it survives recomposition.
     */
    fun onBlockPageChanged(index: Int) {
        blockPageIndex = index
    }
}

package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.navigation.RouteNavigator

import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.util.AppUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MallDetailVM() : ViewModel() {

    // 是否是下拉刷新
    var isPull = true

    // 是否正在刷新
    val isRefreshing = mutableStateOf(false)

    // 是否正在加载
    val isLoading = mutableStateOf(false)

    // 是否有更多数据
    val hasMoreData = mutableStateOf(true)

    // 是否正在初次加载
    val isInitialLoad = mutableStateOf(true)

    // 跳转类型
    var goToGoodDetailType = GoToGoodDetailType.MallHome

    // 商品详情
    val detailProductModel = mutableStateOf<MProductModel?>(null)

    val productList = SnapshotStateList<MProductModel>()

    var specModel by mutableStateOf<ProductSpecModel?>(null)

    // msg 弹框
    val showMsgList = mutableStateOf(false)

    // 添加进购物车弹框
    val showAddCart = mutableStateOf(false)

    // 购物车数量
    val cartNumber = mutableIntStateOf(0)

    val animateEvents = MutableSharedFlow<String>()

    val autoPlay = mutableStateOf(true)
    val isVideoBanner = mutableStateOf(true)

    var showCouponPopup by mutableStateOf(false)

    init {
        // The cart count is requested on creation, but only when the user is logged in.
        getCartNumber()
    }

    var productCouponList = SnapshotStateList<CouponTipListModel>()

    fun addCart(buyAmount: Int, productSpecId: Int){
        // The add-to-cart dialog is closed before the request starts.
        showAddCart.value = false
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun back(){
        RouteNavigator.popBackStack()
    }

    fun getCartNumber(){
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
            }
        }
    }

    fun getCoupon(productCouponId: Int){
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    // 获取商品详情
    fun loadProductDetail(productId: Int?, block: ()->Unit){
        // The first call only clears isInitialLoad; later calls set isRefreshing so the refresh
        // indicator shows.
        if (isInitialLoad.value) {
            isInitialLoad.value = false
        } else {
            isRefreshing.value = true
        }

        // A null productId launches no request, but the flags above have already been changed.
        if (productId != null) {
            viewModelScope.launch(Dispatchers.IO) {
            }
        }
    }

    // 获取商品List
    fun loadProductList(){
        // The page offset is chosen here, before the coroutine starts.
        val currentPage = Ref.IntRef()
        // A pull resets paging to offset 0. Loading more uses the count already shown, so with 20
        // items loaded the next page starts at 20.
        if (isPull) {
            hasMoreData.value = true
            currentPage.element = 0
        } else {
            isLoading.value = true
            currentPage.element = productList.size
        }

        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}

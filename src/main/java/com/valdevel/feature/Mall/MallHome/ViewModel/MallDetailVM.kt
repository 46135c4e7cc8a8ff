/*
 * Backs the product detail screen: Compose state for the shown product, its selected spec and
 * coupons, dialogs, a paged product list and the cart count. Each request runs on Dispatchers.IO
 * through CategoryRequest.payload, and a null result counts as failure. State is written back on
 * Dispatchers.Main, but addCart emits its event from the IO coroutine. Click handlers build a
 * MallDetailClickAction with this view model and a case number. Claiming a coupon reloads the
 * product detail, so the coupon list shows the coupon's new status.
 */
package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.di.ServiceLocator
import app.navigation.RouteNavigator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryRequest
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallMine.DrawCouponModel
import com.valdevel.model.MallMine.MallCouponDrawStatus
import app.notice.NoticeState
import kotlinx.coroutines.withContext

import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.util.AppUtils

import android.content.Context
import com.valdevel.util.BannerActionHandler
import mall.home.ui.MallDetailClickAction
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

    /**
     * A paged list; loadProductList uses its current size as the offset for the next page.
     */
    val productList = SnapshotStateList<MProductModel>()

    /**
     * Set on each successful detail load, from skuSpecModel or else the first productSpecList
     * entry.
     */
    var specModel by mutableStateOf<ProductSpecModel?>(null)

    // msg 弹框
    val showMsgList = mutableStateOf(false)

    // 添加进购物车弹框
    val showAddCart = mutableStateOf(false)

    // 购物车数量
    val cartNumber = mutableIntStateOf(0)

    /**
     * A MutableSharedFlow built with default settings keeps no replay, so an event emitted while
     * nothing collects is lost.
     */
    val animateEvents = MutableSharedFlow<String>()

    val autoPlay = mutableStateOf(true)
    val isVideoBanner = mutableStateOf(true)

    // 优惠券弹框
    val showSheet = mutableStateOf(false)
    /**
     * Delegates to showSheet, so both names read and write the same state.
     */
    var showCouponPopup by showSheet

    init {
        // Fetches the badge count when the view model is created; it does nothing for a logged-out
        // user.
        getCartNumber()
    }

    /**
     * Cleared and refilled on every successful detail load.
     */
    var productCouponList = SnapshotStateList<CouponModel>()

    fun addCart(buyAmount: Int, productSpecId: Int){
        // The add sheet closes before the request, whether or not the add then succeeds.
        showAddCart.value = false
        viewModelScope.launch(Dispatchers.IO) {
            val added = CategoryRequest.payload<Any>({ ServiceLocator.mallV1ApiService().addCart("/online/cart/add/$productSpecId", buyAmount) })
            if (added != null) {
                // the cart badge animates and the count is asked again
                animateEvents.emit("animate")
                getCartNumber()
            }
        }
    }

    fun back(){
        RouteNavigator.popBackStack()
    }

    fun getCartNumber(){
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                val number = CategoryRequest.payload<Int>({ ServiceLocator.mallV1ApiService().cartNumber() })
                // A failed request sets the count to 0, replacing any earlier count.
                withContext(Dispatchers.Main) { cartNumber.intValue = number ?: 0 }
            }
        }
    }

    fun getCoupon(productCouponId: Int){
        viewModelScope.launch(Dispatchers.IO) {
            val drawn = CategoryRequest.payload<DrawCouponModel>({ ServiceLocator.mallV1ApiService().getSingleCoupon(productCouponId) })
            withContext(Dispatchers.Main) {
                // Three outcomes: true reloads the product; a non-null result that is not true
                // shows its message, or an empty notice when message is null; a null result shows
                // nothing.
                if (drawn?.result == true) {
                    // the claimed coupon now shows "to use"
                    detailProductModel.value?.productId?.let { loadProductDetail(it) {} }
                } else if (drawn != null) {
                    NoticeState.showNotice(drawn.message ?: "")
                }
            }
        }
    }

    // 获取商品详情
    fun loadProductDetail(productId: Int?, block: ()->Unit){
        // The first call only clears isInitialLoad; later calls with a productId set isRefreshing so
        // the refresh indicator shows.
        if (isInitialLoad.value) {
            isInitialLoad.value = false
        } else if (productId != null) {
            isRefreshing.value = true
        }

        // A null productId launches no request, but isInitialLoad above has already been changed.
        if (productId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val product = CategoryRequest.payload<MProductModel>({ ServiceLocator.mallV1ApiService().getProductDetail("/online/product/detail/$productId") })
                withContext(Dispatchers.Main) {
                    // The refresh indicator clears even on failure, but block runs only when a
                    // product came back.
                    isRefreshing.value = false
                    if (product != null) {
                        detailProductModel.value = product
                        specModel = product.skuSpecModel ?: product.productSpecList?.firstOrNull()
                        productCouponList.clear()
                        productCouponList.addAll(product.productCouponList ?: emptyList())
                        block()
                    }
                }
            }
        }
    }

    // 获取商品List
    fun loadProductList(){
        // An IntRef is used as a mutable box for the offset, which the coroutine reads.
        val currentPage = Ref.IntRef()
        // A pull resets to offset 0 and re-enables paging. Load-more uses the loaded count, so 40
        // items give a request for offset 40.
        if (isPull) {
            hasMoreData.value = true
            currentPage.element = 0
        } else {
            isLoading.value = true
            currentPage.element = productList.size
        }

        viewModelScope.launch(Dispatchers.IO) {
            // A failed request is treated as an empty page.
            val list = CategoryRequest.payload<List<MProductModel>>({ ServiceLocator.mallV1ApiService().mallProductList(currentPage.element) }) ?: emptyList()
            withContext(Dispatchers.Main) {
                if (isPull) {
                    productList.clear()
                } else if (list.size < 20) {
                    hasMoreData.value = false
                }
                productList.addAll(list)
                // isLoading clears on both paths; isRefreshing is not touched by this method.
                isLoading.value = false
            }
        }
    }

    // The sections' clicks (written from their callers), on MallDetailClickAction's cases.
    fun showCouponDialog() {
        MallDetailClickAction(this, 16).invoke()
    }

    fun onBackClick() {
        MallDetailClickAction(this, 1).invoke()
    }

    fun onShareClick() {
        MallDetailClickAction(this, 2).invoke()
    }

    fun onParamsClick() {
        MallDetailClickAction(this, 11).invoke()
    }

    fun onUserAction(action: Int) {
        MallDetailClickAction(this, action).invoke()
    }

    /** The sharer's purchase button shares the product, as the share icon does. */
    fun extensionPurchase(context: Context) {
        MallDetailClickAction(this, 15).invoke()
    }

    /** Add to cart: the spec sheet, or the login when logged out. */
    fun clickAction() {
        // A logged-out user gets the login flag set and case 7 never runs.
        if (!AppUtils.isLoggedIn()) {
            BannerActionHandler.setLoginRequired(true)
            return
        }
        MallDetailClickAction(this, 7).invoke()
    }

    /**
     * A coupon's button (as ActionRunner case 16 does it): Draw claims the coupon by id; ToUse opens
     * the piece route with record id -1, then onUse runs. Other statuses do nothing.
     */
    fun drawCoupon(coupon: CouponModel, onUse: () -> Unit) {
        if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.Draw) {
            // The coupon id is converted to Int before getCoupon is called.
            coupon.productCouponId?.let { getCoupon(it.toInt()) }
        } else if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.ToUse) {
            coupon.productCouponActivityId?.let {
                RouteNavigator.navigate(
                    "/mall/piece/{productCouponActivityId}/{productCouponRecordId}",
                    "productCouponActivityId" to it.toInt(),
                    "productCouponRecordId" to -1,
                )
            }
            onUse.invoke()
        }
    }
}

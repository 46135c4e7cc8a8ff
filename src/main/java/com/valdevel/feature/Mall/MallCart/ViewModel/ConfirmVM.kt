package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mall.refund.AppInitializer
import cart.tasks.CartStepLambda
import cart.tasks.ConfirmLoadAction
import cart.tasks.SubmitOrderAction
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.NeedPayInfo
import com.valdevel.model.MallCart.VenderSaleOrderModel
import com.valdevel.model.MallHome.CouponModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Confirming the cart's selected products as an order: the pickup site (or the offered default
 * site), the vendor orders with their remarks, the platform coupon, then submit and pay with
 * points or Alipay.
 */
class ConfirmVM : ViewModel() {
    var siteModel: SiteModel? by mutableStateOf(null)
    var defaultSiteModel: SiteModel? by mutableStateOf(null)
    var showDefaultSitePopup by mutableStateOf(false)
    var needPayInfo: NeedPayInfo? by mutableStateOf(null)
    val venderSaleOrderList = SnapshotStateList<VenderSaleOrderModel>()
    var selectedCouponModel: CouponModel? by mutableStateOf(null)

    /** The Alipay order string and the sale order id; the screen starts Alipay with it. */
    val _aliPayEvent = MutableSharedFlow<Pair<String, Int>>()
    val aliPayEvent = _aliPayEvent.asSharedFlow()

    init {
        loadDefaultSite()
        loadNeedPayInfo()
    }

    fun loadDefaultSite() {
        viewModelScope.launch { ConfirmLoadAction(0, this@ConfirmVM).run() }
    }

    fun loadNeedPayInfo() {
        viewModelScope.launch { ConfirmLoadAction(1, this@ConfirmVM).run() }
    }

    fun useDefaultSite() {
        siteModel = defaultSiteModel
        showDefaultSitePopup = false
    }

    fun closeDefaultSitePop() {
        showDefaultSitePopup = false
    }

    /** Opens the coupon page, which hands the chosen coupon id back under "couponId". */
    fun showCouponDialog() {
        AppInitializer(8).invoke()
    }

    fun submitOrder() {
        viewModelScope.launch { SubmitOrderAction(this@ConfirmVM).run() }
    }

    fun aliPay(saleOrderId: Int) {
        viewModelScope.launch { aliPayAction(saleOrderId) { info -> emitOrderInfo(info, saleOrderId) } }
    }

    fun scorePay(saleOrderId: Int) {
        viewModelScope.launch(block = CartStepLambda(saleOrderId, 0))
    }

    fun emitOrderInfo(info: String, saleOrderId: Int) {
        viewModelScope.launch { _aliPayEvent.emit(Pair(info, saleOrderId)) }
    }
}

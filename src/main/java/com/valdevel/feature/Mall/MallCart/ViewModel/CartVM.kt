/*
 * Holds the cart tab's Compose-observed state and turns each user action into a coroutine on
 * viewModelScope. Each coroutine is a task from cart.tasks that receives this view model and an
 * integer kind. Product-level actions need a cartId and return silently without one. The cart
 * count is fetched inline into cartAmount. Product pages are requested through the private page
 * counter, which isPull either resets or advances.
 */
package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import cart.tasks.ApiCallCoroutine
import cart.tasks.CartBatchLambda
import cart.tasks.CartLoadCoroutine
import cart.tasks.CartRefreshCoroutine
import cart.tasks.RefreshCartLambda
import com.valdevel.model.MallCart.CartListResult
import com.valdevel.model.MallHome.MProductModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The mall screen's cart tab: the cart (valid and invalid products grouped by coupon), the
 * selection and amounts kept on the server, and the "guess you like" product pages below it.
 */
class CartVM : ViewModel() {
    var cartListResult: CartListResult? by mutableStateOf(null)
    val productList = SnapshotStateList<MProductModel>()
    val hasMoreData = mutableStateOf(true)
    val isLoading = mutableStateOf(false)
    var isPull = false
    var isValidDelete by mutableStateOf(false)
    var showDeleteView by mutableStateOf(false)
    var isInitialLoad = false
    var cartAmount by mutableIntStateOf(0)
    /**
     * Starts at 0, and the first non-pull loadProductList sends page 1, so page 0 is requested
     * only by a pull.
     */
    private var page = 0

    fun loadCartList() {
        viewModelScope.launch(block = CartLoadCoroutine(this, 2))
    }

    fun deleteInvalid() {
        viewModelScope.launch(block = CartLoadCoroutine(this, 0))
    }

    fun deleteValid() {
        viewModelScope.launch(block = CartLoadCoroutine(this, 1))
    }

    fun deleteProduct(model: MProductModel) {
        val cartId = model.cartId ?: return
        viewModelScope.launch(block = CartRefreshCoroutine(cartId, this, 0))
    }

    /** 1 selects every valid product for payment, 0 clears the selection. */
    fun setAllNeedPay(isNeedPay: Int) {
        viewModelScope.launch(block = CartRefreshCoroutine(isNeedPay, this, 1))
    }

    fun toggleItemSelection(model: MProductModel) {
        val cartId = model.cartId ?: return
        // An isNeedPay of 1 sends 0; any other value, null included, sends 1, so an unknown state
        // becomes selected.
        viewModelScope.launch(block = CartBatchLambda(cartId, if (model.isNeedPay == 1) 0 else 1, this, 0))
    }

    fun addProductAmount(model: MProductModel) {
        val cartId = model.cartId ?: return
        // A null amount counts as 0, so this sends 1.
        viewModelScope.launch(block = CartBatchLambda(cartId, (model.amount ?: 0) + 1, this, 1))
    }

    /** The amount does not go below 1; deleting is a separate action. */
    fun reduceProductAmount(model: MProductModel) {
        val cartId = model.cartId ?: return
        val amount = model.amount ?: 0
        // A null amount also counts as 0, so an amount that is missing or at most 1 sends nothing;
        // an amount of 3 sends 2.
        if (amount <= 1) return
        viewModelScope.launch(block = CartBatchLambda(cartId, amount - 1, this, 1))
    }

    fun updateSpec(cartId: Int, productSpecId: Int) {
        viewModelScope.launch(block = CartBatchLambda(cartId, productSpecId, this, 2))
    }

    fun getCartNumber() {
        viewModelScope.launch {
            RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallCoroutine(0)),
                { number: Any? -> cartAmount = (number as Int?) ?: 0 }
            )
        }
    }

    /** A pull starts again at the first page; otherwise the next page is appended. */
    fun loadProductList() {
        page = if (isPull) 0 else page + 1
        // Only a pull re-enables hasMoreData; appending keeps its current value.
        if (isPull) hasMoreData.value = true
        isLoading.value = true
        // The page is copied into its own IntRef at launch, so the task reads this call's page
        // even if a later call changes page first.
        val start = Ref.IntRef()
        start.element = page
        viewModelScope.launch(block = RefreshCartLambda(this, start))
    }
}

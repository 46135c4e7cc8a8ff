package com.valdevel.feature.Mall

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryRequest
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.model.TabBarModel
import com.valdevel.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The mall screen's shared state (written from its callers): the spec sheet that the category
 * list and the cart open (product, spec, whether a cart line's spec is being changed, shown), the
 * cart count, and the events the cart collects.
 */
class MallVM : ViewModel() {

    // 商城底部页签：首页、我的、购物车、分类
    val list: List<TabBarModel> = listOf(TabBarModel(""), TabBarModel(""), TabBarModel(""), TabBarModel(""))

    // 规格弹框的商品和规格
    val productModel = mutableStateOf<MProductModel?>(null)
    val specModel = mutableStateOf<ProductSpecModel?>(null)

    // 修改购物车商品规格（否则为加入购物车）
    var isEditSpec by mutableStateOf(false)

    // 规格弹框
    val showAddCart = mutableStateOf<Any>(false)

    // 购物车数量
    val cartNumber = mutableIntStateOf(0)

    /** (new spec id, cart id) of a cart line whose spec was changed. */
    val editSpecEvent = MutableSharedFlow<Pair<Int, Int>>()

    /** The cart changed on the server: the cart list reloads. */
    val refreshCartEvent = MutableSharedFlow<Any>()

    /** Reloads the sheet's product (its specs) when one is set, and the cart count. */
    fun getProductDetail() {
        val productId = productModel.value?.productId
        if (productId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val detail = CategoryRequest.payload<MProductModel>({
                    ServiceLocator.mallV1ApiService().getProductDetail("/online/product/detail/$productId")
                })
                withContext(Dispatchers.Main) {
                    if (detail != null) {
                        productModel.value = detail
                    }
                }
            }
        }
        getCartNumber()
    }

    fun onBack() {
        showAddCart.value = false
    }

    /**
     * Opens the sheet on a cart line to change its spec (MultiActionFunction case 11): the line itself,
     * which keeps its cart id, and its spec out of its spec list.
     */
    fun showSpecDialog(model: MProductModel?) {
        isEditSpec = true
        productModel.value = model
        // Only when the line has a spec id and a spec list; otherwise the earlier spec stays.
        model?.productSpecId?.let { id -> model.productSpecList?.let { specs -> specModel.value = specs.firstOrNull { it.productSpecId == id } } }
        showAddCart.value = true
    }

    /** Opens the sheet to add the product to the cart. */
    fun showAddCartDialog(model: MProductModel?, spec: ProductSpecModel?) {
        isEditSpec = false
        productModel.value = model
        specModel.value = spec
        showAddCart.value = true
    }

    /** The sheet's confirm: changes the cart line's spec, or adds amount of the spec to the cart. */
    fun addCart(amount: Int, productSpecId: Int) {
        showAddCart.value = false
        if (isEditSpec) {
            val cartId = productModel.value?.shoppingCartId ?: productModel.value?.cartId ?: return
            viewModelScope.launch { editSpecEvent.emit(Pair(productSpecId, cartId)) }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val added = CategoryRequest.payload<Any>({
                ServiceLocator.mallV1ApiService().addCart("/online/cart/add/$productSpecId", amount)
            })
            withContext(Dispatchers.Main) {
                if (added != null) {
                    refreshCartEvent.emit(productSpecId)
                    getCartNumber()
                }
            }
        }
    }

    fun getCartNumber() {
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                val number = CategoryRequest.payload<Int>({ ServiceLocator.mallV1ApiService().cartNumber() })
                withContext(Dispatchers.Main) {
                    cartNumber.intValue = number ?: 0
                }
            }
        }
    }
}

/*
 * Runs a mall category screen: a left list of categories and a right list of their products, both
 * kept in Compose snapshot state so the screen redraws when they change. loadCategoryList fills
 * the categories on the IO dispatcher and then emits index 0. refresh and loadMore set isPull and
 * go through loadProductList, which picks the start offset and sets the loading flags before the
 * request runs. Selected indexes travel through a SharedFlow that updateLayout collects to scroll
 * the left list.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.valdevel.feature.Mall.MallVM
import app.mall.ui2.VmLoadAction
import app.request.CategoryListLambda
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.model.MallHome.ProductSpecModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryVM: ViewModel() {

    val productList = SnapshotStateList<MProductModel>()

    val categoryList = SnapshotStateList<MallChildModel>()

    /**
     * Sets the mode of the next loadProductList: true restarts at 0 and false continues after the
     * current items. It starts true, so the first load begins at the top.
     */
    var isPull = true

    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val hasMoreData = mutableStateOf(true)

    private val isInitialLoadState = mutableStateOf(true)
    var isInitialLoad: Boolean
        get() = isInitialLoadState.value
        set(value) {
            isInitialLoadState.value = value
        }

    private val leftModelState = mutableStateOf<MallChildModel?>(null)

    var leftModel: MallChildModel?
        get() = leftModelState.value
        set(value) {
            leftModelState.value = value
        }

    private val rightModelState = mutableStateOf<MallChildModel?>(null)

    var rightModel: MallChildModel?
        get() = rightModelState.value
        set(value) {
            rightModelState.value = value
        }

    private val homeSelectedIdState = mutableStateOf<String?>(null)
    var homeSelectedId: String?
        get() = homeSelectedIdState.value
        set(value) {
            homeSelectedIdState.value = value
        }

    /**
     * The flow has no replay and no buffer. An index emitted while nothing collects, such as
     * before updateLayout has run, is lost, and emit suspends until the active collectors take it.
     */
    val _selectedIndex = MutableSharedFlow<Int>()
    val selectedIndex: SharedFlow<Int> = _selectedIndex.asSharedFlow()

    /**
     * 获取分类列表
     */
    fun loadCategoryList() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CategoryRequest.getCategoryList<StdVoidResponse<List<MallChildModel>>>()

            // Null data keeps the previous categories. A non-null empty list clears them.
            // The list, the category chosen on the home page (else the first) and its products
            // (CategoryListLambda 0), on the main thread, which composes the list's rows.
            response.data?.let { withContext(Dispatchers.Main) { CategoryListLambda(this@CategoryVM, 0).invoke(it) } }
            // Runs only after withContext has returned, so the first row is emitted once the
            // categories are in place. With no categories, nothing is emitted.
            if (categoryList.isNotEmpty()) {
                // 初始化选中第一个分类
                _selectedIndex.emit(0)
            }
        }
    }

    fun selectedCategory(index: Int) {
        viewModelScope.launch {
            _selectedIndex.emit(index)
        }
    }

    /**
     * 加载列表商品数据
     */
    fun loadProductList() {
        // 下拉刷新从头加载，上拉加载从当前列表末尾继续
        var start: Int
        // Example: with 20 products shown, loadMore gives start 20. refresh gives start 0, resets
        // hasMoreData and, after the first load, sets isRefreshing.
        if (isPull) {
            hasMoreData.value = true
            start = 0
            if (isInitialLoad) {
                isInitialLoad = false
            } else {
                isRefreshing.value = true
            }
        } else {
            isLoading.value = true
            start = productList.size
        }
        // start is read here, on the caller's thread, before the launch. This class sets
        // isRefreshing and isLoading but never clears them; loadCategoryData receives this view
        // model along with start.
        viewModelScope.launch(Dispatchers.IO) {
            CategoryRequest.loadCategoryData(vm = this@CategoryVM, start = start)
        }
    }

    /**
     * With a null productId no request is sent and result is never called. Otherwise result runs
     * on the main thread with (null, null) when the response has no data, or with the product and
     * its skuSpecModel parsed into a ProductSpecModel.
     */
    fun loadProductDetail(productId: Int?, result: (MProductModel?, ProductSpecModel?) -> Unit) {
        if (productId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val idParm = HashMap<String, Int>()
                idParm["productId"] = productId
                val response = CategoryRequest.getProductDetail<StdVoidResponse<MProductModel>>(idParm)
                val mProductModel = response.data
                val mSpecModel = mProductModel?.skuSpecModel?.toJsonModel<ProductSpecModel>()
                withContext(Dispatchers.Main) {
                    result.invoke(mProductModel, mSpecModel)
                }
            }
        }
    }

    /** The tab became visible: the category kept by the home page, then the categories (VmLoadAction 3). */
    fun load(isFirstLoad: Boolean) {
        VmLoadAction(3, isFirstLoad, this).load()
    }

    /**
     * Keeps the left list scrolled to the selected category, near the middle of the screen
     * (ScrollOffsetCollector: scrollTo, not an animation, which needs the screen's frame clock).
     */
    fun updateLayout(screenHeightDp: Float, density: Density, listState: LazyListState) {
        viewModelScope.launch {
            // Example: with screenHeightDp 800 the gap is 800 / 2 - 100 = 300 dp, which is 600 px
            // at density 2, and the negative offset asks for the selected row to end 600 px below
            // the list's top. Each call starts another collector that runs until the view model is
            // cleared.
            selectedIndex.collect { listState.scrollToItem(it, -with(density) { (screenHeightDp / 2 - 100).dp.roundToPx() }) }
        }
    }

    fun refresh() {
        isPull = true
        loadProductList()
    }

    fun loadMore() {
        isPull = false
        loadProductList()
    }

    /** The product's detail, then the mall screen's spec sheet to add it to the cart. */
    fun addToCart(model: MProductModel, mallVM: MallVM) {
        // When parsing gives no spec, the product's raw skuSpecModel is passed instead. A null
        // productId means the sheet never opens.
        loadProductDetail(model.productId) { product, spec ->
            mallVM.showAddCartDialog(product, spec ?: product?.skuSpecModel)
        }
    }
}

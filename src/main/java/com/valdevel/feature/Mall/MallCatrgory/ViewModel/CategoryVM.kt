package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collection.ProductList
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.model.MallHome.ProductSpecModel
import compose.ComposeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the category page's list state and selection. Paging flags are Compose state so the UI
 * reacts to them; isPull is a plain var and does not trigger recomposition.
 */
class CategoryVM: ViewModel() {

    val productList = ProductList()

    val categoryList = ProductList()

    var isPull = true

    val isRefreshing = ComposeUtils.mutableState(false)
    val isLoading = ComposeUtils.mutableState(false)
    val hasMoreData = ComposeUtils.mutableState(true)

    private val isInitialLoadState = ComposeUtils.mutableState(true)
    var isInitialLoad: Boolean
        get() = isInitialLoadState.value
        set(value) {
            isInitialLoadState.value = value
        }

    private val leftModelState = ComposeUtils.mutableState<MallChildModel?>(null)

    var leftModel: MallChildModel?
        get() = leftModelState.value
        set(value) {
            leftModelState.value = value
        }

    private val rightModelState = ComposeUtils.mutableState<MallChildModel?>(null)

    var rightModel: MallChildModel?
        get() = rightModelState.value
        set(value) {
            rightModelState.value = value
        }

    private val homeSelectedIdState = ComposeUtils.mutableState<String?>(null)
    var homeSelectedId: String?
        get() = homeSelectedIdState.value
        set(value) {
            homeSelectedIdState.value = value
        }

    /**
     * No replay, so an index emitted while nothing is collecting is dropped. Collectors must be
     * active before loadCategoryList emits its initial 0.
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
            response.data?.let {
                categoryList.clear()
                categoryList.addAll(it)
            }
            // Emitting only when entries exist keeps index 0 valid for collectors.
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
        // A pull always restarts at offset 0 and re-enables hasMoreData. The very first pull after
        // construction skips the refreshing indicator.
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
            // Offset is the current item count, e.g. 20 loaded items gives start = 20. It is
            // captured before the launch, so later list changes do not move it.
            start = productList.size
        }
        viewModelScope.launch(Dispatchers.IO) {
            CategoryRequest.loadCategoryData(vm = this@CategoryVM, start = start)
        }
    }

    fun loadProductDetail(productId: Int?, result: (MProductModel?, ProductSpecModel?) -> Unit) {
        // A null id never invokes the callback.
        if (productId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val idParm = HashMap<String, Int>()
                idParm["productId"] = productId
                val response = CategoryRequest.getProductDetail<StdVoidResponse<MProductModel>>(idParm)
                val mProductModel = response.data
                // Spec is parsed only when a product came back, so both callback values can be
                // null.
                val mSpecModel = mProductModel?.spec?.toJsonModel<ProductSpecModel>()
                // The callback always runs on Main.
                withContext(Dispatchers.Main) {
                    result.invoke(mProductModel, mSpecModel)
                }
            }
        }
    }
}

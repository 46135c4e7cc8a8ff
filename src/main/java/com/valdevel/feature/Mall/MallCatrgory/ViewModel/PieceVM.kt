/*
 * Holds a piece activity's product list and info in Compose state. Both loaders pass the two ids
 * and this view model to PieceRequest on the IO dispatcher and write no state themselves.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.MallCategory.PieceActivityInfo
import com.valdevel.model.MallHome.MProductModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PieceVM : ViewModel() {

    var productList = SnapshotStateList<MProductModel>()

    private val infoState = mutableStateOf<PieceActivityInfo?>(null)
    var info: PieceActivityInfo?
        get() = infoState.value
        set(value) {
            infoState.value = value
        }

    /**
     * The ids are not checked for null here; they reach PieceRequest exactly as they are passed.
     */
    fun getPieceProductList(productCouponRecordId: Int?, productCouponActivityId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            PieceRequest.loadProductList(productCouponRecordId, productCouponActivityId, this@PieceVM)
        }
    }

    /**
     * This is launched separately from getPieceProductList, so the two requests may finish in
     * either order.
     */
    fun loadPieceInfo(productCouponRecordId: Int?, productCouponActivityId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            PieceRequest.loadPieceInfo(productCouponRecordId, productCouponActivityId, this@PieceVM)
        }
    }
}

package com.valdevel.feature.Mall.MallMine.ViewModel

import app.request.VmActionLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupon2.ProductCouponLoader
import kotlinx.coroutines.launch

/**
 * Each list is a SnapshotStateList, so adding or removing items recomposes readers. The loaders
 * receive this ViewModel itself rather than a list.
 */
class MallCouponVM : ViewModel() {
    var unuseList = SnapshotStateList<Any>()
    var useList = SnapshotStateList<Any>()
    var expiredList = SnapshotStateList<Any>()

    var unuseProductList = SnapshotStateList<Any>()
    var useProductList = SnapshotStateList<Any>()
    var expiredProductList = SnapshotStateList<Any>()

    fun getPlatformCoupon() {
        viewModelScope.launch(block = ProductCouponLoader(this@MallCouponVM, null))
    }

    /**
     * Unlike getPlatformCoupon, this takes the page number and forwards it to the loader.
     */
    fun getProductCoupon(page: Int) {
        viewModelScope.launch(block = VmActionLambda(page, this@MallCouponVM, null, 10))
    }

}

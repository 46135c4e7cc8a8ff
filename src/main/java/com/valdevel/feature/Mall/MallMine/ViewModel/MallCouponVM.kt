/*
 * Holds a user's coupons for a Compose screen in six observable lists, three for platform coupons
 * and three for product coupons. getPlatformCoupon fetches on the IO dispatcher, then switches to
 * the main dispatcher to replace all three platform lists together. getProductCoupon fetches one
 * status group and hands the result, the tab index and this view model to CouponListContent on the
 * main dispatcher.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import app.coupon2.CouponListContent
import app.di.ServiceLocator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryRequest
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallMine.CouponResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MallCouponVM : ViewModel() {
    /**
     * Typed as Any, so elements of any type can be added; they are filled from the result's
     * unusedList, usedList and expiredList.
     */
    var unuseList = SnapshotStateList<Any>()
    var useList = SnapshotStateList<Any>()
    var expiredList = SnapshotStateList<Any>()

    /**
     * These three lists are never written in this class itself; getProductCoupon passes this view
     * model to CouponListContent.
     */
    var unuseProductList = SnapshotStateList<Any>()
    var useProductList = SnapshotStateList<Any>()
    var expiredProductList = SnapshotStateList<Any>()

    fun getPlatformCoupon() {
        // (ApiCallLambda 19 with CallbackDispatcher 13) the platform coupons by status
        viewModelScope.launch(Dispatchers.IO) {
            val result = CategoryRequest.payload<CouponResult>({ ServiceLocator.mallApiService().getPlatformCoupon() })
            withContext(Dispatchers.Main) {
                // Each list is cleared before refilling, so a null result or a null sublist leaves
                // that list empty instead of keeping old coupons.
                unuseList.clear()
                unuseList.addAll(result?.unusedList ?: emptyList())
                useList.clear()
                useList.addAll(result?.usedList ?: emptyList())
                expiredList.clear()
                expiredList.addAll(result?.expiredList ?: emptyList())
            }
        }
    }

    fun getProductCoupon(page: Int) {
        // (ApiRequestLambda 14) the tab index maps 0→1, 1→3, else→4; CouponListContent stores the page
        viewModelScope.launch(Dispatchers.IO) {
            // For example, tab 2, or any negative index, maps to status 4.
            val status = when (page) { 0 -> 1; 1 -> 3; else -> 4 }
            val list = CategoryRequest.payload<List<CouponModel>>({ ServiceLocator.mallV1ApiService().getProductCoupon(status) })
            withContext(Dispatchers.Main) {
                CouponListContent(page, this@MallCouponVM, 1).invoke(list)
            }
        }
    }

}

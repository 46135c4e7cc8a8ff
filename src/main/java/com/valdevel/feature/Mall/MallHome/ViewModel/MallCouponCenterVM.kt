/*
 * Holds the coupon centre's entries as snapshot state and changes them only from requests run on
 * Dispatchers.IO. getCouponCenterConfig passes the response, with this view model, to
 * CouponListUpdater. receiveCouponListOne claims one entry's coupons and, on success, swaps that
 * entry for a copy with drawCouponStatus set to 1.
 */
package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.mall.CouponListUpdater
import app.request.ApiCallContinuation
import com.valdevel.model.MallHome.CouponTipListModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallCouponCenterVM : ViewModel() {

    var list = SnapshotStateList<CouponTipListModel>()

    fun getCouponCenterConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // (ApiCallContinuation 3) the coupon centre's blocks, stored by CouponListUpdater 0
            val response = CoroutineRunner.execute(ApiCallContinuation(3))
            RequestExecutor.handleResponse(response, CouponListUpdater(this@MallCouponCenterVM, 0), ItemSpanProvider(13))
        }
    }

    fun receiveCouponListOne(index:Int, couponTipListModel: CouponTipListModel){
        // An entry whose activityBlockId is null returns here, so no request is made.
        val id = couponTipListModel.activityBlockId?.toInt() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // (ApiRequestLambda 4) claims the block's coupons; the entry then shows as received
            val response = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getCouponCenterList("/online/activity/block/$id") }
            RequestExecutor.handleResponse(response, {
                // The index is checked again once the response arrives, because the list may have
                // shrunk meanwhile. An index that is out of range drops the update. copy keeps
                // every other field of the entry as it was.
                if (index in list.indices) {
                    list[index] = couponTipListModel.copy(drawCouponStatus = 1)
                }
            }, ItemSpanProvider(13))
        }
    }


}

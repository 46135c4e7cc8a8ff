/*
 * Keeps two Compose-observed coupon lists, a price value and the selected coupon ID, and passes
 * this model to needPayNowInfoAction from an IO coroutine.
 */
package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.MallHome.CouponModel

class MSelectedCouponVM : ViewModel() {
    /**
     * Change these lists in place, because Compose does not observe reassigning the plain var.
     */
    var validCouponList: SnapshotStateList<CouponModel> = SnapshotStateList()
    var invalidCouponList: SnapshotStateList<CouponModel> = SnapshotStateList()
    var nousePrice = 0f
    var selectedCouponId: Int = -1//已选优惠券ID

    fun needPayInfo(){
        viewModelScope.launch (Dispatchers.IO) {
            needPayNowInfoAction(this@MSelectedCouponVM)
        }
    }
}

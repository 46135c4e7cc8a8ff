package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n1.s_2

class MSelectedCouponVM : ViewModel() {
    var validCouponList: s_2 = s_2()
    var invalidCouponList: s_2 = s_2()
    var nousePrice = 0f
    /**
     * Starts at -1 until a coupon is picked.
     */
    var selectedCouponId: Int = -1//已选优惠券ID

    fun needPayInfo(){
        // The action gets this view model and writes its results into these fields.
        viewModelScope.launch (Dispatchers.IO) {
            needPayNowInfoAction(this@MSelectedCouponVM)
        }
    }
}

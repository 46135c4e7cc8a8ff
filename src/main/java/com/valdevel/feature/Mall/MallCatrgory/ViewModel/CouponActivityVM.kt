/*
 * Fetches the coupon activity set on the IO dispatcher and exposes it through result, a Compose
 * state property that the screen observes.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallCategory.CouponSetResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponActivityVM : ViewModel() {

    private val resultState = mutableStateOf<CouponSetResult?>(null)
    var result: CouponSetResult?
        get() = resultState.value
        set(value) {
            resultState.value = value
        }

    /**
     * Null data resets result to null. Overlapping calls each write when they finish, so the last
     * request to finish sets the value.
     */
    fun loadCouponActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CategoryRequest.getCouponActivity<StdVoidResponse<CouponSetResult>>()
            withContext(Dispatchers.Main) {
                result = response.data
            }
        }
    }
}

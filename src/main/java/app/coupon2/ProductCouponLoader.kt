/*
 * Loads product coupons for a view model: variant zero hands the work to the view model with the
 * current stage, and any other variant runs a request and routes its response to callbacks.
 */
package app.coupon2

import app.api.ApiCallLambda
import app.callback.CallbackDispatcher
import app.callback.FailureCallback
import app.coroutine.ResponseHandler
import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import retrofit2.Response

class ProductCouponLoader(private val variant: Int, val couponViewModel: MallCouponVM, var stage: Int = 0) {

    suspend fun run() {
        // Only zero takes the view model path, so stage is read only when variant is zero.
        if (variant == 0) {
            couponViewModel.getProductCoupon(stage)
        } else {
            // Runs the request, then passes the response to the view model's callbacks
            val response: Response<*> = RequestExecutor.handleResponse(ApiCallLambda(1, 19, null))
            ResponseHandler.handle(response, CallbackDispatcher(13, couponViewModel), FailureCallback(20))
        }
    }
}

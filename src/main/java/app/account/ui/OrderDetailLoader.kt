/*
 * Loads order details by running a SecretCallTask built from holder, orderNo and status on the
 * coroutine runner, then hands the response to the request executor with an OrderLoader for the
 * view model and error handler 26.
 */
package app.account.ui

import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.OrderVM
import app.coroutine.CoroutineRunner
import kotlin.jvm.internal.Ref

class OrderDetailLoader(
    val holder: Ref.ObjectRef<*>,
    val orderNo: String,
    val status: String,
    val viewModel: OrderVM,
) {
    suspend fun load() {
        val apiResponse =
            CoroutineRunner.execute(
                SecretCallTask(
                    holder,
                    orderNo,
                    status,
                    null,
                ),
            )
        RequestExecutor.handleResponse(
            apiResponse,
            OrderLoader(
                viewModel,
                3,
            ),
            ApiErrorHandler(26),
        )
    }
}

package app.callback

import android.content.Context
import androidx.compose.foundation.text.selection.e0_2
import app.api.GenericResultHandler
import app.coroutine.RequestExecutor
import app.request.ApiRequestLambda
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.MallHome.MProductModel
import app.coroutine.CoroutineRunner

 class ProductShareCoroutine(
    private val variant: Int,
    private val product: MProductModel,
    private val viewModel: AppVM,
    private val context: Context
) {

    suspend fun run() {
        getTicket()
    }

    private suspend fun getTicket() {
        // Unlike the other coroutines, the first request argument comes from variant rather than a
        // fixed 1, and run never branches.
        val response = CoroutineRunner.execute(ApiRequestLambda(variant, 13, null))
        RequestExecutor.handleResponse(response, e0_2(product, viewModel, context, 14), GenericResultHandler(7))
    }
}

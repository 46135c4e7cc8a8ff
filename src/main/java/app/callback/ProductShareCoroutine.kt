package app.callback

import android.content.Context
import app.account.ui.ApiErrorHandler
import app.coroutine.RequestExecutor
import app.request.ApiRequestLambda
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.ShareCodeModel
import app.coroutine.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

 class ProductShareCoroutine(
    private val variant: Int,
    private val product: MProductModel,
    private val viewModel: AppVM,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        getTicket()
    }

    private suspend fun getTicket() {
        // Unlike the other coroutines, the first request argument comes from variant rather than a
        // fixed 1, and run never branches.
        val response = CoroutineRunner.execute(ApiRequestLambda(variant, 13))
        // The share code's scene goes into the shared path (for e0_2 kind 14, which exists nowhere);
        // a refusal shows its text (GenericResultHandler 7, as ApiErrorHandler 1 does).
        RequestExecutor.handleResponse(response, { code: Any? ->
            viewModel.shareProduct(context, product.copy(extentionScene = (code as ShareCodeModel?)?.extentionScene))
        }, ApiErrorHandler(1))
    }
}

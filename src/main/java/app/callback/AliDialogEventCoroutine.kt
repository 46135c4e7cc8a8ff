package app.callback

import app.api.ApiCallLambda
import app.api.GenericResultHandler
import app.coroutine.RequestExecutor
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import app.coroutine.CoroutineRunner

class AliDialogEventCoroutine(
    private val viewModel: AliDialogVM,
    private val handlerType: Int
) {

    suspend fun run() {
        // Only 0 emits the dialog event; any other handler type, negatives included, requests the
        // JWT token instead.
        when (handlerType) {
            0 -> handleEvent()
            else -> getJwtToken()
        }
    }

    private suspend fun handleEvent() {
        viewModel.event.emit(0)
    }

    private suspend fun getJwtToken() {
        val response = CoroutineRunner.execute(ApiCallLambda(1, 14, null))
        RequestExecutor.handleResponse(response, AliDialogResultCallback(0, viewModel), GenericResultHandler(3))
    }
}

package app.callback

import app.api.ApiCallLambda
import app.api.GenericResultHandler
import app.coroutine.RequestExecutor
import com.valdevel.feature.Splash.ViewModel.AppVM
import app.coroutine.CoroutineRunner

 class AppLoginEventCoroutine(
    private val viewModel: AppVM,
    private val handlerType: Int
) {

    suspend fun run() {
        // The mapping is the reverse of AliDialogEventCoroutine: here 0 loads the member system
        // config and any other value emits login success.
        when (handlerType) {
            0 -> getMemberSystemConfig()
            else -> handleEvent()
        }
    }

    private suspend fun handleEvent() {
        viewModel.loginSuccessEvent.emit(true)
    }

    private suspend fun getMemberSystemConfig() {
        val response = CoroutineRunner.execute(ApiCallLambda(1, 15, null))
        RequestExecutor.handleResponse(response, AppResultCallback(viewModel, 1), GenericResultHandler(6))
    }
}

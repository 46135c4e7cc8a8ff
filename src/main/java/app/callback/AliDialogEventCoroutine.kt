package app.callback

import app.request.ApiCallContinuation
import app.account.ui.ApiErrorHandler
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.LoginSuccessEvent
import com.valdevel.util.MmkvStore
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
        val response = CoroutineRunner.execute(ApiCallContinuation(14))
        // The user info is stored and the login reported (LoginSuccessEvent: the root leaves the one-tap page and the
        // login request); then the dialog is told to close.
        RequestExecutor.handleResponse(response, {
            MmkvStore.putJson(it, "UserInfo")
            AppUtils.loggedInState.value = true
            BannerActionHandler.navigationEvents.tryEmit(LoginSuccessEvent)
        }, ApiErrorHandler(11))
        if (AppUtils.loggedInState.value) handleEvent()
    }
}

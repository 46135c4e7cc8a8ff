package app.account.ui

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiCallContinuation
import com.valdevel.feature.Me.ViewModel.LoginVM
import kotlinx.coroutines.delay

suspend fun fetchLoginResult(viewModel: LoginVM) {
    val response = CoroutineRunner.execute(ApiCallContinuation(1, 14, null))
    // Success goes to LoginCallback kind 0, which stores the user info and reports the login.
    RequestExecutor.handleResponse(response, LoginCallback(viewModel, 0), ApiErrorHandler(11))
}

suspend fun emitLoginSuccess(viewModel: LoginVM) {
    viewModel.loginSuccessEvent.emit(true)
}

suspend fun runCountDown(viewModel: LoginVM) {
    // This decrements once per second. A start of 60 ends after about 60 seconds at 0, and a value
    // of 0 or less returns at once.
    while (viewModel.countDownTime > 0) {
        delay(1000L)
        viewModel.countDownTime--
    }
}

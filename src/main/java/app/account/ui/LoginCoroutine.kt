package app.account.ui

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiCallContinuation
import app.di.ServiceLocator
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.LoginModel.ThirdLoginResult
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator
import com.valdevel.feature.Me.ViewModel.LoginVM
import kotlinx.coroutines.delay

suspend fun fetchLoginResult(viewModel: LoginVM) {
    val response = CoroutineRunner.execute(ApiCallContinuation(14))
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

/** Log out (ApiCallContinuation 15, RestApiService.loginOut); ApiErrorHandler 12 goes back logged out. */
suspend fun loginOutCoroutine(viewModel: LoginVM) {
    val response = CoroutineRunner.execute(ApiCallContinuation(15))
    RequestExecutor.consumeResponse(response, ApiErrorHandler(12))
}

/**
 * WeChat login (thirdLoginAuth): a returned login is stored and the customer info loaded; with only
 * an app user id, the id is kept under AppUserId and the phone is bound at /recycle/login/bind (then [toBind] runs).
 */
suspend fun thirdLoginCoroutine2(para: ThirdLoginPara, toBind: () -> Unit, customerInfo: () -> Unit) {
    val response = CoroutineRunner.execute { thirdLoginCoroutine(0, para) }
    RequestExecutor.handleResponse(response, { p1 ->
        val result = p1 as ThirdLoginResult?
        val loginInfo = result?.loginInfo
        if (result != null && loginInfo != null) {
            MmkvStore.putJson(loginInfo, "login_model")
            customerInfo()
        } else if (result?.appUserId != null) {
            MmkvStore.kv.encode("AppUserId", result.appUserId)
            RouteNavigator.navigate("/recycle/login/bind")
            toBind()
        }
    }, ApiErrorHandler(0))
}

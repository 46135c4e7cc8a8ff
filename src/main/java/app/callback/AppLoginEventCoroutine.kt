package app.callback

import app.api.ApiCallLambda
import app.account.ui.ApiErrorHandler
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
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
        val response = CoroutineRunner.execute(ApiCallLambda(15))
        // The customer info (AppResultCallback 1, which the tree lacks, as LoginCallback 0 does it):
        // stored, the login reported, the app logged in. A failure shows the server's message
        // (ApiErrorHandler 11, as GenericResultHandler 6 shows it).
        RequestExecutor.handleResponse(response, { userInfo ->
            (userInfo as UserInfo?)?.let {
                MmkvStore.putJson(it, "UserInfo")
                viewModel.emitLoginSuccessEvent()
                AppUtils.loggedInState.value = true
            }
        }, ApiErrorHandler(11))
    }
}

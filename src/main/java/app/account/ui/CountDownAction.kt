package app.account.ui

import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.util.ModelResultHandler
import kotlinx.coroutines.delay
import retrofit2.Response

class CountDownAction(private val authVm: AuthLAVM, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val res = CoroutineRunner.execute(ApiCallContinuation(1, 8, null)) as Response<*>
                // AuthResultHandler kind 0 ignores the response and only starts the countdown.
                RequestExecutor.handleResponse(res, AuthResultHandler(authVm, 0), ModelResultHandler(26), null)
            }
            else -> while (authVm.countDownTime > 0) {
                delay(1000L)
                authVm.countDownTime = authVm.countDownTime - 1
            }
        }
    }
}

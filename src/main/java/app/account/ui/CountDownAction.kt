/*
 * Kind 0 runs request 8 and hands the result to handleResponse, with AuthResultHandler kind 0 to
 * start the countdown. Any other kind runs the countdown loop itself.
 */
package app.account.ui

import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Me.ViewModel.AuthLAVM

import kotlinx.coroutines.delay
import retrofit2.Response

class CountDownAction(private val authVm: AuthLAVM, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val res = CoroutineRunner.execute(ApiCallContinuation(8))
                RequestExecutor.handleResponse(res, AuthResultHandler(authVm, 0), ApiErrorHandler(0), null)
            }
            else -> while (authVm.countDownTime > 0) {
                delay(1000L)
                authVm.countDownTime = authVm.countDownTime - 1
            }
        }
    }
}

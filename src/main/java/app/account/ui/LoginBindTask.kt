/*
 * Runs a login request on the coroutine runner and passes its response to the request executor,
 * along with a callback bound to the given BindVM and an error handler; mode selects which of two
 * variants is used.
 */
package app.account.ui

import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.model.Me.LoginModel.LoginPara
import app.coroutine.CoroutineRunner

class LoginBindTask(
    val mode: Int,
    val loginPara: LoginPara,
    val bindVM: BindVM,
) {
    suspend fun run() {
        // Mode 0 picks variant 0 of both LoginRequestTask and BindVmCallback; any other value,
        // negative ones included, picks variant 1, while the error handler stays at 0 in both
        // branches.
        if (mode == 0) {
            val apiResponse =
                CoroutineRunner.execute {
                    LoginRequestTask(
                        loginPara,
                        0,
                    ).run()
                }
            RequestExecutor.handleResponse(
                apiResponse,
                BindVmCallback(bindVM, 0),
                ApiErrorHandler(0),
            )
        } else {
            val apiResponse =
                CoroutineRunner.execute {
                    LoginRequestTask(
                        loginPara,
                        1,
                    ).run()
                }
            RequestExecutor.handleResponse(
                apiResponse,
                BindVmCallback(bindVM, 1),
                ApiErrorHandler(0),
                null,
            )
        }
    }
}

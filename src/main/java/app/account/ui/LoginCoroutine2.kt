/*
 * Runs a LoginRequestTask inside CoroutineRunner and hands its result, with two handlers, to
 * RequestExecutor.handleResponse; type picks the task variant and the handlers.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.model.Me.LoginModel.LoginPara

// The numeric arguments pick the variant each helper runs.
suspend fun loginCoroutine2(type: Int, para: LoginPara, vm: LoginVM) = when (type) {
    // Only type 0 passes LoginCallback in both handler slots; other types pass ApiErrorHandler
    // third.
    0 -> RequestExecutor.handleResponse(
        CoroutineRunner.execute { LoginRequestTask(para, 3).run() },
        LoginCallback(vm, 1),
        LoginCallback(vm, 2)
    )
    else -> RequestExecutor.handleResponse(
        CoroutineRunner.execute { LoginRequestTask(para, 4).run() },
        LoginCallback(vm, 3),
        ApiErrorHandler(13),
    )
}

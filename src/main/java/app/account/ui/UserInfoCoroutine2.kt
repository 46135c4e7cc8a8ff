package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation
import com.valdevel.feature.Me.ViewModel.UserInformationVM

// The numeric arguments pick the variant each helper runs.
suspend fun userInfoCoroutine2(type: Int, vm: UserInformationVM) = when (type) {
    // Each type sets its own continuation id (21, 22, 23), ShareMiniProgramContinuation variant
    // and ActionCallback. Any type other than 0 or 1, including negatives, runs the third set.
    0 -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(1, 21, null)),
        ShareMiniProgramContinuation(vm, 0),
        ActionCallback(10)
    )
    1 -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(1, 22, null)),
        ShareMiniProgramContinuation(vm, 1),
        ActionCallback(11)
    )
    else -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(1, 23, null)),
        ShareMiniProgramContinuation(vm, 2),
        ActionCallback(12)
    )
}

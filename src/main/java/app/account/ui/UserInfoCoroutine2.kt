/*
 * Runs one of three API calls through CoroutineRunner, each built as an ApiCallContinuation with
 * its own code, then passes the result to RequestExecutor.handleResponse with a view-model
 * ProtocolResultCallback and a notice-showing lambda.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.notice.NoticeState
import app.request.ApiCallContinuation
import com.valdevel.model.AbstractModel
import com.valdevel.feature.Me.ViewModel.UserInformationVM

// The numeric arguments pick the variant each helper runs.
suspend fun userInfoCoroutine2(type: Int, vm: UserInformationVM) = when (type) {
    0 -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(21)),
        ProtocolResultCallback(vm, 0),
        { m: AbstractModel? -> NoticeState.showNotice(m?.toastString() ?: "") } // ActionCallback 10 (merged, out)
    )
    // Type 1 pairs call 22 with callback 1; every type other than 0 and 1 uses 23 and 2.
    1 -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(22)),
        ProtocolResultCallback(vm, 1),
        { m: AbstractModel? -> NoticeState.showNotice(m?.toastString() ?: "") } // ActionCallback 11 (merged, out)
    )
    else -> RequestExecutor.handleResponse(
        CoroutineRunner.execute(ApiCallContinuation(23)),
        ProtocolResultCallback(vm, 2),
        { m: AbstractModel? -> NoticeState.showNotice(m?.toastString() ?: "") } // ActionCallback 12 (merged, out)
    )
}

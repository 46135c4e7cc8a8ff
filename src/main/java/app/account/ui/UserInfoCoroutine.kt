/*
 * Suspend helpers for the user info screen send numbered API requests through CoroutineRunner and
 * pass each response to RequestExecutor, which routes success to a UserInfoCallback kind and
 * failure to an inline notice.
 */
package app.account.ui

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiCallContinuation
import app.notice.NoticeState
import com.valdevel.model.AbstractModel
import com.valdevel.feature.Me.ViewModel.UserInfoVM

suspend fun fetchUserInfo(viewModel: UserInfoVM) {
    val response = CoroutineRunner.execute(ApiCallContinuation(19))
    // Kind 0 stores the user info, then loads the auth list.
    RequestExecutor.handleResponse(response, UserInfoCallback(viewModel, 0),
        // ActionCallback 6 (merged, out)
        { m: AbstractModel? -> NoticeState.showNotice(m?.message ?: "个人信息接口报错") })
}

suspend fun fetchAuthList(viewModel: UserInfoVM) {
    val response = CoroutineRunner.execute(ApiCallContinuation(20))
    // Kind 2 sets the WeChat entry from openAppUserList, or null when none matches.
    RequestExecutor.handleResponse(response, UserInfoCallback(viewModel, 2),
        // ActionCallback 7 (merged, out)
        { m: AbstractModel? -> NoticeState.showNotice(m?.toastString() ?: "") })
}

suspend fun emitMediaType(viewModel: UserInfoVM) {
    viewModel.cameraEvent.emit(viewModel.mediaType)
}

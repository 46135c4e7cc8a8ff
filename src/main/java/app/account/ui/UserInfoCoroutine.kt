package app.account.ui

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.notice.NoticeState
import com.valdevel.model.AbstractModel
import com.valdevel.feature.Me.ViewModel.UserInfoVM

suspend fun fetchUserInfo(viewModel: UserInfoVM) {
    // ApiCallContinuation 19 (app/request/ApiCallContinuation.kt, out): customer info
    val response = CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() }
    // Success goes to kind 0, which saves the user info and then reloads the auth list.
    RequestExecutor.handleResponse(response, UserInfoCallback(viewModel, 0),
        // ActionCallback 6 (merged, out)
        { m: AbstractModel? -> NoticeState.showNotice(m?.message ?: "个人信息接口报错") })
}

suspend fun fetchAuthList(viewModel: UserInfoVM) {
    // ApiCallContinuation 20: the auth list
    val response = CoroutineRunner.execute { ServiceLocator.restApiService().getAuthList() }
    // This uses processResponse and kind 2, so the result is read as UserInfo to pick the WeChat
    // account.
    RequestExecutor.handleResponse(response, UserInfoCallback(viewModel, 2),
        // ActionCallback 7 (merged, out)
        { m: AbstractModel? -> NoticeState.showNotice(m?.toastString() ?: "") })
}

suspend fun emitMediaType(viewModel: UserInfoVM) {
    viewModel.cameraEvent.emit(viewModel.mediaType)
}

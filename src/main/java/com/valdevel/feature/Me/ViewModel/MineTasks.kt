package com.valdevel.feature.Me.ViewModel

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.account.ui.ServiceAreaListCallback
import app.account.ui.ServiceListCallback
import app.account.ui.UserInfoCallback
import app.account.ui.thirdLoginCoroutine
import app.idea.IdeaActionHandler
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.LoginModel.ThirdLoginResult
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator
import app.notice.showToast
import com.valdevel.model.AbstractModel
import com.valdevel.util.AppUtils
import com.valdevel.model.Me.MineModel.FeedBackPara

/*
 * The requests that the mine, profile and service view models launch (executeTask and the like):
 * each runs its API call through CoroutineRunner and hands the answer to the handler the code has
 * for it.
 */

/** Sends the feedback, then reloads the list (IdeaActionHandler 1); a refusal shows its message. */
suspend fun FeedBackPara.executeTask(vm: IdeaVM) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().createFeedBack(this) },
    IdeaActionHandler(1, vm), IdeaActionHandler(3, vm)
)

/** Loads the earlier feedback into the list (IdeaActionHandler 2). */
suspend fun IdeaVM.executeTask() = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().getFeedBackList() },
    IdeaActionHandler(2, this), IdeaActionHandler(3, this)
)

/** Loads the service area of the chosen region (ServiceAreaListCallback 0). */
suspend fun ServiceAreaVM.executeTask() = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().getArea(AppUtils.getRegionModel()?.id) },
    ServiceAreaListCallback(this, 0)
)

/**
 * Stores the nickname (ApiRequestLambda2 kind 5); the code has no handler for the answer, so a
 * stored name goes back to the profile, which reloads it, and a refusal shows its message.
 */
suspend fun EditNickVM.executeTask() = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().editNick(nickName) },
    { RouteNavigator.popBackStack() }, { model: AbstractModel? -> (model?.toastString() ?: "").showToast() }
)

/** Loads the FAQ of the question type for the chosen region (OrderApiCall 1, ServiceListCallback 0). */
suspend fun ServiceVM.executeTask(questionType: Int?) = RequestExecutor.handleResponse(
    CoroutineRunner.execute { ServiceLocator.restApiService().getQAList(AppUtils.getRegionModel()?.id, questionType) },
    ServiceListCallback(this, 0)
)

/** Stores the gender (VmActionLambda 8, ApiRequestLambda 11); UserInfoCallback 1 reloads the user. */
suspend fun UserInfoVM.executeTask(gender: Int) = RequestExecutor.consumeResponse(
    CoroutineRunner.execute { ServiceLocator.recycleApiService().editGender(gender) },
    UserInfoCallback(this, 1)
)

/**
 * Unbinds (type 1: SuspendTaskLambda 26, then the auth list again, UserInfoCallback 3) or binds
 * WeChat (type 2: DispatchCoroutine 12, answered as SwitchLambda kind 25 does: a login given is
 * stored and the user reloaded, an app user without one goes to the phone binding).
 */
suspend fun ThirdLoginPara.executeTask(vm: UserInfoVM, type: Int) {
    val response = CoroutineRunner.execute { thirdLoginCoroutine(type, this) }
    if (type == 1) {
        RequestExecutor.handleResponse(response, UserInfoCallback(vm, 3), { model: AbstractModel? -> (model?.toastString() ?: "").showToast() })
        return
    }
    RequestExecutor.handleResponse(response, { p1: Any? ->
        val result = p1 as ThirdLoginResult?
        val loginInfo = result?.loginInfo
        if (result != null && loginInfo != null) {
            MmkvStore.putJson(loginInfo, "login_model")
            vm.customerInfo()
        } else if (result != null) {
            val appUserId = result.appUserId
            if (appUserId != null) {
                MmkvStore.kv.encode("AppUserId", appUserId.toInt())
                RouteNavigator.navigate("/recycle/login/bind")
            }
        }
    }, { model: AbstractModel? -> (model?.toastString() ?: "").showToast() })
}

/*
 * Suspending tasks for a ReleaseVM: kind 0 submits vm.input for release, and any other kind counts
 * vm.countDownTime down.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import kotlinx.coroutines.delay
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import app.notice.NoticeState

class ReleaseCountdownCoroutine(private val kind: Int, private val vm: ReleaseVM) {
    suspend fun run() {
        when (kind) {
            // 提交发布并处理结果
            0 -> {
                val response = CoroutineRunner.execute {
                    ServiceLocator.recycleApiService().releaseAccount(vm.input)
                }
                // Success and failure both open the done page; failure also shows the model's
                // toast.
                RequestExecutor.handleResponse(response, { RouteNavigator.navigate("/recycle/setting/release/done") }, {
                    RouteNavigator.navigate("/recycle/setting/release/done")
                    NoticeState.showNotice(it?.toastString() ?: "")
                })
            }

            // 倒计时, 每秒减一直到归零
            else -> {
                // The check runs before each delay, so 0 or less returns at once, and 3 ends after
                // about three seconds.
                while (vm.countDownTime > 0) {
                    delay(1000)
                    vm.countDownTime--
                }
            }
        }
    }
}

package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import kotlinx.coroutines.delay

class ReleaseCountdownCoroutine(private val kind: Int, private val vm: ReleaseVM) {
    suspend fun run() {
        when (kind) {
            // 提交发布并处理结果
            0 -> {
                val response = CoroutineRunner.execute {
                    vm.releaseItem()
                }
                // Both callbacks open the done page. Only ActionCallback(1) also shows the model's
                // toast.
                RequestExecutor.handleResponse(response, ActionCallback(0), ActionCallback(1))
            }

            // 倒计时, 每秒减一直到归零
            else -> {
                // The count is checked before each wait, so a count already at zero ends at once.
                // A count of 3 takes about three seconds.
                while (vm.countDownTime > 0) {
                    delay(1000)
                    vm.countDownTime--
                }
            }
        }
    }
}

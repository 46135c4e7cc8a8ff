/*
 * Keeps the pay-password switch of a SafeCenterVM and the locally stored user info in step.
 */
package app.account.ui

import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

class SafeCenterCallback(private val kind: Int, private val vm: SafeCenterVM) : (Any?) -> Unit {
    override fun invoke(_arg: Any?) {
        when (kind) {
            // 将开关状态写入本地用户信息
            0 -> {
                // Without stored user info nothing is written; otherwise the switch maps to flag 1
                // or 0.
                AppUtils.getUserInfo()?.let { info ->
                    MmkvStore.putJson(
                        info.copy(
                            payPasswordFlag = if (vm.checkSwitch) 1 else 0,
                        ), "UserInfo"
                    )
                }
            }

            // 更新开关状态后提交
            else -> {
                // Set before updatePayFlay so that call sees the new value.
                vm.checkSwitch = _arg as Boolean
                vm.updatePayFlay()
            }
        }
    }
}

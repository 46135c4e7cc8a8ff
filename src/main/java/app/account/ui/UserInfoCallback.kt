package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.notice.NoticeState
import app.profile.ProfileRows
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.MmkvStore

/**
 * Callbacks for [UserInfoVM]; [kind] selects the action:
 *   0    : store the loaded user info and load the auth list
 *   1    : reload the customer info on status 0, else show the message
 *   2    : pick the WeChat account from the user info
 *   3    : reload the auth list
 *   4    : LazyListScope content for the profile sections
 *   else : edit the gender
 */
class UserInfoCallback(
    val viewModel: UserInfoVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val userInfo = p1 as UserInfo?
                if (userInfo != null) {
                    viewModel.userInfo = userInfo
                    // The field and the stored copy are set before the auth list reload starts.
                    MmkvStore.putJson(userInfo, "UserInfo")
                    viewModel.loadAuthList()
                }
            }
            1 -> {
                val result = p1 as ApiResponseResult<*>
                val outer = result.outerData
                // A missing outerData counts as failure, and an empty message is shown.
                if (outer?.status == 0) viewModel.customerInfo()
                else NoticeState.showNotice(result.outerData?.message ?: "")
            }
            // A null user info or list becomes empty, so the account is null when no WeChat entry
            // exists. find keeps the first match.
            2 -> viewModel.wechatAppUserModel = (p1 as UserInfo?)
                ?.openAppUserList.orEmpty().find { it.openAppUserKey == OpenAppUserKey.Wechat }
            3 -> {
                viewModel.loadAuthList()
            }
            4 -> {
                val scope = p1 as LazyListScope
                // The items appear in this order, passing indexes 1 to 5.
                scope.item { ProfileRows(viewModel,1).invoke(this) }
                scope.item { ProfileRows(viewModel,2).invoke(this) }
                scope.item { ProfileRows(viewModel,3).invoke(this) }
                scope.item { ProfileRows(viewModel,4).invoke(this) }
                scope.item { ProfileRows(viewModel,5).invoke(this) }
            }
            else -> viewModel.editGender(p1 as Int)
        }
    }
}

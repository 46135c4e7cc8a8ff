/*
 * Packs ten screen actions into one no-argument function object: the mode fixed at construction
 * picks the branch, and primary and secondary are cast to whatever that branch needs, so a
 * mismatch throws ClassCastException only when invoked. Most branches set view model flags and
 * call a view model or helper method. Modes 1 and 6 launch a coroutine in the given scope and then
 * change a flag without waiting for it. Mode 8 and the default branch set and clear the same
 * showPhone flag on a ServiceVM.
 */
package app.profile

import app.mall.order.shareProductToWechat
import android.content.Context
import androidx.compose.material.SnackbarData
import androidx.compose.ui.focus.FocusManager
import app.account.ui.OrderRefreshAction
import app.account.ui.UserInfoCoroutine
import app.callback.CallbackDispatcher
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.OrderStatusFilter
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.OrderPageLauncher
import contextmenu.internal.k0_2

// UI actions; mode picks the action and what primary and secondary hold.
class UiActionLambda(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val focus = primary as FocusManager
                val vm = secondary as EditNickVM
                focus.clearFocus()
                vm.editNick()
            }

            1 -> {
                val scope = primary as CoroutineScope
                val vm = secondary as UserInfoVM
                scope.launch {
                    UserInfoCoroutine(vm, 2)
                }
                // launch returns at once, so the tip is hidden before UserInfoCoroutine has
                // necessarily run.
                vm.showCameraTip = false
            }

            // Drops the finished snackbar entry unless it is still the current one
            2 -> {
                val snackbarData = primary as SnackbarData?
                val host = secondary as k0_2
                // Nothing happens when the data equals host.a; otherwise removeAll on host.b gets
                // a CallbackDispatcher wrapping the data, and invalidate is skipped when host.c is
                // null.
                if (snackbarData != host.a) {
                    host.b.removeAll(CallbackDispatcher(23, snackbarData))
                    host.c?.invalidate()
                }
            }

            3 -> {
                val vm = primary as CategoryVM
                val childModel = secondary as MallChildModel
                // Both fields are set before loadProductList, so a read of them during the load
                // sees the chosen child model with pull true.
                vm.rightModel = childModel
                vm.pull = true
                vm.loadProductList()
            }

            // Reports the shared product, shares to WeChat and closes the share prompt
            4 -> {
                shareProductToWechat(primary as Context, secondary as AppVM)
            }

            5 -> {
                val vm = primary as OrderVM
                val ctx = secondary as Context
                vm.showMallCancelOrderDialog = true
                OrderPageLauncher.open(ctx, OrderStatusFilter.All, 100)
            }

            6 -> {
                val scope = primary as CoroutineScope
                val vm = secondary as OrderVM
                scope.launch {
                    OrderRefreshAction(vm, 1)
                }
                // As in mode 1, the flag is cleared right after launch returns, not after
                // OrderRefreshAction completes.
                vm.showMallCancelOrderDialog = false
            }

            // Here primary holds the view model and secondary the Context, the reverse of mode 8.
            7 -> (primary as CashOutVM).loadLAStatus(secondary as Context)

            8 -> {
                val ctx = primary as Context
                val vm = secondary as ServiceVM
                MobclickAgent.onEvent(ctx, "mall_contact_customer_service", mapOf("serviceName" to "电话客服"))
                vm.showPhone = true
            }

            else -> {
                val phone = primary as PhoneDialer
                val vm = secondary as ServiceVM
                // Dialing happens before showPhone is cleared, which undoes the flag set in mode
                // 8.
                phone.dial("4000000000")
                vm.showPhone = false
            }
        }
    }
}

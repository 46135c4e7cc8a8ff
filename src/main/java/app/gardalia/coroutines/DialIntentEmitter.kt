/*
 * Emits the account string as a dial intent, or sends it in a request whose result goes to a view
 * model callback.
 */
package app.gardalia.coroutines

import app.action2.HugeVMCallback
import app.account.ui.ApiCallAction
import app.coroutine.RequestExecutor
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import app.coroutine.CoroutineRunner

/** p == 0：发出拨号意图；其他：以该字符串发起请求 */
internal suspend fun DialIntentEmitter(p: Int, account: String, vm: HugeVM) {
    // Any nonzero p, negative ones included, takes the request path.
    if (p == 0) vm._dialIntent.emit(account)
    else RequestExecutor.handleResponse(CoroutineRunner.execute { ApiCallAction(account, 2).run() }, HugeVMCallback(vm, 9))
}

/*
 * Runs one of two express-order requests built from the same parameters and hands the result to a
 * matching callback plus a UI action handler.
 */
package app.gardalia.coroutines

import app.account.ui.GroupKeys
import app.coroutine.RequestExecutor
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.model.Me.OrderModel.EMPara
import app.coroutine.CoroutineRunner

/** 按 p 选择两种快递订单请求之一，并交给对应回调处理结果 */
internal suspend fun ExpressOrderLoader(p: Int, para: EMPara, vm: ExpressVM) {
    // Any p other than 0 takes the second request.
    if (p == 0) RequestExecutor.handleResponse(CoroutineRunner.execute(GroupKeys(para, 1)), ExpressResultCallback(vm, 0), UiActionHandler(0))
    else RequestExecutor.handleResponse(CoroutineRunner.execute(GroupKeys(para, 2)), ExpressResultCallback(vm, 1), UiActionHandler(0))
}

/*
 * Runs one of three requests for an area, chosen by p, and hands each result to its own view model
 * callback.
 */
package app.gardalia.coroutines

import app.action2.HugeVMCallback
import app.coroutine.RequestExecutor
import cart.tasks.apiCallLambda
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import app.coroutine.CoroutineRunner

/** 按 p 选择三种请求之一，并交给对应回调处理结果 */
internal suspend fun HugeCallLoader(p: Int, areaId: Int, vm: HugeVM) {
    // Only p == 1 also passes a UI action handler; every p other than 0 or 1 takes the last
    // branch.
    if (p == 0) RequestExecutor.handleResponse(CoroutineRunner.execute { apiCallLambda(2, areaId) }, HugeVMCallback(vm, 8))
    else if (p == 1) RequestExecutor.handleResponse(CoroutineRunner.execute { apiCallLambda(3, areaId) }, HugeVMCallback(vm, 10), UiActionHandler(0))
    else RequestExecutor.handleResponse(CoroutineRunner.execute { apiCallLambda(4, areaId) }, HugeVMCallback(vm, 15))
}

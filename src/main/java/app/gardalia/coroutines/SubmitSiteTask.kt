/*
 * Creates an order for the site and hands the response to a view model callback through
 * consumeResponse rather than handleResponse.
 */
package app.gardalia.coroutines

import app.action2.HugeVMCallback
import app.coroutine.RequestExecutor
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.GardaLiaModel.SiteModel
import app.coroutine.CoroutineRunner
import kotlin.jvm.internal.Ref

internal suspend fun SubmitSiteTask(outletID: Ref.ObjectRef<String>, body: SiteModel, vm: HugeVM) {
    // The lambda reads outletID's element when it runs, so that value picks the URL.
    RequestExecutor.consumeResponse(CoroutineRunner.execute { CreateOrderTask(outletID, body) }, HugeVMCallback(vm, 7))
}

/*
 * Runs one of two request paths for a HugeVM. Mode 0 loads by the stored region, and any other
 * mode sends HugePara built from the view model's order entity. Each path goes through
 * CoroutineRunner.execute, then RequestExecutor.handleResponse with a HugeVMCallback tagged by a
 * number specific to that path.
 */
package app.gardalia.coroutines

import app.account.ui.OrderApiCall
import app.account.ui.UrgeOrderLambda
import app.action2.HugeVMCallback
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import cart.tasks.ApiCallCoroutine
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.GardaLiaModel.HugePara
import com.valdevel.util.AppUtils
import kotlinx.coroutines.CoroutineScope

class HugeCallSuspendLambda(
    private val viewModel: HugeVM,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val areaId = AppUtils.getRegionModel()?.id
            if (areaId != null) {
                // The region id is read once above, so the request uses the value present at that
                // moment.
                val apiResponse = CoroutineRunner.execute { OrderApiCall(10, areaId).invoke() }
                RequestExecutor.handleResponse(apiResponse, HugeVMCallback(viewModel, 11))
            } else {
                // No stored region: use the request without an area id
                val apiResponse = CoroutineRunner.execute(ApiCallCoroutine(6))
                RequestExecutor.handleResponse(apiResponse, HugeVMCallback(viewModel, 12))
            }
        } else {
            // The entity is read once at call time. If it is null, HugePara gets a null id and the
            // request is still sent.
            val orderEntity = viewModel.orderEntity.value
            val paraData = HugePara(orderEntity?.id)
            val apiResponse = CoroutineRunner.execute(UrgeOrderLambda(paraData))
            RequestExecutor.handleResponse(apiResponse, HugeVMCallback(viewModel, 18))
        }
    }
}

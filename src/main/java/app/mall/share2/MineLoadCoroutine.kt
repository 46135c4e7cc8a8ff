package app.mall.share2

import app.api.ApiCallLambda
import app.coroutine.RequestExecutor
import com.valdevel.model.MallMine.OrderNumberModel
import com.valdevel.model.MallMine.ShareAccountInfo
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM

class MineLoadCoroutine(
    private val kind: Int,
    private val vm: MallMineVM
) {
    suspend fun run() {
        // kind 0 selects codes 20, 0 and 24, any other value 21, 1 and 25; the first request
        // argument is always 1.
        RequestExecutor.handleResponse(
            CoroutineRunner.execute(
                ApiCallLambda(if (kind == 0) 20 else 21)
            ),
            // The counts or the sharer's account go to the view model (ResourceTypedArrays(vm, 0|1),
            // missing); a refusal is shown.
            { result: Any? ->
                if (kind == 0) vm.orderNumber = result as OrderNumberModel? else vm.shareAccountInfo.value = result as ShareAccountInfo?
            },
            MallRouteActionLambda(if (kind == 0) 24 else 25)
        )
    }
}

package app.mall.share2

import app.api.ApiCallLambda
import app.coroutine.RequestExecutor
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
            // The counts or the sharer's account go to the view model (MallMineLambda 0|1); a
            // refusal is shown.
            MallMineLambda(vm, if (kind == 0) 0 else 1),
            MallRouteActionLambda(if (kind == 0) 24 else 25)
        )
    }
}

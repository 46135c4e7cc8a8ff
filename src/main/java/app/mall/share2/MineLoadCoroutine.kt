package app.mall.share2

import app.api.ApiCallLambda
import app.coroutine.RequestExecutor
import app.handler.ResultHandler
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
                ApiCallLambda(1, if (kind == 0) 20 else 21)
            ),
            ResourceTypedArrays(vm, if (kind == 0) 0 else 1),
            ResultHandler(if (kind == 0) 24 else 25)
        )
    }
}

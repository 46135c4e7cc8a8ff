/*
 * Loads the express list for vm: a request built from index and kind runs through CoroutineRunner,
 * then RequestExecutor handles the result with an ExpressListBuilder and a MallRouteActionLambda.
 */
package app.mall.share2

import app.coroutine.RequestExecutor
import app.mall.ui2.ExpressListBuilder
import app.request.ApiRequestLambda
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM

class ExpressLoadCoroutine(
    private val kind: Int,
    private val index: Int,
    private val vm: MallExpressVM
) {
    suspend fun run() {
        // kind 0 selects 15, 2 and 22 for the three objects; any other kind, negatives included,
        // selects 16, 3 and 23.
        val apiCall = CoroutineRunner.execute(
            ApiRequestLambda(index, if (kind == 0) 15 else 16)
        )

        RequestExecutor.handleResponse(
            apiCall,
            ExpressListBuilder(vm, if (kind == 0) 2 else 3),
            MallRouteActionLambda(if (kind == 0) 22 else 23)
        )
    }
}

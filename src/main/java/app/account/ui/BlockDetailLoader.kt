/*
 * Runs one block icon request in a coroutine and passes its response to a BlockDetailHandler. A
 * check goes with handler variant 0 and a use with variant 2.
 */
package app.account.ui

import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.model.Me.MineModel.BlockPara
import app.coroutine.CoroutineRunner
import kotlinx.coroutines.CoroutineScope
import app.coroutine.RequestExecutor
import retrofit2.Response

class BlockDetailLoader(
    private val para: BlockPara,
    private val vm: BlockDetailVM,
    private val isCheck: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isCheck) {
            val response = CoroutineRunner.execute(BlockIconLambda(true, para))

            val handler = BlockDetailHandler(vm, 0)
            // The result is cast to a nullable Response before being handed on, so a result of any
            // other type throws here.
            RequestExecutor.handleResponse(response as Response<*>? ,  handler)
        } else {
            val response = CoroutineRunner.execute(BlockIconLambda(false, para))
            val handler = BlockDetailHandler(vm, 2)
            RequestExecutor.handleResponse(response as Response<*>? ,  handler)
        }
    }
}

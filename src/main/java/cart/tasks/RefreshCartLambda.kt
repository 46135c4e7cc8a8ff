/*
 * Reloads the cart. It sends ApiRequestLambda code 12 with the current value in time and passes
 * the response to a CartActionCallback over the CartVM. It then clears the loading flag unless
 * isPull is set.
 */
package cart.tasks

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RefreshCartLambda(
    private val result:CartVM,
    private val time:Ref.IntRef,
):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope:CoroutineScope,
    ){
        // time is a shared IntRef, so its element is read at invoke time, not when this task was
        // built.
        val resp = CoroutineRunner.execute(ApiRequestLambda(time.element, 12))
        RequestExecutor.handleResponse(resp, CartActionCallback(result,4))
        // When isPull is true, isLoading is left unchanged here.
        if(result.isPull.not()){
            result.isLoading.value = false
        }
    }
}

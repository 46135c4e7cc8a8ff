/*
 * Runs one suspend action chosen by kind. Kind 0 emits an "animate" event. Any other kind executes
 * a request and hands its response to RequestExecutor with the detail and result handlers.
 */
package app.mall

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.request.ApiCallContinuation
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.util.ModelResultHandler
import kotlinx.coroutines.delay
import mall.home.ui.MallDetailLambda


class MallDetailEvents(private val vm: MallDetailVM, val kind : Int) {
    suspend fun run() {
        if (kind == 0) {
            vm.animateEvents.emit("animate")
            // Keeps run suspended for 1200 ms after emitting, so a caller awaiting it resumes only
            // after that pause.
            delay(1200L)
            return
        }
        val response = CoroutineRunner.execute(ApiCallContinuation(1, 4, null))
        RequestExecutor.handleResponse(
            response,
            MallDetailLambda(vm, 4),
            ModelResultHandler(15)
        )
    }
}

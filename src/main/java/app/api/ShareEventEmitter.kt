package app.api

import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import app.action.PageActionLambda
import app.coroutine.CoroutineRunner
import app.dispatch.ModelToastCallback
import app.coroutine.RequestExecutor

suspend fun emitShareEvent(viewModel: LowCarbonVM, eventId: Int) { viewModel.shareEvent.emit(eventId) }

suspend fun runShareEvent(viewModel: LowCarbonVM, eventId: Int) {
    // Unlike emitShareEvent, this first runs an API call and passes eventId to the response
    // handler.
    RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallLambda(1, 11, null)), PageActionLambda(viewModel, eventId, 4), ModelToastCallback(24))
}

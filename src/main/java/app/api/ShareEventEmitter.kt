package app.api

import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import app.action.PageActionLambda
import app.coroutine.CoroutineRunner
import app.dispatch.ModelToastCallback
import app.network.handleResponse

suspend fun emitShareEvent(viewModel: LowCarbonVM, eventId: Int) { viewModel.shareEvent.emit(eventId) }

suspend fun runShareEvent(viewModel: LowCarbonVM, eventId: Int) {
    // Unlike emitShareEvent, this first runs an API call and passes eventId to the response
    // handler.
    CoroutineRunner.execute(ApiCallLambda(1, 11, null)).handleResponse(PageActionLambda(viewModel, eventId, 4), ModelToastCallback(24))
}

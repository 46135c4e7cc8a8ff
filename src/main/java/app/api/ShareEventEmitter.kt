package app.api

import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import app.coroutine.CoroutineRunner
import app.dispatch.ModelToastCallback
import app.coroutine.RequestExecutor

suspend fun emitShareEvent(viewModel: LowCarbonVM, eventId: Int) { viewModel.shareEvent.emit(eventId) }

suspend fun runShareEvent(viewModel: LowCarbonVM, eventId: Int) {
    // Unlike emitShareEvent, this first runs an API call and passes eventId to the response
    // handler (PageActionLambda kind 4's body: the poster is stored, then eventId emitted; a null
    // poster emits nothing).
    RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallLambda(11)), { posterData -> (posterData as LowCModel?)?.let { viewModel.posterModel = it; viewModel.emitEvent(eventId) } }, ModelToastCallback(24))
}

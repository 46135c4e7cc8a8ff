package app.api

import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import app.coroutine.CoroutineRunner
import app.dispatch.ModelToastCallback
import app.network.handleResponse

/**
 * Kind 0 replaces the stored log list; kind 1 below may also trigger a log load.
 */
suspend fun loadLowCarbonLog(viewModel: LowCarbonVM) { CoroutineRunner.execute(ApiCallLambda(1, 9, null)).handleResponse(LowCarbonUpdateHandler(viewModel, 0), ModelToastCallback(22)) }

suspend fun loadLowCarbonModel(viewModel: LowCarbonVM) { CoroutineRunner.execute(ApiCallLambda(1, 10, null)).handleResponse(LowCarbonUpdateHandler(viewModel, 1), ModelToastCallback(23)) }

/*
 * Runs two low-carbon requests through CoroutineRunner and RequestExecutor, each passed a
 * ModelToastCallback and a LowCarbonUpdateHandler, whose kind 0 stores the log list and kind 1 the
 * model.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import app.coroutine.CoroutineRunner
import app.dispatch.ModelToastCallback
import app.coroutine.RequestExecutor

suspend fun loadLowCarbonLog(viewModel: LowCarbonVM) { RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallLambda(9)), LowCarbonUpdateHandler(viewModel, 0), ModelToastCallback(22)) }

suspend fun loadLowCarbonModel(viewModel: LowCarbonVM) { RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallLambda(10)), LowCarbonUpdateHandler(viewModel, 1), ModelToastCallback(23)) }

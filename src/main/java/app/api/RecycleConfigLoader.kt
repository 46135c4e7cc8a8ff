package app.api

import app.account.ui.OrderApiCall
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.util.AppUtils

import com.google.gson.Gson
import com.valdevel.model.HomeModel.HomeModel.JsonConfigDataModel
import com.valdevel.net.JsonApiService
import app.di.ServiceLocator

// Any failure while loading or parsing reports null to the callback.
suspend fun loadRecycleConfig(configKey: String, callback: (Any?) -> Unit) { try { val rb = (ServiceLocator.jsonApiService.value as JsonApiService).loadRecycleConfigData(configKey); val wrapper = Gson().fromJson(rb.string(), JsonConfigDataModel::class.java); callback(wrapper.data) } catch (e: Exception) { callback(null) } }

/**
 * The sorting guide's configuration (SortVM.loadRecycleConfig): where the region's configuration is
 * published (SortConfigCallback 0 then loads it), or, with no region chosen, the configuration
 * itself (SortConfigCallback 1).
 */
suspend fun ViewModelCollectLambda(vm: SortVM) {
    val id = AppUtils.getRegionModel()?.id
    if (id == null) {
        RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallLambda(12)), SortConfigCallback(vm, 1))
    } else {
        RequestExecutor.handleResponse(CoroutineRunner.execute { OrderApiCall(3, id).invoke() }, SortConfigCallback(vm, 0))
    }
}

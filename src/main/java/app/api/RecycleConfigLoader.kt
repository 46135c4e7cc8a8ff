package app.api

import com.google.gson.n_2
import com.valdevel.model.HomeModel.HomeModel.JsonConfigDataModel
import com.valdevel.net.JsonApiService
import app.di.ServiceLocator

// Any failure while loading or parsing reports null to the callback.
suspend fun loadRecycleConfig(configKey: String, callback: (Any?) -> Unit) { try { val rb = (ServiceLocator.jsonApiService.value as JsonApiService).loadRecycleConfigData(configKey); val wrapper = n_2().d(JsonConfigDataModel::class.java, compose.components.B()) as JsonConfigDataModel; callback(wrapper.data) } catch (e: Exception) { callback(null) } }

/*
 * Loads the recycling configuration in one of two ways: from a URL, with the result handed to a
 * callback, or from the backend through ViewModelCollectLambda on the IO dispatcher. configData is
 * the Compose state for the result.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import app.api.loadRecycleConfig
import app.di.ServiceLocator
import app.api.ViewModelCollectLambda
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 作用:分类的vm类
 */
class SortVM : ViewModel() {

    val configData = mutableStateOf<ConfigDataModel?>(null)

    //根据url获取回收配置
    fun loadJsonRecycleConfigData(url: String, callback: (ConfigDataModel) -> Unit) {
        // Runs on viewModelScope's main dispatcher. The callback is cast to take Any?, so it
        // receives whatever loadRecycleConfig passes, with no type check.
        viewModelScope.launch {
            // The OSS address goes to the API host when one is set (ServiceLocator.apiUrl).
            loadRecycleConfig(ServiceLocator.apiUrl(url)) { (callback as (Any?) -> Unit)(it) }
        }
    }

    //获取后端回收配置
    fun loadRecycleConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            ViewModelCollectLambda(this@SortVM)
        }
    }
}

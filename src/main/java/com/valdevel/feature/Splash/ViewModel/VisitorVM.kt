/*
 * Holds visitor-mode screen state as Compose state, so assigning it refreshes the UI: a tip flag,
 * home configuration, news and a product list. The three loaders each launch on the IO dispatcher.
 * Home config and products run VisitorDataCoroutine with modes 0 and 1, and news calls getNews and
 * hands the result to VisitorResultCallback mode 1.
 */
package com.valdevel.feature.Splash.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.NewsResult
import com.valdevel.model.MallHome.MProductModel

import app.callback.VisitorDataCoroutine
import app.callback.VisitorResultCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisitorVM : ViewModel() {
    /**
     * The tip starts visible until something sets showTip to false.
     */
    private var showTipState by mutableStateOf(true)

    var showTip: Boolean
        get() = showTipState
        set(value) {
            showTipState = value
        }

    val homeConfig = mutableStateOf<HomeConfigureModel?>(null)

    val newsResult = mutableStateOf<NewsResult?>(null)

    /**
     * Adding to or removing from this snapshot list recomposes its readers.
     */
    val productList = SnapshotStateList<MProductModel>()

    fun loadHomeConfig() {
        viewModelScope.launch(Dispatchers.IO) { VisitorDataCoroutine(this@VisitorVM, 0).run() }
    }

    /**
     * Both arguments go unchanged to getNews, and the defaults request start 0 with size 10.
     */
    fun loadNewsData(start: Int = 0, size: Int = 10) {
        viewModelScope.launch(Dispatchers.IO) {
            // refreshVisitor's request and result (app/mall/RefreshSuspendLambda.kt), here until
            // that file's PageRequestLambda exists.
            RequestExecutor.handleResponse(CoroutineRunner.execute { ServiceLocator.recycleApiService().getNews(start, size) }, VisitorResultCallback(this@VisitorVM, 1))
        }
    }

    fun loadProductList() {
        viewModelScope.launch(
            Dispatchers.IO,
        ) { VisitorDataCoroutine(this@VisitorVM, 1).run() }
    }
}

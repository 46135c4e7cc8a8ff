/*
 * Keeps the news feed and its paging flags as Compose state and loads the first page as soon as
 * the ViewModel is created. loadNewsData chooses an offset from isPull, raises the matching flag,
 * then hands the offset and this ViewModel to NewsPageLoader2 on the IO dispatcher.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.NewsPageLoader2
import com.valdevel.model.HomeModel.HomeModel.NewModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 作用:新闻页面的ViewModel
 */
class NewsVM : ViewModel() {

    val newsList = mutableStateOf<List<NewModel>>(emptyList())

    //是否下拉刷新
    var isPull = true

    //是否正在刷新（下拉刷新时使用）
    val isRefreshing = mutableStateOf(false)

    //是否正在加载更多（上拉加载时使用）
    val isLoading = mutableStateOf(false)

    //是否还有更多数据可加载
    val hasMoreData = mutableStateOf(true)

    init {
        loadNewsData()
    }

    //加载新闻数据
    fun loadNewsData() {
        val offset: Int

        if (isPull) {
            isRefreshing.value = true
            hasMoreData.value = true // 重置，允许重新加载
            offset = 0
        } else {
            isLoading.value = true
            // Load-more continues after what is already shown: with 20 items in the list, the next
            // request starts at offset 20.
            offset = newsList.value.size
        }

        viewModelScope.launch(Dispatchers.IO) {
            NewsPageLoader2(offset, this@NewsVM)
        }
    }
}

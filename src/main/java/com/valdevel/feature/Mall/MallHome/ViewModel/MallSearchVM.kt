/*
 * Drives product search. It holds the query text, the results, the page type and a search history.
 * The history is kept in MmkvStore under one key as '*'-terminated terms, oldest first. getLog
 * returns the terms newest first. saveLog moves a term to the newest position, and removeLog
 * clears both the store and the shown list. searchProduct refuses an empty query and hands the
 * response to MallSearchCallback case 1.
 */
package com.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.di.ServiceLocator
import app.notice.NoticeState
import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.mall.search.MallSearchCallback

import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.SearchPageType
import com.valdevel.util.MmkvStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//商品搜索
class MallSearchVM : ViewModel() {

    //搜索框的值
    var value by mutableStateOf("")

    //搜索到的商品List
    var productList = SnapshotStateList<MProductModel>()

    // 页面类型
    var pageType by mutableStateOf(SearchPageType.History)

    var logsList = SnapshotStateList<String>()

    init {
        logsList.clear()
        logsList.addAll(getLog())
    }

    // 获取日志
    fun getLog(): List<String> {
        // Example: a stored "a*b*" splits into ["a","b",""]. Filtering drops the trailing empty
        // piece, and reversing gives ["b","a"], newest first.
        return MmkvStore.getString("Mall_Search_Log").split("*")
            .filter { it.isNotEmpty() }.reversed()
    }

    //删除日志
    fun removeLog(){
        // The stored value and the shown list are both removed.
        MmkvStore.kv.removeValueForKey("Mall_Search_Log")
        logsList.clear()
    }

    //保存日志
    fun saveLog(value: String){
        // Example: with history ["b","a"], saving "a" reverses it to ["a","b"] and filters out
        // "a", giving ["b"]. Appending gives ["b","a"], which is stored as "b*a*" and shown as
        // ["a","b"]. A repeated term moves to the front rather than being listed twice.
        val mutableList = getLog().reversed().filter {
            it != value
        }.toMutableList()
        mutableList.add(value)
        logsList.clear()
        logsList.addAll(mutableList.reversed())
        var str = ""
        mutableList.forEach {
            str += it + "*"
        }
        MmkvStore.putString("Mall_Search_Log", str)
    }

    //根据关键字搜索商品
    fun searchProduct(){
        // Only an exact empty string is refused; a query made of spaces is still sent.
        if(value.isEmpty()){
             NoticeState.showNotice("请输入正确的搜索关键字")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // (ApiRequestLambda2 kind 2 is this request)
            val response = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().searchProduct(value) }
            RequestExecutor.handleResponse(response, MallSearchCallback(this@MallSearchVM, 1), ItemSpanProvider(13))
        }
    }



    // 搜索框输入（MallSearchCallback kind 0）
    fun onSearchChange(text: String) {
        MallSearchCallback(this, 0).invoke(text)
    }

    fun onSearchClick(context: Context) {
        searchProduct()
    }

    // 搜索历史
    val historyList: List<String>
        get() = logsList

    fun onClearClick() {
        removeLog()
    }
}

package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import app.navigation.RouteNavigator
import com.valdevel.util.AppUtils

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf


/**
 * Remarks exist only in memory, for the life of this view model.
 */
class HugeRemarkVM : ViewModel() {
    // 当前输入文字
    var inputText: MutableState<String> = mutableStateOf("")
    
    // 备注列表
    var remarkList = mutableStateListOf<RemarkModel>()
    
    // 添加备注
    fun addRemark(remark: RemarkModel) {
        remarkList.add(remark)
    }
    
    // 删除备注
    fun removeRemark(index: Int) {
        // index must be within the list's current bounds, as in updateRemark.
        remarkList.removeAt(index)
    }
    
    // 提交: the written text becomes the first remark's text, and the list goes back to the call
    // screen under "remarkList".
    fun init() {
        if (remarkList.isNotEmpty()) remarkList[0] = remarkList[0].copy(txt = inputText.value)
        RouteNavigator.backWithResult(AppUtils.gson.toJson(remarkList.toList()), "remarkList")
    }

    // 更新备注
    fun updateRemark(index: Int, updatedRemark: RemarkModel) {
        remarkList[index] = updatedRemark
    }
}

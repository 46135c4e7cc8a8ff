package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

import com.valdevel.model.HomeModel.HomeModel.RemarkModel

import state.ComposeUtils

import collections.ProductList

/**
 * Remarks exist only in memory, for the life of this view model.
 */
class HugeRemarkVM : ViewModel() {
    // 当前输入文字
    var inputText: MutableState<String> = ComposeUtils.mutableState("")
    
    // 备注列表
    var remarkList = ProductList()
    
    // 添加备注
    fun addRemark(remark: RemarkModel) {
        remarkList.add(remark)
    }
    
    // 删除备注
    fun removeRemark(index: Int) {
        // index must be within the list's current bounds, as in updateRemark.
        remarkList.removeAt(index)
    }
    
    // 更新备注
    fun updateRemark(index: Int, updatedRemark: RemarkModel) {
        remarkList[index] = updatedRemark
    }
}

/*
 * Carries one activity's fields and its block list; getTitles gathers the names of those blocks.
 */
package com.valdevel.model.MallCategory

import com.valdevel.model.MallHome.BlockListModel

data class RecommandResult(
    val activityId:Int?,
    val activityStatus:Int?,
    val activityType:Int?,
    val activityName:String?,
    val personInCharge:Int?,
    val activityDesc:String,
    val preHeatTime:Long?,
    val startTime:Long?,
    val endTime:Long?,
    val titleImgAddress:String?,
    val bgImgAddress:String?,
    val activityBlockList:List<BlockListModel>?,
){
    /**
     * Builds a new list on each call, returning empty when the block list is null and skipping
     * null names, so names A, null, B yield [A, B].
     */
    fun getTitles():List<String>{
        val list= mutableListOf<String>()
        activityBlockList?.forEach { item ->
            item.blockName?.let { list.add(it) }
        }
        return list
    }
}

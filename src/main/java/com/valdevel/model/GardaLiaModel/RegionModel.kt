/*
 * Holds one region with optional child regions and groups those children into lettered sections in
 * one pass, starting a new section whenever a child's first sort letter changes.
 */
package com.valdevel.model.GardaLiaModel

import android.util.Log
import com.valdevel.model.HomeModel.HomeModel.CitySectionModel
import com.valdevel.model.HomeModel.HomeModel.RegionResultData

data class RegionModel (

    val id: Int? = null,
    val name: String? = null,
    val otherId: String? = null,
    val date: Long? = null,

    val latitude: Double? = null,
    val longitude: Double? = null,

    val cityCode: String? = null,
    val citySort: String? = null,


    val regions: List<RegionModel>? = null,
    val regionCode: String? =null,
    val regionSort: String? =null,

) {


    /** 处理分组为后台返回地区 */
    fun getRegionResultData(): RegionResultData {
        // 按 regionSort 首字母分组
        val groupData: ArrayList<CitySectionModel> = arrayListOf()
        var lastItem: RegionModel?
        var letterList: ArrayList<String> = arrayListOf()
        var group = arrayListOf<RegionModel>()
        var currentLetters = ""
        var index = 0
        // A null regions list gives empty sections and letters.
        val regionList = this.regions ?: emptyList()
        regionList.forEach { item ->
            lastItem = item
            val letters = lastItem?.regionSort?.takeIf { it.isNotEmpty() } ?: "A"
            // A null or empty regionSort falls back to "A".
            val letterFirst = letters.substring(0, 1)
            // An empty string means no letter is set yet, so the first item opens the first
            // section.
            if (currentLetters == "") {
                currentLetters = letterFirst
            }

            if (currentLetters == letterFirst) {// 如果当前标签和首条数据的标签或者上一个item一样，则为同一组
                group.add(item)
            } else {// 反之则创建一个新组
                // Only consecutive runs merge: for sort keys Bj, Bd, Cq the B section is flushed
                // here when Cq arrives; unsorted input repeats letters.
                groupData.add(CitySectionModel(currentLetters, group))
                letterList.add(currentLetters)
                group = arrayListOf()
                group.add(item)
                currentLetters = letterFirst
                if (index == 2) {
                    Log.v("3540", "")
                }
            }
            // The last run has no later letter change, so it is flushed here.
            if (index == regionList.size - 1) {// 添加最后一组数据
                groupData.add(CitySectionModel(currentLetters, group))
                letterList.add(currentLetters)
            }
            ++index
        }

        // Sections and letters stay index-aligned.
        return RegionResultData(groupData, letterList)
    }
}

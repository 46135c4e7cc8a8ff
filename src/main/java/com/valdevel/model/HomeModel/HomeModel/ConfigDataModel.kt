/*
 * Holds configuration data as nullable fields, and turns remarkList into a list of remark choices.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ConfigDataModel(
    val appointOrderStatus: Int?,
    val txt6: String?,
    val txt4: String?,
    val txt5: String?,
    val remarkPlaceHolder: String?,
    val serviceConfig: ServiceConfig?,
    val productTopImage: String?,
    val itemList: List<ItemListModel>?,//产品列表
    val serviceTime: String, //服务时间
    val remarkList: List<RemarkModel>?,//备注列表
    val recycleCategoryList: List<CategoryModel>,//分类列表
    val bannerType: String?,
    val videoAddress: String?,
    val videoCoverImg: String?,
    val activityConfig: JSONActiveEntity?,
) {
    fun getRemarkArray(): MutableList<RemarkModel> {
        val array: MutableList<RemarkModel> = ArrayList()
        // This TEXT entry (empty text, true, id 0) is always added first, so the result has at
        // least one element even when remarkList is null.
        array.add(
            RemarkModel(
                "",
                true,
                0,
                RemarkType.TEXT,
            ),
        )
        // Each remark keeps its txt and id but gets false and NORMAL; two remarks give a list of
        // three.
        remarkList?.map {
            RemarkModel(
                it.txt,
                false,
                it.id,
                RemarkType.NORMAL,
            )
        }?.let { array.addAll(it) }
        return array
    }
}

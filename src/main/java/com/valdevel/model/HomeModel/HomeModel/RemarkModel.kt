/*
 * Holds nullable remark text with a checked flag, an id and a RemarkType, defaulting to false,
 * zero and NORMAL.
 */
package com.valdevel.model.HomeModel.HomeModel

data class RemarkModel(
    val txt: String?,
    val checked: Boolean = false,
    val id: Int = 0,
    val type: RemarkType = RemarkType.NORMAL,
)

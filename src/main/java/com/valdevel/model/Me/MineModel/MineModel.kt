/*
 * Holds an entry's id (default 0), title, a mutable integer image and an optional mutable
 * description.
 */
package com.valdevel.model.Me.MineModel

data class MineModel(
    val id: Int = 0,
    val title: String?,
    var image: Int,
    var desc: String? = null,
)

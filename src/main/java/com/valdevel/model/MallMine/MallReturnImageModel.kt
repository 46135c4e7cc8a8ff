/*
 * Describes one return-image slot, which defaults to a placeholder with tag 1000 and a mutable
 * filePath.
 */
package com.valdevel.model.MallMine

data class MallReturnImageModel(

    val type: MallReturnImageType = MallReturnImageType.placeholder,

    val tag: Int = 1000,

    var filePath: String
)

/*
 * Pairs a file id with its image path; either may be null.
 */
package com.valdevel.model.MallMine

data class RefundOrderProductImg(
    val fileId: Int?,
    val imgPath: String?,
)

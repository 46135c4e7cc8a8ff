/*
 * Pairs a nullable section number with a nullable remark string.
 */
package com.valdevel.model.MallCart

data class MConfirmMessageData(
    val section: Int?,
    val remark: String?
    )

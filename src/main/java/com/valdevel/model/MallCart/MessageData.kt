/*
 * Bundles a non-null orderComment with nullable integer venderId and storeId values.
 */
package com.valdevel.model.MallCart

data class MessageData(
    val venderId: Int?,
    val storeId: Int?,
    val orderComment: String
)

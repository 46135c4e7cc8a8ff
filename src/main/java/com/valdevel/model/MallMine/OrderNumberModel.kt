/*
 * Four nullable order counts, grouped by payment and delivery stage.
 */
package com.valdevel.model.MallMine

data class OrderNumberModel(
    val unPayCount: Int?,
    val payedCount: Int?,
    val completedCount: Int?,
    val deliveringCount: Int?
)

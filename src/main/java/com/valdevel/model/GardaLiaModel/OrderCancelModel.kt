/*
 * One cancel reason with id and name; isSelect is false unless set.
 */
package com.valdevel.model.GardaLiaModel

data class OrderCancelModel(
    val id: Int?,
    val name: String?,
    val isSelect: Boolean = false,
)

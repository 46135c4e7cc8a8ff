/*
 * Carries a single nullable customerOrderId value as a data class.
 */
package com.valdevel.model.GardaLiaModel

data class WoodCreateData(
    val customerOrderId: Int?
)

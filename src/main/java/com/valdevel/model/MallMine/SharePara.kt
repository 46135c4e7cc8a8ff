/*
 * Carries an optional share type and product id, both defaulting to null so either can be left
 * out.
 */
package com.valdevel.model.MallMine

data class SharePara(
    val type:String? = null,
    val productId:Int? = null,
)

/*
 * Holds eight nullable, read-only fields with no defaults, so every constructor argument is
 * required.
 */
package com.valdevel.model.GardaLiaModel

data class WoodFreeClearTitle(
    val id: Int?,
    val name: String?, val dataType: Int?, val children: Int?, val categoryName: String?,
    val topImg: String?, val bottomTip: String?, val zeroPriceTip: String?
)

/*
 * Nullable image and button strings for the top and bottom areas of a notice.
 */
package com.valdevel.model.GardaLiaModel

data class ConfigResource(
    val topImg: String?,
    val bottomImg: String?,
    val bottomLeftBtn: String?,
    val bottomRightBtn: String?
)

/*
 * Gson reads the JSON key "val", which is a Kotlin keyword, into val_alias.
 */
package com.valdevel.model.GardaLiaModel

import com.google.gson.annotations.SerializedName

data class ExtraParams(
    val extraType: String?,
    @SerializedName("val") val val_alias: Int?,
)

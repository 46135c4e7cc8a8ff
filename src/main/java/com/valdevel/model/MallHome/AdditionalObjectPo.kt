/*
 * Groups four nullable strings: start and stop time text plus custom text.
 */
package com.valdevel.model.MallHome

data class AdditionalObjectPo(
    val stopTimeStr: String?,
    val startTimeStr: String?,
    val customText: String?,
    val startStr: String?
)

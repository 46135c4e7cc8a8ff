/*
 * Record with a nullable integer id and three nullable string fields.
 */
package com.valdevel.model.MallMine

data class ShareCodeModel(
        val extentionRecordId: Int?,
        val extentionType: String?,

        val extentSource: String?,
        val extentionScene: String?
)

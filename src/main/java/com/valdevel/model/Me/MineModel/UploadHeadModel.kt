/*
 * Carries an upload's nullable result flag, its message and the head picture value.
 */
package com.valdevel.model.Me.MineModel

data class UploadHeadModel(
    val result: Boolean?,
    val message: String?,

    val headPic: String?) /*图片*/

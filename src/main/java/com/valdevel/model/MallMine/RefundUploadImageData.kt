/*
 * Image upload response: domain, file paths, message and a nullable result flag.
 */
package com.valdevel.model.MallMine

data class RefundUploadImageData(
    val domain: String?,
    val filePath: String?,
    val message: String?,
    val originalFileName: String?,
    val result: Boolean?,
    val smallImgPath: String?,
)

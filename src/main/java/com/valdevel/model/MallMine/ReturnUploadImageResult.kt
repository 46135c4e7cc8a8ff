/*
 * Result of an image upload: a success flag, a message, the stored paths and a domain, all
 * nullable.
 */
package com.valdevel.model.MallMine

data class ReturnUploadImageResult(
        val result: Boolean?,
        val message: String?,
        val filePath: String?,
        val smallImgPath: String?,
        val originalFileName: String?,
        val domain: String?
)

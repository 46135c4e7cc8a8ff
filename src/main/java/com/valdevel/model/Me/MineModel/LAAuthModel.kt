/*
 * Bundles a nullable auth response, an auth source defaulting to 1, and a required code.
 */
package com.valdevel.model.Me.MineModel

data class LAAuthModel(
    val response: LAAuthObject?,
    val authSource: Int = 1,
    val code: String
) {
}

/*
 * Copies a Coil network response body into an in-memory okio Buffer, closing the body afterwards.
 */
package app.network.body

import coil3.network.NetworkResponseBody
import okio.Buffer

internal suspend fun NetworkResponseBody.readBodyToBuffer(): Buffer =
    use { body ->
        val buffer = Buffer()
        body.writeTo(buffer)
        buffer
    }

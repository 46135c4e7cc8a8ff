package app.network.body

import coil3.network.NetworkResponseBody
import io.Buffer2

internal suspend fun NetworkResponseBody.readBodyToBuffer(): Buffer2 =
    use { body ->
        val buffer = Buffer2()
        body.writeTo(buffer)
        buffer
    }

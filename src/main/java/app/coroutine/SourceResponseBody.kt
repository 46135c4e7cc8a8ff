/*
 * Wraps an Okio BufferedSource as a NetworkResponseBody. It drains all of the source's bytes into
 * either a file-backed RealSink or a given BufferedSink, and close() closes the source.
 */
package app.coroutine

import coil3.network.NetworkResponseBody
import dh.CacheFile
import dh.IoDispatchers
import dh.RealSink
import okio.BufferedSink
import okio.BufferedSource

data class SourceResponseBody(
    val source: BufferedSource,
) : NetworkResponseBody {
    override suspend fun writeTo(imageLoader: IoDispatchers, file: CacheFile) {
        RealSink(imageLoader.sink(file, false)).use { source.readAll(it) }
    }

    override suspend fun writeTo(sink: BufferedSink) {
        source.readAll(sink)
    }

    override fun close() {
        source.close()
    }
}

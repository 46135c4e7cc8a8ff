/*
 * Writes each OkHttp request and its response to Logcat under one tag, with both halves marked by
 * the same short random id. intercept queues the request's lines, sends the request down the
 * chain, queues the response's lines, then drains the shared queue to Log.v. Each stage takes the
 * same lock, but the queue is shared across calls, so whichever call drains first also prints
 * lines that other concurrent calls have queued. Request bodies are rendered by type: form fields,
 * multipart parts, JSON, or text previews. Response bodies are read through a peek.
 */
package app.di

import android.util.Log
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.readBomAsCharset
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong

class LoggingInterceptor : Interceptor {
    private val requestCounter1 = AtomicLong(0)
    val logQueue = ConcurrentLinkedQueue<String>()
    val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The first six characters of a UUID string are hex digits, such as "3f9a1c". They only
        // pair a request with its response and are not checked for uniqueness.
        val requestId = UUID.randomUUID().toString().take(6)

        val copiedrequest = originalRequest.newBuilder()
            .build()


        synchronized(lock) { logRequest(copiedrequest, requestId) }

        // The copy is used only for logging. The original request is the one passed on.
        val response = chain.proceed(originalRequest)

        synchronized(lock) { logResponse(requestId, response) }

        // poll returns null once the queue is empty, and orEmpty turns that null into an empty
        // string.
        synchronized(lock) {
            while (logQueue.isNotEmpty()) {
                val line = logQueue.poll()
                Log.v("HUGENET", line.orEmpty())
            }
        }

        return response
    }

    fun logRequest(request: Request, requestId: String) {
        val body = request.body
        val url = request.url.toString()

        logQueue.add("⬅ REQUEST #$requestId ${request.method} $url")

        // Headers
        logQueue.add("├─ Headers:")
        // Every header is queued with its full value.
        request.headers.forEach { (name, value) ->
            logQueue.add("│   $name: $value")
        }

        val contentType = body?.contentType()
        logQueue.add("├─ Content-Type: ${contentType ?: "none"}")

        // Body logging based on type
        when (body) {
            is FormBody -> {
                logQueue.add("├─ Form Body:")
                // name(i) and value(i) are read by the same index, so each name is
                // paired with its own value.
                for (i in 0 until body.size) {
                    logQueue.add(
                        "│   ${body.name(i)}=" +
                            body.value(i)
                    )
                }
            }

            is MultipartBody -> {
                logQueue.add("├─ Multipart Body:")
                body.parts.forEachIndexed { index, part ->
                    logQueue.add("│   Part $index Headers: ${part.headers}")
                    logQueue.add("│   Part $index Content-Type: ${part.body.contentType()}")

                    // Only parts whose type is text, or whose subtype is json, get a preview. The
                    // part is serialized into a fresh buffer and cut to 200 characters.
                    if (part.body.contentType()?.type == "text" || part.body.contentType()?.subtype == "json") {
                        try {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            logQueue.add("│   Part $index Content Preview: ${buffer.readUtf8().take(200)}")
                        } catch (e: Exception) {
                            logQueue.add("│   Could not read part content")
                        }
                    }
                }
            }

            is RequestBody -> {
                // This branch catches any body that is not form or multipart. Only
                // application/json bodies are parsed as JSON.
                if (contentType?.type == "application" && contentType.subtype == "json") {
                    try {
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        // Uses the charset from the content type if it has one, otherwise UTF-8.
                        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                        val jsonString = buffer.clone().readString(charset)

                        // outputSet records whether the object or array parse worked. The "JSON
                        // Body" header is queued before parsing, so a body like [1,2] logs that
                        // header, then the "JSON Array Body" header and the array.
                        var outputSet = false
                        try {
                            logQueue.add("├─ JSON Body:")
                            val jsonObject = JSONObject(jsonString)
                            logQueue.add(jsonObject.toString(2))
                            outputSet = true
                        } catch (e: Exception) {
                            // JSON object parsing failed; try JSON array next
                        }

                        if (!outputSet) {
                            try {
                                val jsonArray = JSONArray(jsonString)
                                logQueue.add("├─ JSON Array Body:")
                                logQueue.add(jsonArray.toString(2))
                                outputSet = true
                            } catch (e: Exception) {
                                // JSON array parsing failed; fallback to plain text
                            }
                        }

                        if (!outputSet) {
                            // If neither parse works, the text is queued as is, cut to its first
                            // 500 characters.
                            logQueue.add("├─ Plain Text Body: ${jsonString.take(500)}")
                        }
                    } catch (e: Exception) {
                        logQueue.add("├─ Failed to read JSON body: ${e.message}")

                    }
                } else {

                    logQueue.add("├─ Raw Body Type: ${body.javaClass.simpleName}")
                    // OkHttp's contentLength returns -1 when the length is unknown, so this can
                    // log "-1 bytes".
                    val bodyLength = body.contentLength()
                    logQueue.add("├─ Body Size: $bodyLength bytes")

                    // Try to read as text if possible
                    if (contentType?.type == "text") {
                        try {
                            val buffer = Buffer()
                            body.writeTo(buffer)
                            logQueue.add("├─ Text Body Preview: ${buffer.readUtf8().take(500)}")
                        } catch (e: Exception) {
                            logQueue.add("├─ Could not read text body")
                        }
                    }
                }
            }

            else -> logQueue.add("├─ No Request Body")
        }


        logQueue.add("└─ #$requestId --- Request End ---\n")

    }

    fun logResponse(requestId: String, response: Response) {

        logQueue.add("⬅ RESPONSE #$requestId--- Response Start ---")
        logQueue.add("├─ URL: ${response.request.url}")
        logQueue.add("├─ Code: ${response.code}")


        // The non-null assertion throws NullPointerException if the response has no body.
        val body = response.body!!
        // peek reads ahead without consuming, so the caller still reads the body from its first
        // byte. request(Long.MAX_VALUE) loads the whole body into memory before it is copied into
        // the buffer.
        val source = body.source().peek()
        val buffer = Buffer()
            .apply { source.request(Long.MAX_VALUE) }
            .apply { write(source, minOf(Long.MAX_VALUE, source.buffer.size)) }
        val mediaType = body.contentType()
        val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

        // readBomAsCharset uses the charset given by a byte order mark if there is one, otherwise
        // the declared charset.
        val bodyString = buffer.use { it.readString(it.readBomAsCharset(charset)) }
        // Only JSON objects are pretty-printed. Arrays and other text are logged unchanged.
        val prettyQueueBody = try {
            JSONObject(bodyString).toString(2)
        } catch (_: Exception) {
            bodyString
        }

        logQueue.add("├─ Body: $prettyQueueBody")

        logQueue.add("└─ #$requestId--- Response End ---\n")
        // This extra blank line keeps one logged exchange apart from the next.
        logQueue.add("\n")
    }
}

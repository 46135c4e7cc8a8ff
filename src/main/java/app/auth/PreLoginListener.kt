package app.auth

import com.mobile.auth.gatewayauth.PreLoginResultListener
import buffer.Buffer2
import network.HttpVersion
import analytics.Analytics
import app.callback.DelegatingHolder
import java.io.EOFException

class PreLoginListener : PreLoginResultListener {
    override fun onTokenFailed(result: String, message: String) {
        Analytics.report("3540")
        DelegatingHolder.logVerbose()
    }

    /**
     * Success and failure report the same event and log alike, so outcomes aren't distinguished.
     */
    override fun onTokenSuccess(result: String) {
        Analytics.report("3540")
        DelegatingHolder.logVerbose()
    }

    companion object {
        // Each protocol name is written as a one-byte length followed by its UTF-8 text.
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(list: List<HttpVersion>): ByteArray {
            val buffer = Buffer2()
            for (value in toProtocolNames(list)) {
                buffer.writeByte(value.length)
                buffer.writeUtf8(value)
            }
            // Drains every written byte, leaving the buffer empty.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            // A missing property yields false, since the literal is compared first.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun toProtocolNames(list: List<HttpVersion>): ArrayList<String> {
            val arrayList = ArrayList<HttpVersion>()
            for (next in list) {
                // Only HTTP/1.0 is dropped; other versions keep input order and duplicates.
                if (next != HttpVersion.HTTP_1_0) {
                    arrayList.add(next)
                }
            }
            val arrayList2 = ArrayList<String>(arrayList.size)
            for (version in arrayList) {
                arrayList2.add(version.protocol)
            }
            return arrayList2
        }
    }
}

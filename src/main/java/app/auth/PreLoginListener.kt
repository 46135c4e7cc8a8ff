package app.auth

import com.mobile.auth.gatewayauth.PreLoginResultListener
//PENDING import buffer.Buffer2
//PENDING import network.HttpVersion
//PENDING import analytics.Analytics
//PENDING import app.callback.DelegatingHolder
//PENDING import java.io.EOFException

class PreLoginListener : PreLoginResultListener {
    override fun onTokenFailed(result: String, message: String) {
        //PENDING Analytics.report("3540")
        //PENDING DelegatingHolder.logVerbose()
    }

    /**
     * Success and failure report the same event and log alike, so outcomes aren't distinguished.
     */
    override fun onTokenSuccess(result: String) {
        //PENDING Analytics.report("3540")
        //PENDING DelegatingHolder.logVerbose()
    }

//PENDING     companion object {
//PENDING         // Each protocol name is written as a one-byte length followed by its UTF-8 text.
//PENDING         @JvmStatic
//PENDING         @Throws(EOFException::class)
//PENDING         fun encodeProtocols(list: List<HttpVersion>): ByteArray {
//PENDING             val buffer = Buffer2()
//PENDING             for (value in toProtocolNames(list)) {
//PENDING                 buffer.writeByte(value.length)
//PENDING                 buffer.writeUtf8(value)
//PENDING             }
//PENDING             // Drains every written byte, leaving the buffer empty.
//PENDING             return buffer.readByteArray(buffer.size)
//PENDING         }

//PENDING         @JvmStatic
//PENDING         fun isDalvikRuntime(): Boolean {
//PENDING             // A missing property yields false, since the literal is compared first.
//PENDING             return "Dalvik" == System.getProperty("java.vm.name")
//PENDING         }

//PENDING         @JvmStatic
//PENDING         fun toProtocolNames(list: List<HttpVersion>): ArrayList<String> {
//PENDING             val arrayList = ArrayList<HttpVersion>()
//PENDING             for (next in list) {
//PENDING                 // Only HTTP/1.0 is dropped; other versions keep input order and duplicates.
//PENDING                 if (next != HttpVersion.HTTP_1_0) {
//PENDING                     arrayList.add(next)
//PENDING                 }
//PENDING             }
//PENDING             val arrayList2 = ArrayList<String>(arrayList.size)
//PENDING             for (version in arrayList) {
//PENDING                 arrayList2.add(version.protocol)
//PENDING             }
//PENDING             return arrayList2
//PENDING         }
//PENDING     }
}

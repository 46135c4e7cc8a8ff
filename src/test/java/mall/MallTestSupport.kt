package mall

import stubserver.StubServer
import testsupport.TestBackend

/** A fresh stub server for each mall test class. */
object MallServer {
    lateinit var server: StubServer

    fun start() {
        server = TestBackend.fresh()
    }
}

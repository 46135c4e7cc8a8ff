package testsupport

import stubserver.StubServer

/**
 * The stub API server the tests talk to. ServiceLocator builds its Retrofit services once per Robolectric
 * sandbox from the first "valdevel.api" it reads, so a fresh server takes over the port of the one before it.
 */
object TestBackend {
    private var current: StubServer? = null

    /** The server in use, started when there is none. */
    val server: StubServer get() = current ?: fresh()

    /** Stops the server in use and starts one with an empty store, on the same address. */
    fun fresh(): StubServer {
        current?.stop()
        val server = StubServer()
        val earlier = System.getProperty("valdevel.api")?.substringAfterLast(':')?.toIntOrNull()
        val port = earlier?.let { runCatching { server.start(it) }.getOrNull() } ?: server.start(0)
        System.setProperty("valdevel.api", "http://127.0.0.1:$port")
        current = server
        return server
    }
}

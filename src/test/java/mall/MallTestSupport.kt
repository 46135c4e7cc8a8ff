package mall

import android.os.Looper
import com.valdevel.util.MmkvStore
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * One stub server for the mall tests, started by each test class and stopped after it. ServiceLocator
 * keeps the first base URL it reads for the whole JVM, so the server takes the port "valdevel.api"
 * already names (an earlier test class's, stopped since) when there is one.
 */
object MallServer {
    val server = StubServer()

    fun start() {
        val earlier = System.getProperty("valdevel.api")?.substringAfterLast(':')?.toIntOrNull()
        val port = earlier?.let { runCatching { server.start(it) }.getOrNull() } ?: server.start(0)
        System.setProperty("valdevel.api", "http://127.0.0.1:$port")
    }

    fun stop() = server.stop()

    private var nextPhone = 13900000000L

    /** Logs a new customer in as the login page leaves it: the token stored under "login_model". */
    fun login(): String {
        val phone = (nextPhone++).toString()
        val token = server.store.login(phone, server.store.issueCode(phone))
        MmkvStore.putString("login_model", "{\"X-AUTH-TOKEN\":\"$token\"}")
        return phone
    }

    fun logout() = MmkvStore.putString("login_model", "")
}

/** Lets the main looper run (the view models' callbacks land there) until the condition holds. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(5)
    }
}

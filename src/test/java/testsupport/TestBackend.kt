package testsupport

import androidx.compose.ui.platform.AndroidUiDispatcher
import com.valdevel.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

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

    /**
     * Starts MainActivity as the launcher does. Robolectric empties the main looper after each test; a test that
     * ends while Compose's main dispatcher (one per process) waits on its posted dispatch loses that post, and the
     * dispatcher would wait forever, running no effect or frame of a later start. Its flags are cleared and a
     * dispatch posted again first.
     */
    fun startMain(): ActivityController<MainActivity> {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}

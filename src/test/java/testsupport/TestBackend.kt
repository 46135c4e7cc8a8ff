package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import app.navigation.RouteNavigator
import com.valdevel.MainActivity
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** Stops the server in use and starts one with an empty store, on the same address; no navigator is left. */
    fun fresh(): StubServer {
        RouteNavigator.navControllerRef = null // an earlier class's test graph or closed activity is no NavHost here
        current?.stop()
        val server = StubServer()
        val earlier = System.getProperty("valdevel.api")?.substringAfterLast(':')?.toIntOrNull()
        val port = earlier?.let { runCatching { server.start(it) }.getOrNull() } ?: server.start(0)
        System.setProperty("valdevel.api", "http://127.0.0.1:$port")
        current = server
        return server
    }

    /**
     * Starts MainActivity as the launcher does. The ad an earlier start cached (the main screen stores the server's video
     * ad, which holds the splash until its skip) is dropped first unless [ad].
     */
    fun startMain(ad: Boolean = false): ActivityController<MainActivity> {
        if (!ad) MmkvStore.kv.removeValueForKey("ad")
        resumeCompose()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}

/** Lets the main looper run (the view models' callbacks land there) until [condition] holds; fails after 60 s (a loaded machine is slow). */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        resumeCompose()
        shadowOf(Looper.getMainLooper()).idle()
        drawPass()
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(5)
    }
}

/**
 * The draw of a device's frame, which Robolectric never runs (its windows have no valid surface): Compose lays out what
 * a change invalidated while drawing (AndroidComposeView.dispatchDraw), and lazy lists and pagers compose their items
 * while laying out, so a list filled after the first frame stayed undrawn (the order centre's pages until a tab was
 * tapped, the service area, the feedback activity's list). Lays out the compose roots of every window (activities,
 * dialogs, popups) as drawing them would.
 */
fun drawPass() = composeRoots().forEach { it.measureAndLayoutForTest() }

/** The compose roots of the windows shown, in the order the windows were added. */
fun composeRoots(): List<ViewRootForTest> {
    fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList<ViewRootForTest>()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
    return WindowManagerGlobal.getInstance().windowViews.toList().filter { it.isAttachedToWindow }.flatMap { roots(it) }
}

/** Runs suspend work (a request) on an IO thread while the main looper runs, and returns its result. */
fun <T> onIo(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor("the request") { result.isCompleted }
    return runBlocking { result.await() }
}

/**
 * Robolectric empties the main looper after each test; a test that ends while Compose's main dispatcher (one per
 * process) waits on its posted dispatch loses that post, and the dispatcher would wait forever, running no effect
 * or frame of a later test's screen. When it waits with the looper idle, its flags are cleared and a dispatch posted.
 */
fun resumeCompose() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val flag = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
    if (!flag("scheduledTrampolineDispatch").getBoolean(main) || !shadowOf(Looper.getMainLooper()).isIdle) return
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) flag(name).setBoolean(main, false)
    main.dispatch(EmptyCoroutineContext, Runnable {})
}

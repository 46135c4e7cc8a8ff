package com.valdevel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.RouteNavigator
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.CrashHandler
import com.valdevel.util.MyApp
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** The app's start: MyApp and MainActivity as Robolectric creates them, against the stub API server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.fresh()
        }

        /** Lets the main looper run frames and effects for a while (the splash's launch task, navigation). */
        fun runFrames(ms: Long = 1500) {
            repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        }

        fun composeRoot(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
            else -> null
        }

        /** Every node of the unmerged semantics tree under [node]. */
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        fun texts(view: View): List<String> = composeRoot(view)?.let { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
        }.orEmpty()

        fun route(): String? = RouteNavigator.currentController().currentBackStackEntry?.destination?.route

        /** Runs frames until [done] holds (60 s at most, as testsupport.waitFor: the launch task may wait on other threads, and a loaded machine is slow). */
        fun runUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done() && System.currentTimeMillis() < end) { runFrames(160); Thread.sleep(5) }
        }
    }

    /** Clicks the clickable node that holds [text], as a tap on it would. */
    private fun click(view: View, text: String) {
        val root = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
        var node: SemanticsNode? = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun firstStartAsksConsentThenReachesMainAndLaterStartsSkipIt() {
        // A first start: nothing stored (earlier test classes' state stays in the sandbox).
        MmkvStore.kv.clearAll()
        BannerActionHandler.setLoginRequired(false)
        val first = TestBackend.startMain()
        val decor = first.get().window.decorView
        runUntil { "同意并继续" in texts(decor) }
        assertEquals("/recycle/splash", route())
        assertTrue(texts(decor).toString(), "同意并继续" in texts(decor))

        click(decor, "同意并继续")
        runUntil { route() == "/recycle/main/{index}" }
        assertTrue(MmkvStore.kv.decodeBool("AlreadyAgreeProtocol", false))
        assertEquals("/recycle/main/{index}", route())
        // The splash left the back stack: a back on the main screen leaves the app.
        first.get().onBackPressedDispatcher.onBackPressed()
        runFrames(160)
        assertTrue(first.get().isFinishing)
        assertEquals("/recycle/main/{index}", route())
        first.pause().stop().destroy()

        val second = TestBackend.startMain()
        runFrames()
        assertEquals("/recycle/main/{index}", route())
        assertFalse("同意并继续" in texts(second.get().window.decorView))
        second.pause().stop().destroy()
    }

    /** Crash handling: MyApp installs CrashHandler, which hands a crash to the handler that stood before it. */
    @Test
    fun crashHandlerPassesACrashToTheEarlierHandler() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashHandler)
        val before = app.defaultExceptionHandler
        val seen = mutableListOf<Throwable>()
        app.defaultExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> seen += e }
        val crash = IllegalStateException("crash")
        handler.uncaughtException(Thread.currentThread(), crash)
        app.defaultExceptionHandler = before
        assertEquals(listOf(crash), seen)
    }
}

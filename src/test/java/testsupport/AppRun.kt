package testsupport

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import com.google.gson.Gson
import com.valdevel.MainActivity
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as a user drives it: MainActivity started as the launcher does, its compose root, taps on its nodes, and the
 * view models of the screen on top (the instances its NavBackStackEntry holds). A crash on any thread fails the test
 * (CrashHandler would end the process without a report).
 */
class AppRun private constructor(val controller: ActivityController<MainActivity>) : AutoCloseable {
    companion object {
        private val crashes = mutableListOf<Throwable>()

        /** Logs [phone] in through the SMS API as the login page does (code, login, the login model stored). */
        fun login(phone: String) {
            onIo {
                CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
                val info = CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = TestBackend.server.store.smsCodes[phone])) }.innerData as LoginInfo
                MmkvStore.putString("login_model", Gson().toJson(info.loginInfo))
                AppUtils.loggedInState.value = true
            }
        }

        /** Starts the app with the consent agreed (logged in as [phone] unless null; the cached ad kept if [ad]) and waits for the main route (or [first]). */
        fun start(phone: String? = null, first: String = "/recycle/main/{index}", ad: Boolean = false): AppRun {
            MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
            BannerActionHandler.setLoginRequired(false)
            if (phone != null) login(phone)
            crashes.clear()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
            val run = AppRun(TestBackend.startMain(ad))
            run.until("the route $first") { run.route() == first }
            return run
        }
    }

    val decor: View get() = controller.get().window.decorView

    fun root(view: View = decor): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Runs frames for [ms], placing newly composed nodes; a crash fails the test. Each 16 ms runs the
     * tasks then due, as idleFor does (each vsync moves the clock on, so an animation runs to its end),
     * but for at most 300 ms more: a shown Popup asks for a frame at every frame, which idleFor never ends.
     * Each frame is drawn (testsupport.drawPass).
     */
    fun frames(ms: Long = 160) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((ms / 16).toInt()) {
            resumeCompose()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            val end = SystemClock.uptimeMillis() + 300
            while (!looper.isIdle && SystemClock.uptimeMillis() < end) looper.runOneTask()
            drawPass()
        }
        synchronized(crashes) { crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } }
    }

    /** Runs frames until [done] holds; fails after 60 s. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what on ${route()}: ${texts()}")
            frames()
            Thread.sleep(5)
        }
    }

    fun route(): String? = RouteNavigator.navControllerRef?.get()?.currentBackStackEntry?.destination?.route

    /** Every node of the unmerged semantics trees of the windows shown (the activity's first, then dialogs and popups). */
    fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The tabs of the windows shown (the main screen's, the mall's, a page's), in drawing order. */
    fun tabs(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps [node], or its nearest clickable ancestor. */
    fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        checkNotNull(n) { "no clickable node" }.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Taps the node that shows [text]. */
    fun clickText(text: String) = click(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })

    /** The [T] of the screen on top, as that screen's hiltViewModel()/viewModel() gets it. */
    inline fun <reified T : ViewModel> vm(): T = ViewModelProvider(RouteNavigator.currentController().currentBackStackEntry!!)[T::class.java]

    /** A system back, as the back key sends it. */
    fun back() {
        controller.get().onBackPressedDispatcher.onBackPressed()
        frames()
    }

    override fun close() {
        controller.pause().stop().destroy()
        // The destroyed screens' collectors of BannerActionHandler.events end on the main looper, as on a device. Left
        // queued, they could keep the events' one-slot buffer full, and a later test's mall tab taps were dropped.
        shadowOf(Looper.getMainLooper()).idle()
        RouteNavigator.navControllerRef = null
    }
}

/*
 * Tests routes that lead from one screen to another, on a NavHost built inside a bare
 * ComponentActivity. The rule chain registers that activity as a launcher before the compose rule
 * starts it. navHost then sets the content and hands its controller to RouteNavigator, so the
 * app's own actions (tab bar clicks, banner handling) navigate this host. Each test then reads the
 * resulting back stack entry, emitted event or loaded WebView URL.
 */
package recycle

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.RouteNavigator
import app.navigation.Mapper
import app.tabbar.TabBarClickAction
import com.valdevel.feature.Main.MainVM
import com.valdevel.util.ToMainTabEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.util.BannerActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/** Jobs that go from one route to another: the app's navigator on a NavHost holding the routes' own contents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecycleNavJobsTest : RecycleTestBase() {
    /**
     * Not annotated itself: it runs inside the chain below, after the ExternalResource's before.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Adds ComponentActivity with a MAIN/LAUNCHER filter to Robolectric's package manager, so
        // the compose rule's launch of it can resolve.
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            val name = ComponentName(app, ComponentActivity::class.java)
            shadowOf(app.packageManager).addActivityIfNotPresent(name)
            shadowOf(app.packageManager).addIntentFilterForActivity(name, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    /** A NavHost on the app's navigator: an empty call screen and remark page, or (appGraph) the app's own graph (Mapper 15) after an empty start. */
    private fun navHost(appGraph: Boolean = false) = compose.setContent {
        val nav = rememberNavController()
        // App code reaches the controller through RouteNavigator, so it must point at this host
        // before any action navigates.
        RouteNavigator.navControllerRef = WeakReference(nav)
        if (appGraph) {
            // The empty start destination leaves the screen blank until a handler navigates into
            // the app's graph.
            NavHost(nav, "/start") { composable("/start") {}; Mapper(15).invoke(this) }
        } else {
            // Routes with empty contents: the tests only check which route ends up on the back
            // stack.
            NavHost(nav, "/recycle/huge/main") {
                composable("/recycle/huge/main") {}
                composable("/recycle/huge/remark/{remarkList}") {}
                composable("/mall/main/{index}") {}
            }
        }
    }

    @Test
    fun mainTabBarSendsTheMineTabAndOpensTheMall() {
        navHost()
        val vm = MainVM()
        // Collection starts at once, before the click below, so an event emitted during that click
        // is not missed.
        val event = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { BannerActionHandler.events.first() }
        // The third tab, at index 2, is expected to send a ToMainTabEvent with index 1.
        TabBarClickAction(compose.activity, vm.list[2], 2, 0).invoke()
        assertEquals(1, (runBlocking { event.await() } as ToMainTabEvent).index)
        // Navigation runs on the UI thread. The second tab then opens the mall route with index
        // "0".
        compose.runOnUiThread { TabBarClickAction(compose.activity, vm.list[1], 1, 0).invoke() }
        compose.waitForIdle()
        val entry = RouteNavigator.currentController().currentBackStackEntry!!
        assertEquals("/mall/main/{index}", entry.destination.route)
        assertEquals("0", entry.arguments?.getString("index"))
    }

    /**
     * Depth-first search of the view tree for the first WebView.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun bannerOpensTheWebPage() {
        navHost(appGraph = true)
        val banner = Gson().fromJson("{\"action\":\"webView\",\"url\":\"https://www.shop-platform.example/banner/1\",\"loginStatus\":0}", BannerConfig::class.java)
        compose.runOnUiThread { BannerActionHandler.handle(banner) }
        compose.waitForIdle()
        val web = webView(compose.activity.window.decorView)!!
        // The handler is expected to load the banner URL with a source query parameter appended.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://www.shop-platform.example/banner/1?HUGE-SOURCE=android"))
    }
}

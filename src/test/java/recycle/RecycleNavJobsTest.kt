package recycle

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.gardalia.large.LargeConfirmClickHandler
import app.gardalia.large.LargeConfirmPage
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.model.Me.OrderModel.EMOrderListResult
import com.valdevel.model.Me.OrderModel.EMPara
import express.ui.ExpressDeliveryPage
import express.ui.ExpressDetailPage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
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
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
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
import testsupport.onIo
import testsupport.waitFor

/** Jobs that go from one route to another: the app's navigator on a NavHost holding the routes' own contents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecycleNavJobsTest : RecycleTestBase() {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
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
        RouteNavigator.navControllerRef = WeakReference(nav)
        if (appGraph) {
            NavHost(nav, "/start") { composable("/start") {}; Mapper(15).invoke(this) }
        } else {
            NavHost(nav, "/recycle/huge/main") {
                composable("/recycle/huge/main") {}
                composable("/recycle/huge/remark/{remarkList}") {}
                composable("/mall/main/{index}") {}
            }
        }
    }

    @Test
    fun remarkComesBackToTheCallScreen() {
        navHost()
        val huge = HugeVM()
        huge.remarkList.add(RemarkModel(txt = "", id = 1))
        huge.editRemark()
        compose.waitForIdle()
        val remark = HugeRemarkVM()
        remark.remarkList.addAll(huge.remarkList)
        remark.inputText.value = "ring twice"
        remark.init()
        compose.waitForIdle()
        val entry = RouteNavigator.currentController().currentBackStackEntry!!
        assertEquals("/recycle/huge/main", entry.destination.route)
        huge.onRemarkListResult(entry.savedStateHandle.get<String>("remarkList")!!)
        assertEquals("ring twice", huge.remarkList[0].txt)
    }

    @Test
    fun mainTabBarSendsTheMineTabAndOpensTheMall() {
        navHost()
        val vm = MainVM()
        val event = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { BannerActionHandler.events.first() }
        TabBarClickAction(compose.activity, vm.list[2], 2, 0).invoke()
        assertEquals(1, (runBlocking { event.await() } as ToMainTabEvent).index)
        compose.runOnUiThread { TabBarClickAction(compose.activity, vm.list[1], 1, 0).invoke() }
        compose.waitForIdle()
        val entry = RouteNavigator.currentController().currentBackStackEntry!!
        assertEquals("/mall/main/{index}", entry.destination.route)
        assertEquals("0", entry.arguments?.getString("index"))
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun bannerOpensTheWebPage() {
        navHost(appGraph = true)
        val banner = Gson().fromJson("{\"action\":\"webView\",\"url\":\"https://www.shop-platform.example/banner/1\",\"loginStatus\":0}", BannerConfig::class.java)
        compose.runOnUiThread { BannerActionHandler.handle(banner) }
        compose.waitForIdle()
        val web = webView(compose.activity.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://www.shop-platform.example/banner/1?HUGE-SOURCE=android"))
    }

    @Test
    fun bulkyRemarkComesBackToTheConfirmPage() {
        val vm = LargeConfirmVM()
        compose.setContent {
            val nav = rememberNavController()
            RouteNavigator.navControllerRef = WeakReference(nav)
            NavHost(nav, "/start") { composable("/start") { LargeConfirmPage(null, null, null, vm) }; Mapper(15).invoke(this) }
        }
        compose.runOnUiThread { LargeConfirmClickHandler(vm, 0).invoke() }
        compose.waitForIdle()
        assertEquals("/recycle/large/remark/{remark}", RouteNavigator.currentController().currentBackStackEntry!!.destination.route)
        compose.onNode(hasSetTextAction()).performTextReplacement("after six")
        compose.onNode(hasClickAction() and !hasSetTextAction()).performClick()
        compose.waitForIdle()
        assertEquals("/start", RouteNavigator.currentController().currentBackStackEntry!!.destination.route)
        assertEquals("after six", vm.remark)
    }

    @Test
    fun expressDeliveryPageShowsTheParcelsHeaderAndRoute() {
        login("13800000207")
        val list = onIo { CoroutineRunner.execute { ServiceLocator.restApiService().getExpressOrderList(EMPara()) } }.innerData as EMOrderListResult
        val vm = ExpressVM()
        compose.setContent { ExpressDeliveryPage(list.orderList!![0].order!!.recycleOrderCode, vm) }
        compose.waitUntil(5000) { compose.onAllNodesWithText("picked up").fetchSemanticsNodes().size == 2 } // the header card's status and the route step
        val parcel = list.orderList!![0].orderLogistics!!
        compose.onNodeWithText("SF Express  " + parcel.waybillNo).assertExists()
        compose.onNode(hasClickAction()).performClick() // the header card's copy link
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(parcel.waybillNo, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun expressOrderPhoneButtonOpensTheCourierDialogThatDials() {
        login("13800000208")
        val list = onIo { CoroutineRunner.execute { ServiceLocator.restApiService().getExpressOrderList(EMPara()) } }.innerData as EMOrderListResult
        val vm = ExpressVM()
        compose.setContent { ExpressDetailPage(list.orderList!![0].order!!.recycleOrderCode, vm) }
        waitFor("the order") { vm.orderResult?.orderLogistics?.haveExpressPhone == true }
        vm.onExpressPhone() // the status card's phone button
        compose.waitForIdle()
        val buttons = hasClickAction() and hasAnyAncestor(isDialog())
        assertEquals(2, compose.onAllNodes(buttons).fetchSemanticsNodes().size) // close, dial
        compose.onAllNodes(buttons)[1].performClick()
        val dial = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel://13900000003", dial.data.toString())
        compose.onNode(isDialog()).assertDoesNotExist()
    }
}

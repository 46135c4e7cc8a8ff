package recycle

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.valdevel.MainActivity
import com.valdevel.StartTest.Companion.composeRoot
import com.valdevel.StartTest.Companion.nodes
import com.valdevel.StartTest.Companion.route
import com.valdevel.StartTest.Companion.runUntil
import com.valdevel.StartTest.Companion.texts
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Me.ViewModel.MineVM
import app.navigation.RouteNavigator
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.TestBackend
import org.robolectric.RobolectricTestRunner

/** The main screen (issue 6 job 1) as MainActivity starts it: the home page loads from the stub server, the mine tab switches the page. */
@RunWith(RobolectricTestRunner::class)
class MainScreenStartTest : RecycleTestBase() {

    @Test
    fun mainScreenShowsTheHomePageAndTheMineTabSwitchesToTheMinePage() {
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
        BannerActionHandler.setLoginRequired(false)
        login("13800000601")
        addSite("{\"customerName\":\"Li\",\"phone\":\"13800000601\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}")
        val activity = TestBackend.startMain()
        val decor = activity.get().window.decorView
        runUntil { route() == "/recycle/main/{index}" }
        assertEquals("/recycle/main/{index}", route())
        val entry = RouteNavigator.currentController().currentBackStackEntry!!
        val home = ViewModelProvider(entry)[HomeVM::class.java]
        // The account's latest address gives the region; the home config, its news block and the products follow.
        runUntil { composeRoot(decor)?.measureAndLayoutForTest(); home.homeConfig.value != null && home.productList.isNotEmpty() && home.newsResult.value?.records?.firstOrNull()?.title in texts(decor) }
        assertEquals(8, home.regionModel.value?.id)
        assertTrue(texts(decor).toString(), home.newsResult.value!!.records!!.first().title in texts(decor))

        val tabs = nodes(composeRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        tabs[2].config[SemanticsActions.OnClick].action!!.invoke()
        val mine = ViewModelProvider(entry)[MineVM::class.java]
        runUntil { mine.isInitialLoad }
        assertTrue(mine.isInitialLoad && mine.first.isNotEmpty())
        assertEquals("/recycle/main/{index}", route())
        activity.pause().stop().destroy()
    }
}

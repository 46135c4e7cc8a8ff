package recycle

import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Me.ViewModel.MineVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppRun

/** The main screen as MainActivity starts it: the home page loads from the stub server, the mine tab switches the page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // the home's blocks down to its news in one screen
class MainScreenStartTest : RecycleTestBase() {

    @Test
    fun mainScreenShowsTheHomePageAndTheMineTabSwitchesToTheMinePage() {
        login("13800000601")
        addSite("{\"customerName\":\"Li\",\"phone\":\"13800000601\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}")
        val run = AppRun.start("13800000601")
        val home = run.vm<HomeVM>()
        // The account's latest address gives the region; the home config, its news block and the products follow.
        run.until("the home's blocks") { home.homeConfig.value != null && home.productList.isNotEmpty() && home.newsResult.value?.records?.firstOrNull()?.title in run.texts() }
        assertEquals(8, home.regionModel.value?.id)

        run.click(run.tabs()[2])
        val mine = run.vm<MineVM>()
        run.until("the mine page") { mine.isInitialLoad && mine.first.isNotEmpty() }
        assertEquals("/recycle/main/{index}", run.route())
        assertTrue(home.homeConfig.value != null)
        run.close()
    }
}

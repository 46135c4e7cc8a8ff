package recycle

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import com.google.gson.Gson
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.feature.Home.ViewModel.Varydata
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationState
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.HomeArea
import testsupport.AppRun
import testsupport.onIo

/** The recycle home and its pages, each from the app's start through its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // the home's blocks down to its news in one screen
class HomeJobsTest : RecycleTestBase() {

    private fun AppRun.clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } || children.any { it.shows(text) }

    /** The innermost clickable that shows [text], or the one [offset] places from it. */
    private fun AppRun.clickableBy(text: String, offset: Int = 0): SemanticsNode =
        clickables().let { c -> c[c.indexOfLast { it.shows(text) } + offset] }

    /** Answers the home's location request with a grant, as the system dialog would. */
    private fun AppRun.grantLocation() {
        val activity = controller.get()
        until("the location permission asked") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        frames()
    }

    /** The dialog on top (its own window), and its clickable nodes. */
    private fun AppRun.dialogRoot() = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun AppRun.dialogClicks(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(dialogRoot()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** A later start: the region was chosen and the location allowed before. */
    private fun startInXihu(phone: String? = null): AppRun {
        MmkvStore.putJson(RegionModel(8, "Xihu"), "REGION_MODEL")
        MmkvStore.kv.encode("IS_FIRST_REQUEST_LOCATION", false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return AppRun.start(phone).apply { until("the home's news") { "News 23" in texts() } }
    }

    /**
     * A first start asks for the location (not the rationale), takes the located district and
     * shows its blocks: top notice, grade, news, products (a first page loads no more by itself, a
     * load-more during a refresh keeps the list whole). A system back leaves the app
     * (the splash is gone from the stack); a later start loads the saved district's home, whose open
     * order's card opens the order.
     */
    @Test
    fun homeTabFromAFirstAndALaterStart() {
        val run = AppRun.start("13800000301")
        val home = run.vm<HomeVM>()
        run.grantLocation()
        assertFalse(home.shouldShowRationale.value)
        run.until("the located district, its configuration, news, grade and first page") {
            home.regionModel.value?.name == "Xihu" && "News 23" in run.texts() && home.productList.size == 20 && home.gradeModel.value != null
        }
        assertEquals("Xihu", AppUtils.getRegionModel()?.name)
        assertTrue(AppUtils.formatFloat(home.gradeModel.value!!.customerQuantity ?: 0f) in run.texts())
        // The top notice (the first block under the header) opens its link.
        run.click(run.clickableBy("Xihu", 1))
        assertEquals("https://www.shop-platform.example/notice/5", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        // The third banner, an alert (above the two navigation entries and the grade block), shows its
        // text in the root's banner dialog, whose confirm closes it.
        run.click(run.clickableBy("News 23", -6))
        run.until("the banner dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(run.dialogRoot().shows("Sorting day is Saturday"))
        run.dialogClicks().last().config[SemanticsActions.OnClick].action!!()
        run.until("the banner dialog closed") { !ShadowDialog.getLatestDialog().isShowing }

        // The whole first page is on screen: it loads no more by itself; the list's load-more does.
        run.frames(1000)
        assertEquals(20, home.productList.size)
        home.loadMore()
        run.until("the second page") { home.productList.size == 40 }
        home.loadMore()
        run.until("the last page") { home.productList.size == 45 && !home.hasMoreData.value }
        // A load-more asked during a refresh waits for the refreshed first page; the list stays in order.
        home.refresh()
        home.loadMore()
        run.until("the refreshed first page") { !home.isPull && !home.isRefreshing.value && home.productList.size == 20 }
        home.loadMore()
        run.until("the second page") { home.productList.size == 40 }
        assertEquals((1..40).map { "Product $it" }, home.productList.map { (it as Varydata).recycleName })

        run.back()
        assertTrue(run.controller.get().isFinishing)
        assertEquals("/recycle/main/{index}", run.route())
        run.close()

        val order = onIo {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"C\",\"telNo\":\"13800000301\",\"communityId\":1,\"address\":\"x\"}", SiteModel::class.java)) }
        }.innerData as CreateOrderData
        val again = AppRun.start("13800000301")
        val later = again.vm<HomeVM>()
        again.until("the saved district's home and the open order") { later.homeConfig.value != null && "News 23" in again.texts() && later.orderEntity != null }
        // The order card (the block above the news title) opens the order.
        again.click(again.clickableBy("News 23", -2))
        again.until("the order's page") { again.route() == "/recycle/order/detail/{id}" }
        assertEquals(order.workOrderId, RouteNavigator.currentController().currentBackStackEntry?.arguments?.getInt("id"))
        again.close()
    }

    /** The hot popup shows once per its days: closed with the 7-day choice, a reload of the home leaves it closed. */
    @Test
    fun hotActivityPopupStaysClosedAfterItsCloseWithTheSevenDayChoice() {
        HomeArea.popActivity = true
        try {
            val run = startInXihu("13800000302")
            val home = run.vm<HomeVM>()
            // Its controls: the image, the close, the 7-day choice.
            run.until("the popup") { ShadowDialog.getLatestDialog()?.isShowing == true && run.dialogClicks().size == 3 }
            val popup = ShadowDialog.getLatestDialog()
            val clicks = run.dialogClicks()
            clicks.last().config[SemanticsActions.OnClick].action!!()
            assertTrue(home.selectedHotCloseBtn)
            clicks[clicks.size - 2].config[SemanticsActions.OnClick].action!!()
            run.frames()
            assertFalse(popup.isShowing)
            assertFalse(home.popActivityView(home.hotActivityModel!!))
            home.refresh()
            run.until("the reloaded home") { !home.isRefreshing.value && home.showHotActivityPopup }
            run.frames(500)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            run.close()
        } finally {
            HomeArea.popActivity = false
        }
    }

    /** The header opens the region choice; a fix gives its district (a failed one ends relocating); a district searched and picked takes the home there. */
    @Test
    fun chooseARegionFromTheHomeHeader() {
        val run = startInXihu("13800000303")
        run.click(run.clickableBy("Xihu"))
        run.until("the region page") { run.route() == "/recycle/region/{pageType}" }
        val vm = run.vm<RegionVM>()
        run.until("the cities") { vm.allCityRegionInfo.value != null }
        // The bar's relocation icon (its rightmost control): the location service keeps the fix (the stand-in's).
        run.click(run.clickables().minBy { it.boundsInRoot.top }.let { bar -> run.clickables().filter { it.boundsInRoot.top < bar.boundsInRoot.bottom }.maxBy { it.boundsInRoot.right } })
        run.until("the fix kept, its district looked up") { !vm.startRelocation.value && vm.locationService.locationState.value == LocationState(latitude = 30.2741, longitude = 120.1551, isLoading = false, isSuccess = true) }
        vm.startRelocation.value = true
        vm.onLocationUpdate(LocationState(latitude = 30.2084, longitude = 120.2119, isLoading = false, isSuccess = true))
        run.until("the located district") { vm.currentRegionModel.value?.id == 9 && !vm.startRelocation.value }
        vm.startRelocation.value = true
        vm.onLocationUpdate(LocationState(errorCode = 12, isLoading = false))
        assertFalse(vm.startRelocation.value)

        run.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Binjiang"))
        run.until("the district found") { run.clickables().any { it.shows("Binjiang") } }
        run.click(run.clickableBy("Binjiang"))
        run.until("the home in Binjiang") { run.route() == "/recycle/main/{index}" && run.vm<HomeVM>().regionModel.value?.name == "Binjiang" }
        assertEquals("Binjiang", AppUtils.getRegionModel()?.name)
        run.close()
    }

    /** The news block's title opens the news list, which loads more at its end; an item opens its web page. */
    @Test
    fun newsListFromTheHomeWithLoadMore() {
        val run = startInXihu("13800000304")
        run.click(run.clickableBy("News 23", -1))
        run.until("the news page") { run.route() == "/recycle/news" }
        val vm = run.vm<NewsVM>()
        run.until("the first page") { vm.newsList.value.size >= 10 }
        // The whole first page is on screen, so its end asks for the next page (NewsPullAction 1).
        run.until("the next page") { vm.newsList.value.size == 20 && !vm.isLoading.value }
        // An item opens the web page, which shows the news's address.
        run.click(run.clickableBy("News 23"))
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        run.until("the news item's page") { run.route() == "/recycle/web/{url}" && webView(run.decor)?.let { shadowOf(it).lastLoadedUrl }?.startsWith("https://www.shop-platform.example/news/23") == true }
        run.close()
    }

    /**
     * /recycle/visitor, which nothing in the app names: the home's configured entries open the
     * app pages the server names (action appPage, BannerActionHandler); the first banner, tapped
     * without login, opens it, which shows the home configuration, news and products.
     */
    @Test
    fun visitorSeesConfigNewsAndProductsWithoutLogin() {
        AppUtils.loggedInState.value = false
        val run = startInXihu()
        run.click(run.clickableBy("News 23", -8))
        run.until("the visitor page") { run.route() == "/recycle/visitor" }
        val vm = run.vm<VisitorVM>()
        run.until("config, news and products on the page") { vm.homeConfig.value != null && vm.productList.isNotEmpty() && "News 23" in run.texts() }
        assertTrue(vm.productList.first().productName in run.texts())
        run.close()
    }

    /** The grade block's lower image opens the sorting guide with the region's configuration. */
    @Test
    fun sortingGuideFromTheGradeBlock() {
        val run = startInXihu("13800000305")
        run.click(run.clickableBy("News 23", -2))
        run.until("the sorting guide") { run.route() == "/recycle/sort" }
        val vm = run.vm<SortVM>()
        run.until("the region's configuration on the page") { vm.configData.value?.itemList?.size == 2 && "Category 1.1" in run.texts() }
        run.close()
    }

    /**
     * The grade block's title opens the low-carbon record (a finished order gives one log
     * entry); its header shows the four figures' grid; saving the poster stores the server's image;
     * the back arrow returns home.
     */
    @Test
    fun lowCarbonRecordFromTheGradeBlock() {
        login("13800000306")
        val order = onIo {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"C\",\"telNo\":\"13800000306\",\"communityId\":1,\"address\":\"x\"}", SiteModel::class.java)) }
        }.innerData as CreateOrderData
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        val run = startInXihu("13800000306")
        run.click(run.clickableBy("News 23", -3))
        run.until("the low-carbon record") { run.route() == "/recycle/lowCarbon" }
        val vm = run.vm<LowCarbonVM>()
        run.until("the record, its log and the grid") { vm.lcModel.value != null && vm.lcLogList.value.size == 1 && "\u8282\u7ea6\u7528\u7535\uff08\u5ea6\uff09" in run.texts() }

        // The share sheet's save choice (a Material sheet, whose drag handle keeps asking for
        // frames under Robolectric, so not drawn here) loads the poster and stores its image.
        vm.onDownload()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        run.until("the poster saved") { resolver.insertStatements.any { it.contentValues.getAsString("_display_name")?.startsWith("low_carbon_") == true } }
        assertFalse(vm.showShareView)

        run.click(run.clickables().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })
        run.until("home again") { run.route() == "/recycle/main/{index}" }
        run.close()
    }
}

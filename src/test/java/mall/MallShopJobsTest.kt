package mall

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.SearchPageType
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import com.valdevel.util.ToMallMainTabEvent
import com.valdevel.util.WeChatManager
import android.view.View
import android.view.WindowManagerGlobal
import app.mall.ui.BlockClickLambda
import app.mall.ui.openCategory
import app.navigation.Mapper
import app.navigation.RouteNavigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import app.notice.NoticeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testsupport.waitFor
import testsupport.TestBackend
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.valdevel.StartTest.Companion.composeRoot
import com.valdevel.StartTest.Companion.nodes
import com.valdevel.StartTest.Companion.route
import com.valdevel.StartTest.Companion.runUntil

/** Issue 11: the shop's jobs, each through its view model against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MallShopJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MallServer.start()
    }

    @Test
    fun mallScreenSpecSheetAddsToCartAndCountsIt() {
        MallServer.login()
        val vm = MallVM()
        assertEquals(4, vm.list.size)
        vm.showAddCartDialog(null, null)
        assertTrue(vm.showAddCart.value == true)
        vm.addCart(2, 12)
        waitFor("cart count") { vm.cartNumber.intValue == 2 }
        assertEquals(false, vm.showAddCart.value)
    }

    @Test
    fun mallTabOfTheMainScreenOpensTheMallAndItsCategoryTabShowsTheCategoriesAndASubCategory() {
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
        BannerActionHandler.setLoginRequired(false)
        val app = TestBackend.startMain()
        try {
            val decor = app.get().window.decorView
            val tabs = { nodes(composeRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } }
            runUntil { route() == "/recycle/main/{index}" }
            tabs()[1].config[SemanticsActions.OnClick].action!!.invoke()
            runUntil { route() == "/mall/main/{index}" && tabs().size == 4 }
            assertEquals("/mall/main/{index}", route())
            val category = ViewModelProvider(RouteNavigator.currentController().currentBackStackEntry!!)[CategoryVM::class.java]
            assertTrue(category.categoryList.isEmpty())
            tabs()[3].config[SemanticsActions.OnClick].action!!.invoke()
            runUntil { category.categoryList.size == 3 }
            assertEquals(3, category.categoryList.size)
            // A sub-category chip (CategoryList) lists that sub-category's products.
            runUntil { category.leftModel != null && category.productList.isNotEmpty() }
            val child = category.leftModel!!.child!![1]
            val chip = nodes(composeRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode)
                .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == child.name } == true }
            chip.config[SemanticsActions.OnClick].action!!.invoke()
            val expected = mapOf("12" to listOf(3, 4), "22" to listOf(6))[child.id]
            runUntil { category.rightModel == child && category.productList.map { it.productId } == expected }
            assertEquals(expected, category.productList.map { it.productId })
        } finally {
            app.pause().stop().destroy()
            RouteNavigator.navControllerRef = null
        }
    }

    @Test
    fun mallHomeLoadsConfigBlocksCategoriesAndProducts() {
        val vm = MallHomeVM()
        waitFor("home") {
            vm.productList.isNotEmpty() && vm.mallBanner.isNotEmpty() && vm.categoryResult != null && vm.blockList2 != null && vm.blockList1.isNotEmpty()
        }
        assertEquals(8, vm.productList.size)
        // The block activity's resource names block 1001, whose products the block list brings.
        assertEquals(listOf(2, 4, 6), vm.blockList1.single().productList!!.map { it.productId })
        // Load more asks after the 8 shown and finds the feed's end.
        vm.isPull = false
        vm.loadProductList()
        waitFor("end of feed") { !vm.hasMoreData && !vm.isLoading }
        assertEquals(8, vm.productList.size)
        assertEquals(3, vm.categoryResult!!.mainCategoryList!!.size)
    }

    @Test
    fun homeActivityCouponAndVenueBlocksOpenTheirPages() {
        val home = MallHomeVM()
        waitFor("blocks") { home.blockList2 != null && home.blockList3.isNotEmpty() }
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph("/recycle/visitor") { Mapper(15).invoke(this) }
        RouteNavigator.navControllerRef = WeakReference(nav)
        try {
            home.goRecommendPage()
            waitFor("recommend page") { nav.currentDestination?.route == "/mall/recommend/{activityId}" }
            assertEquals(801, nav.currentBackStackEntry!!.arguments!!.getInt("activityId"))
            home.goCouponActivity()
            waitFor("coupon activity") { nav.currentDestination?.route == "/mall/coupon/activity" }
            // A venue banner of the pager opens that venue.
            BlockClickLambda(home, 0).invoke(0)
            waitFor("venue page") { nav.currentDestination?.route == "/mall/common/richDetail/{countyVenueId}" }
            assertEquals(901, nav.currentBackStackEntry!!.arguments!!.getInt("countyVenueId"))
        } finally {
            RouteNavigator.navControllerRef = null
        }
    }

    @Test
    fun homeCategoryCellOpensTheCategoryPageOnThatCategory() {
        MmkvStore.kv.clearAll()
        val home = MallHomeVM()
        waitFor("categories") { home.categoryResult != null }
        val grains = home.categoryResult!!.mainCategoryList!![1]
        val event = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { BannerActionHandler.events.first() }
        grains.openCategory(RuntimeEnvironment.getApplication())
        assertEquals(3, (runBlocking { event.await() } as ToMallMainTabEvent).index)
        // The category page, once shown, starts on that category and its products.
        val category = CategoryVM()
        category.load(true)
        waitFor("grains") { category.leftModel?.name == "Grains" && category.productList.map { it.productId } == listOf(5, 6) }
    }

    @Test
    fun categoryChosenShowsItsProductsAndOpensTheSpecSheet() {
        MallServer.login()
        val vm = CategoryVM()
        vm.load(true)
        waitFor("categories") { vm.categoryList.size == 3 && vm.productList.isNotEmpty() }
        vm.leftModel = vm.categoryList[1]
        vm.refresh()
        waitFor("grains") { vm.productList.map { it.productId } == listOf(5, 6) }
        vm.loadMore()
        waitFor("no more grains") { !vm.hasMoreData.value }
        assertEquals(listOf(5, 6), vm.productList.map { it.productId })
        val mallVM = MallVM()
        vm.addToCart(vm.productList[0], mallVM)
        waitFor("spec sheet") { mallVM.showAddCart.value == true }
        assertEquals(5, mallVM.productModel.value?.productId)
    }

    @Test
    fun searchFindsByKeywordKeepsHistoryAndRefusesAnEmptyKeyword() {
        val vm = MallSearchVM()
        vm.searchProduct()
        assertEquals(SearchPageType.History, vm.pageType)
        vm.onSearchChange("apple")
        vm.searchProduct()
        waitFor("results") { vm.pageType == SearchPageType.ProductList }
        assertEquals(listOf(1, 2), vm.productList.map { it.productId })
        assertEquals("apple", MallSearchVM().historyList.first())
    }

    @Test
    fun productDetailClaimsACouponAndAddsToCart() {
        MallServer.logout()
        val vm = MallDetailVM()
        BannerActionHandler.setLoginRequired(false)
        vm.clickAction()
        assertTrue(BannerActionHandler.loginRequired.value)
        MallServer.login()
        vm.loadProductDetail(1) {}
        waitFor("detail") { vm.detailProductModel.value != null }
        assertEquals(2, vm.productCouponList.size)
        // Share hands the product to the share sheet.
        vm.onShareClick()
        assertEquals(1, BannerActionHandler.currentProduct()?.productId)
        // The sheet closed as its dismiss does: a later test's MainActivity would open it.
        BannerActionHandler.productReady.value = false
        vm.getCoupon(501)
        waitFor("claimed coupon") { vm.productCouponList.firstOrNull { it.productCouponId?.toInt() == 501 }?.toUse == true }
        // My coupons' first product-coupon tab (unused) lists it.
        val mine = MallCouponVM()
        mine.getProductCoupon(0)
        waitFor("my product coupon") { mine.unuseProductList.any { (it as CouponModel).productCouponId == 501 } }
        vm.addCart(1, 11)
        waitFor("cart count") { vm.cartNumber.intValue == 1 }
        // More products below the detail.
        vm.loadProductList()
        waitFor("more products") { vm.productList.size == 8 }
    }

    /** Job 5's share: the detail's share icon opens the root's share sheet; its WeChat choice shares through the served SDK, which finds no WeChat app. */
    @Test
    fun productDetailShareSheetSendsToWechatWhichIsNotInstalled() {
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
        BannerActionHandler.setLoginRequired(false)
        BannerActionHandler.productReady.value = false
        WeChatManager.api = null
        MallServer.login()
        val app = TestBackend.startMain()
        try {
            val root = { v: View -> nodes(composeRoot(v)!!.semanticsOwner.unmergedRootSemanticsNode) }
            val sheet = {
                val wm = WindowManagerGlobal.getInstance()
                wm.viewRootNames.map { wm.getRootView(it) }.firstOrNull { w -> composeRoot(w) != null && root(w).any { SemanticsProperties.IsDialog in it.config } }
            }
            runUntil { route() == "/recycle/main/{index}" }
            RouteNavigator.navigate("/mall/product/detail/{productId}", "productId" to 1)
            runUntil { route() == "/mall/product/detail/{productId}" }
            val vm = ViewModelProvider(RouteNavigator.currentController().currentBackStackEntry!!)[MallDetailVM::class.java]
            runUntil { vm.detailProductModel.value != null }
            // The sheet's drag handle takes focus and shows its tooltip, a Popup that re-checks its place each frame; with
            // Robolectric's inline vsync each frame asks the next at once and the looper never idles: frames go by the clock.
            ShadowChoreographer.setPostFrameCallbackDelay(16)
            // The top bar's share icon: its right-most clickable.
            val topBar = 51 * app.get().resources.displayMetrics.density
            root(app.get().window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y < topBar }
                .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
            runUntil { sheet() != null }
            // Its two choices, WeChat and cancel.
            val choices = root(sheet()!!).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { SemanticsProperties.Text in it.config } }
            assertEquals(2, choices.size)
            choices[0].config[SemanticsActions.OnClick].action!!.invoke()
            runUntil { sheet() == null }
            assertEquals(null, sheet())
            assertEquals(false, BannerActionHandler.productReady.value)
            assertEquals(null, BannerActionHandler.currentProduct())
            assertEquals(false, WeChatManager.api!!.isWXAppInstalled)
        } finally {
            app.pause().stop().destroy()
            RouteNavigator.navControllerRef = null
            BannerActionHandler.productReady.value = false
        }
    }

    @Test
    fun couponCentreClaimShowsAmongMyCoupons() {
        MallServer.login()
        MallServer.claimCentreCoupons()
        val mine = MallCouponVM()
        mine.getPlatformCoupon()
        waitFor("my coupons") { mine.unuseList.size == 2 }
    }

    @Test
    fun couponActivityRecommendAndPiecePagesLoad() {
        val activity = CouponActivityVM()
        activity.loadCouponActivity()
        val recommend = RecommendVM()
        recommend.activityId = 801
        recommend.loadRecommendResult()
        val piece = PieceVM()
        piece.loadPieceInfo(-1, 701)
        piece.getPieceProductList(-1, 701)
        waitFor("activity pages") {
            activity.result != null && recommend.recommendResult != null && piece.info != null && piece.productList.isNotEmpty()
        }
        assertEquals(2, recommend.recommendResult!!.activityBlockList!!.size)
        assertEquals(listOf(1, 3, 5, 8), piece.productList.map { it.productId })
    }

    // Job 7: the recommend page's block tabs name its blocks; a tap selects that block and scrolls the grid to its header.
    @Test
    fun recommendTabsSelectAndScrollToTheirBlock() {
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
        val home = MallHomeVM()
        waitFor("blocks") { home.blockList2 != null }
        val app = TestBackend.startMain()
        try {
            val decor = app.get().window.decorView
            // The lazy rows compose their items when measured; the lookup measures first.
            val tab = { name: String -> composeRoot(decor)!!.measureAndLayoutForTest(); nodes(composeRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true } } }
            runUntil { route() == "/recycle/main/{index}" }
            home.goRecommendPage()
            runUntil { tab("Fruit") != null && tab("Pantry") != null }
            val vm = ViewModelProvider(RouteNavigator.currentController().currentBackStackEntry!!)[RecommendVM::class.java]
            tab("Pantry")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // The grid now starts at Pantry's header: the tab row and Fruit's block have scrolled away.
            runUntil { tab("Fruit") == null }
            assertEquals(1, vm.selectedTitleIndex)
            assertEquals(null, tab("Fruit"))
        } finally {
            app.pause().stop().destroy()
            RouteNavigator.navControllerRef = null
        }
    }

    @Test
    fun venuesOfACityAndAVenueDetail() {
        val rich = CommonRichVM()
        rich.getRichCityList(33)
        waitFor("cities") { rich.cityList.size == 2 }
        rich.select(rich.cityList[0])
        waitFor("venues") { rich.regionList.isNotEmpty() }
        val detail = CommonRichDetailVM()
        detail.loadRegionDetail(rich.regionList[0].countyVenueId)
        waitFor("venue") { detail.regionModel != null }
        assertEquals(901, detail.regionModel!!.countyVenueId)
        assertEquals(listOf(1, 5), detail.regionModel!!.countyVenueProducts!!.map { it.productId })
    }

    @Test
    fun claimingAClaimedCouponAgainShowsTheRefusal() {
        MallServer.login()
        val vm = MallDetailVM()
        vm.loadProductDetail(3) {}
        waitFor("detail") { vm.detailProductModel.value != null }
        vm.getCoupon(502)
        waitFor("claimed") { vm.productCouponList.firstOrNull { it.productCouponId == 502 }?.toUse == true }
        NoticeState.message.value = ""
        vm.getCoupon(502)
        waitFor("refusal") { NoticeState.message.value.isNotEmpty() }
        assertEquals("already claimed", NoticeState.message.value)
    }
}

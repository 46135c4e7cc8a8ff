package mall

import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallCart.CartListResult
import com.valdevel.model.MallHome.SearchPageType
import com.valdevel.model.MallMine.MallCouponDrawStatus
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import com.valdevel.util.WeChatManager
import mall.home.ui.MallHomeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import testsupport.AppRun
import testsupport.onIo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The shop's browsing jobs, each from the app's start through its screens, against the stub server. A tall
 * screen lets the lazy lists compose all their items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MallShopJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MallServer.start()

        private var nextPhone = 13910000000L
    }

    private fun phone() = (nextPhone++).toString()

    /** The main screen's mall tab opens the mall's four tabs; a category product's cart icon opens the spec sheet, whose chosen spec goes to the cart. */
    @Test
    fun mallTabOpensTheMallWhoseSpecSheetAddsTheChosenSpecToTheCart() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            assertEquals(4, app.tabs().size)
            val mall = app.vm<MallVM>()
            app.click(app.tabs()[3])
            app.until("the first category's products") { app.node("Red apple") != null }
            app.click(app.innerClickable("Red apple"))
            app.until("the spec sheet") { app.sheet()?.any { text(it) == "2.5 kg" } == true }
            // Its chips are named by their specs: the second is chosen, then the sheet's confirm.
            app.click(app.sheet()!!.first { text(it) == "2.5 kg" })
            app.click(app.sheetButtons().last())
            app.until("the cart count") { mall.cartNumber.intValue == 1 }
            assertEquals(listOf(12), cartSpecs())
        }
    }

    /** The mall home draws its config banner, its blocks and their products; each block and category cell opens its page. */
    @Test
    fun mallHomeDrawsItsBannerAndBlocksAndEachBlockOpensItsPage() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            val home = app.vm<MallHomeVM>()
            // The activity and coupon blocks show the first and last product of each of their blocks (BlockListItem).
            // (The feed shows the same prices: the blocks and the row come a request later, after the config.)
            app.until("the blocks") { listOf("12.5", "9.9", "39", "29.9").all { app.block(it) != null } && home.productList.size == 8 && app.picksRow() != null }
            // The block activity's block is a row of its products (BlockHeader): Picks, products 2, 4 and 6.
            val row = app.picksRow()!!
            assertEquals(listOf("Green apple", "Lemon", "Wheat flour"), tree(row).mapNotNull { text(it) }.filter { t -> t.any { it in 'a'..'z' } })
            app.click(tree(row).first { text(it) == "Lemon" })
            app.until("the detail") { app.route() == "/mall/product/detail/{productId}" }
            assertEquals(4, app.arg("productId"))
            app.back()
            // The activity block opens the recommend page, the coupon block the coupon activity, a venue banner its venue.
            for ((price, route) in listOf("12.5" to "/mall/recommend/{activityId}", "39" to "/mall/coupon/activity")) {
                app.until("the mall home") { app.block(price) != null }
                app.click(app.block(price)!!)
                app.until(route) { app.route() == route }
                app.back()
            }
            app.until("the venue banner") { app.venueBanner() != null }
            app.click(app.venueBanner()!!)
            app.until("the venue") { app.route() == "/mall/common/richDetail/{countyVenueId}" }
            assertEquals(901, app.vm<CommonRichDetailVM>().let { v -> app.until("the venue") { v.regionModel != null }; v.regionModel!!.countyVenueId })
            app.back()
            // A cell of the category grid opens the category page on that category.
            app.until("the category grid") { app.node("Grains") != null }
            app.click(app.node("Grains")!!)
            val category = app.vm<CategoryVM>()
            app.until("Grains") { category.leftModel?.name == "Grains" && category.productList.map { it.productId } == listOf(5, 6) }
            assertEquals(listOf("Rice", "Flour"), category.leftModel!!.child!!.map { it.name })
        }
    }

    /** The feed: a pull that starts while a load-more waits for its answer leaves that load-more ended, and the feed's end loads more again. */
    @Test
    fun pullDuringALoadMoreLeavesTheFeedLoadingMore() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            val home = app.vm<MallHomeVM>()
            app.until("the products") { home.productList.size == 8 && !home.isLoading }
            // The server answers the pull's first page only after the load-more's page, so the two answers reach the
            // main thread in the order they were asked for.
            val path = "/online/product/getProductList"
            val products = (StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }
                .get(MallServer.server) as Map<*, *>)[path] as StubServer.Handler
            val loadMoreAnswered = CountDownLatch(1)
            MallServer.server.route(path) { call ->
                if (call.param("start") == "0") { loadMoreAnswered.await(10, TimeUnit.SECONDS); Thread.sleep(300) }
                products.handle(call).also { if (call.param("start") != "0") loadMoreAnswered.countDown() }
            }
            try {
                // The feed's end loads more (MallHomeAction 1); its answer waits for the main thread, and a pull (the
                // refresh box's MallHomeAction 0) starts before it.
                MallHomeAction(home, 1).invoke()
                val end = System.currentTimeMillis() + 10_000
                while (!home.isLoading && System.currentTimeMillis() < end) Thread.sleep(5)
                assertTrue(home.isLoading)
                MallHomeAction(home, 0).invoke()
                app.until("the load-more's end and the pull") { !home.isLoading && !home.isRefreshing && home.productList.size == 8 }
            } finally {
                MallServer.server.route(path, products)
            }
            // Scrolled to its end, the feed loads more: the next page is empty, so it has no more.
            assertTrue(home.hasMoreData)
            val grid = app.nodes().filter { SemanticsProperties.VerticalScrollAxisRange in it.config }.maxBy { it.boundsInRoot.height }
            grid.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            app.until("a further load-more") { !home.hasMoreData && !home.isLoading }
        }
    }

    /** A category chosen lists its own products only, even after the one before was loaded to its end. */
    @Test
    fun categoryChosenListsOnlyItsOwnProducts() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.click(app.tabs()[3])
            val category = app.vm<CategoryVM>()
            app.until("Fruit") { category.productList.map { it.productId } == listOf(1, 2, 3, 4) }
            // More of Fruit finds its end: the list's footer shows.
            category.loadMore()
            app.until("Fruit's end") { !category.hasMoreData.value && !category.isLoading.value }
            app.click(app.node("Household")!!)
            app.until("Household") { category.leftModel?.name == "Household" && category.productList.map { it.productId } == listOf(7, 8) }
            app.frames(1000)
            assertEquals(listOf(7, 8), category.productList.map { it.productId })
            assertTrue(app.node("Dish soap") != null && app.node("Red apple") == null)
        }
    }

    /** The category page's search box opens the search; a keyword lists its products and is kept, the history newest first; an empty one searches nothing. */
    @Test
    fun searchFindsByKeywordAndKeepsTheHistory() {
        MmkvStore.kv.removeValueForKey("Mall_Search_Log")
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.click(app.tabs()[3])
            app.until("the category page") { app.node("Fruit") != null }
            app.click(app.nodes().filter { clickable(it) && it.boundsInRoot.width > app.decor.width / 2 }.minBy { it.boundsInRoot.top })
            app.until("the search") { app.route() == "/mall/search" }
            val search = app.vm<MallSearchVM>()
            val field = { app.nodes().first { SemanticsActions.SetText in it.config } }
            NoticeState.message.value = ""
            field().config[SemanticsActions.OnImeAction].action!!.invoke()
            app.frames()
            assertEquals(SearchPageType.History, search.pageType)
            assertTrue(NoticeState.message.value.isNotEmpty())
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("apple"))
            app.frames()
            field().config[SemanticsActions.OnImeAction].action!!.invoke()
            app.until("the results") { search.pageType == SearchPageType.ProductList && app.node("Green apple") != null }
            assertEquals(listOf(1, 2), search.productList.map { it.productId })
            app.back()
            app.click(app.nodes().filter { clickable(it) && it.boundsInRoot.width > app.decor.width / 2 }.minBy { it.boundsInRoot.top })
            app.until("the history") { app.route() == "/mall/search" && app.node("apple") != null }
            // Two more keywords, then the box cleared: the history shows the newest first.
            val again = app.vm<MallSearchVM>()
            for ((keyword, id) in listOf("lemon" to 4, "rice" to 5)) {
                field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
                app.frames()
                field().config[SemanticsActions.OnImeAction].action!!.invoke()
                app.until(keyword) { again.productList.map { it.productId } == listOf(id) }
            }
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
            app.until("the history") { again.pageType == SearchPageType.History && app.node("rice") != null }
            val shown = app.nodes().filter { text(it) in setOf("apple", "lemon", "rice") }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            assertEquals(listOf("rice", "lemon", "apple"), shown.map { text(it) })
        }
    }

    /**
     * A product's detail (a category product tapped) shows its images and its description's text, names its spec
     * chips and adds the chosen spec; a coupon is claimed from its sheet (a second claim is refused); the bottom bar's icons open the mall's home
     * and cart tabs.
     */
    @Test
    fun productDetailShowsItsImagesAddsTheChosenSpecClaimsACouponAndItsBarOpensTheMall() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.click(app.tabs()[3])
            app.until("the first category's products") { app.node("Red apple") != null }
            app.click(app.node("Red apple")!!)
            app.until("the detail") { app.route() == "/mall/product/detail/{productId}" }
            val detail = app.vm<MallDetailVM>()
            app.until("the product") { detail.detailProductModel.value != null && detail.productList.size == 8 }
            // The description's text paragraph (HtmlContent) shows.
            app.until("the description") { app.node("Stub description") != null }
            // The images: a square pager under the top bar, as wide as the screen.
            val width = app.decor.width.toFloat()
            assertTrue(app.nodes().any { clickable(it) && abs(it.boundsInRoot.width - width) < 2 && abs(it.boundsInRoot.height - width) < 2 })
            // The spec row opens the sheet; "2.5 kg" is chosen and added.
            ShadowChoreographer.setPostFrameCallbackDelay(16)
            detail.onUserAction(7)
            app.until("the spec sheet") { app.sheet()?.any { text(it) == "2.5 kg" } == true }
            app.click(app.sheet()!!.first { text(it) == "2.5 kg" })
            app.click(app.sheetButtons().last())
            app.until("the cart count") { detail.cartNumber.intValue == 1 }
            assertEquals(listOf(12), cartSpecs())
            // The coupon sheet: coupon 501 claimed shows "to use"; claiming it again shows the server's refusal.
            detail.showCouponDialog()
            // Its coupons' buttons (the ones with a label; the drag handle has none), 501 first.
            val coupons = { app.sheetButtons().filter { b -> tree(b).any { SemanticsProperties.Text in it.config } } }
            app.until("the coupon sheet") { coupons().size == 2 }
            app.click(coupons().first())
            app.until("the claimed coupon") { detail.productCouponList.first { it.productCouponId == 501 }.mallCouponDrawStatus == MallCouponDrawStatus.ToUse }
            NoticeState.message.value = ""
            detail.getCoupon(501)
            app.until("the refusal") { NoticeState.message.value.isNotEmpty() }
            detail.showCouponPopup = false
            app.until("the sheet closed") { app.sheet() == null }
            // The bottom bar's cart icon opens the mall on its cart tab, its home icon on the home tab.
            val bar = { app.nodes().filter { clickable(it) && it.boundsInRoot.top > app.decor.height - 48 * app.decor.resources.displayMetrics.density }
                .sortedBy { it.boundsInRoot.left } }
            app.click(bar()[1])
            app.until("the cart tab") { app.route() == "/mall/main/{index}" }
            assertEquals(2, app.arg("index"))
            app.back()
            app.click(bar()[0])
            app.until("the home tab") { app.route() == "/mall/main/{index}" }
            assertEquals(0, app.arg("index"))
        }
    }

    /**
     * The share, of a share-model product by a visitor: the detail's share icon opens the root's share sheet; its
     * WeChat choice loads the product's share code from the server and shares with it (AppVM.loadShare),
     * through the served SDK, which finds no WeChat app. Add to cart asks a visitor to log in.
     */
    @Test
    fun visitorSharesAShareModelProductWithItsShareCode() {
        BannerActionHandler.productReady.value = false
        WeChatManager.api = null
        MmkvStore.putString("login_model", "")
        AppRun.start(null).use { app ->
            app.openMall()
            app.click(app.tabs()[3])
            app.until("the first category's products") { app.node("Lemon") != null }
            app.click(app.node("Lemon")!!)
            app.until("the detail") { app.route() == "/mall/product/detail/{productId}" }
            val detail = app.vm<MallDetailVM>()
            app.until("the product") { detail.detailProductModel.value?.isShareModelShare == true }
            ShadowChoreographer.setPostFrameCallbackDelay(16)
            // The top bar's share icon: its right-most clickable.
            val topBar = 51 * app.decor.resources.displayMetrics.density
            app.click(app.nodes().filter { clickable(it) && it.boundsInRoot.center.y < topBar }.maxBy { it.boundsInRoot.right })
            app.until("the share sheet") { app.sheet() != null }
            // Its two choices, WeChat and cancel.
            val choices = app.sheet()!!.filter { n -> clickable(n) && tree(n).any { SemanticsProperties.Text in it.config } }
            assertEquals(2, choices.size)
            NoticeState.message.value = ""
            app.click(choices[0])
            app.until("the share") { app.sheet() == null && WeChatManager.api != null }
            assertEquals("", NoticeState.message.value)
            assertEquals(false, WeChatManager.api!!.isWXAppInstalled)
            BannerActionHandler.setLoginRequired(false)
            detail.clickAction()
            assertTrue(BannerActionHandler.loginRequired.value)
        }
        BannerActionHandler.setLoginRequired(false)
        BannerActionHandler.productReady.value = false
    }

    /** The mall home's config banner opens the coupon centre, whose first block is claimed. */
    @Test
    fun couponCentreFromTheBannerClaimsABlock() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.until("the banner") { app.banners().size == 2 }
            app.click(app.banners().minBy { it.positionInRoot.x })
            app.until("the coupon centre") { app.route() == "/mall/couponCenter" }
            val centre = app.vm<MallCouponCenterVM>()
            app.until("its blocks") { centre.list.isNotEmpty() && app.nodes().any { clickable(it) } }
            app.click(app.nodes().first { clickable(it) })
            app.until("claimed") { centre.list[0].drawCouponStatus == 1 }
        }
    }

    /** The coupon block opens the coupon activity, whose set opens its piece page; the activity block opens the recommend page. */
    @Test
    fun couponActivityRecommendAndPiecePages() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.until("the blocks") { app.block("39") != null }
            app.click(app.block("39")!!)
            app.until("the coupon activity") { app.route() == "/mall/coupon/activity" && app.node("Spend and save") != null }
            app.click(app.node("Spend and save")!!.parent!!.children.first { clickable(it) })
            app.until("the piece page") { app.route() == "/mall/piece/{productCouponActivityId}/{productCouponRecordId}" }
            val piece = app.vm<PieceVM>()
            app.until("its products") { piece.info != null && piece.productList.isNotEmpty() }
            assertEquals(listOf(1, 3, 5, 8), piece.productList.map { it.productId })
            app.back()
            app.back()
            app.until("the blocks") { app.block("12.5") != null }
            app.click(app.block("12.5")!!)
            app.until("the recommend page") { app.route() == "/mall/recommend/{activityId}" }
            val recommend = app.vm<RecommendVM>()
            app.until("its blocks") { recommend.recommendResult != null }
            assertEquals(2, recommend.recommendResult!!.activityBlockList!!.size)
        }
    }

    /** The recommend tabs: a block's tab selects it and scrolls the grid to its header (on a phone's screen, where the grid scrolls). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun recommendTabsSelectAndScrollToTheirBlock() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.until("the blocks") { app.block("12.5") != null }
            app.click(app.block("12.5")!!)
            val tab = { name: String -> app.nodes().firstOrNull { n -> clickable(n) && n.children.any { text(it) == name } } }
            app.until("the tabs") { tab("Fruit") != null && tab("Pantry") != null }
            val vm = app.vm<RecommendVM>()
            app.click(tab("Pantry")!!)
            // The grid now starts at Pantry's header: the tab row and Fruit's block have scrolled away.
            app.until("Pantry") { tab("Fruit") == null }
            assertEquals(1, vm.selectedTitleIndex)
        }
    }

    /** The mall home's second config banner opens the province's venues; a city chosen lists its venues, and a venue its products. */
    @Test
    fun venuesOfACityAndAVenueDetail() {
        AppRun.start(phone()).use { app ->
            app.openMall()
            app.until("the banner") { app.banners().size == 2 }
            app.click(app.banners().maxBy { it.positionInRoot.x })
            app.until("the venues") { app.route() == "/mall/common/rich/{provinceId}" }
            val rich = app.vm<CommonRichVM>()
            app.until("the cities") { rich.cityList.size == 2 && app.node("South city") != null }
            app.clickText("South city")
            app.until("its venue") { app.node("South county hall") != null }
            // The venue card strikes through each product's original price (Orange's 12, Wheat flour's 22).
            app.until("the original prices") { app.node("12") != null && app.node("22") != null }
            app.click(app.node("South county hall")!!)
            app.until("the venue") { app.route() == "/mall/common/richDetail/{countyVenueId}" }
            val venue = app.vm<CommonRichDetailVM>()
            app.until("its products") { venue.regionModel != null }
            assertEquals(902, venue.regionModel!!.countyVenueId)
            assertEquals(listOf(3, 6), venue.regionModel!!.countyVenueProducts!!.map { it.productId })
        }
    }

    // ---- the screens' controls ----

    /** The Int argument [name] of the route on top. */
    private fun AppRun.arg(name: String) = RouteNavigator.currentController().currentBackStackEntry!!.arguments!!.getInt(name)

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null

    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /** The top-most node on screen (not on a pager page beside it) that shows [text]. */
    private fun AppRun.node(text: String) = nodes().filter { n -> text(n) == text && !n.boundsInRoot.isEmpty && n.boundsInRoot.left >= 0 && n.boundsInRoot.right <= decor.width }
        .minByOrNull { it.boundsInRoot.top }

    /** The mall home's block that shows [price] (its first or last product's, BlockListItem): the top-most clickable that holds it. */
    private fun AppRun.block(price: String) = nodes().firstOrNull { n ->
        clickable(n) && !n.boundsInRoot.isEmpty && n.boundsInRoot.width < decor.width / 2 + 1 && tree(n).any { text(it) == price }
    }

    /** The block activity's row (BlockHeader's LazyRow): the lowest horizontal scroller that holds Lemon, less the pager of the whole screen. */
    private fun AppRun.picksRow() = nodes().filter { n -> SemanticsProperties.HorizontalScrollAxisRange in n.config && n.boundsInRoot.height < decor.height / 2 && tree(n).any { text(it) == "Lemon" } }
        .minByOrNull { it.boundsInRoot.height }

    /** The main screen's mall tab opens the mall screen. */
    private fun AppRun.openMall() {
        click(tabs()[1])
        until("the mall") { route() == "/mall/main/{index}" && tabs().size == 4 }
    }

    /** The clickable inside the row that shows [name] (a product row's cart icon). */
    private fun AppRun.innerClickable(name: String): SemanticsNode {
        var row = node(name)!!
        while (!clickable(row)) row = row.parent!!
        return tree(row).first { it !== row && clickable(it) }
    }

    /** The nodes of the top sheet or dialog window, laid out; null when none shows. */
    private fun AppRun.sheet(): List<SemanticsNode>? {
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }.filter { it !== decor }.mapNotNull { root(it) }
            .map { it.measureAndLayoutForTest(); tree(it.semanticsOwner.unmergedRootSemanticsNode) }
            .lastOrNull { nodes -> nodes.any { SemanticsProperties.IsDialog in it.config } }
    }

    /** The sheet's buttons in the order they are drawn (the last may lie below the sheet's fold): its clickables less the scrim that covers its window. */
    private fun AppRun.sheetButtons() = sheet().orEmpty().filter { clickable(it) && it.boundsInRoot.height < decor.height / 4 }

    /** The mall home's config banner pages (MallBanner): the clickables of the top-most pager as wide as the screen. */
    private fun AppRun.banners(): List<SemanticsNode> {
        val pager = nodes().filter { SemanticsProperties.HorizontalScrollAxisRange in it.config && it.boundsInRoot.left == 0f }
            .filter { it.boundsInRoot.width >= decor.width - 1 && it.boundsInRoot.height < decor.height / 2 }.minByOrNull { it.boundsInRoot.top }
        return pager?.let { tree(it).filter { n -> clickable(n) } }.orEmpty()
    }

    /** The venue banner (BlockSection 0): the innermost clickable of the half-width pager. */
    private fun AppRun.venueBanner() = nodes().firstOrNull { SemanticsProperties.HorizontalScrollAxisRange in it.config && it.boundsInRoot.width < decor.width / 2 + 1 }
        ?.let { pager -> tree(pager).lastOrNull { n -> clickable(n) && !n.boundsInRoot.isEmpty } }

    /** The product spec of each line of the logged-in customer's cart on the server. */
    private fun cartSpecs() = (onIo { CoroutineRunner.execute { ServiceLocator.mallV1ApiService().cartList() } }.innerData as CartListResult)
        .validProductList!!.map { it.productSpecId }
}

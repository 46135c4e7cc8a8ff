package mall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.mall.ui2.MallRefundEventLambda
import app.navigation.RouteNavigator
import app.notice.NoticeState
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.MCartPara
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.RefundOrderListResult
import com.valdevel.model.MallMine.ReturnReasonModel
import com.valdevel.model.Me.LoginModel.CustomerType
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import com.zhihu.matisse.Matisse
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.view.WindowManagerGlobal
import stubserver.MallOrderArea
import stubserver.WalletArea
import testsupport.AppRun
import testsupport.onIo

/**
 * The shop's cart and orders, each from the app's start through its screens (the mall
 * tab, the mine tab, the order centre and the pages their controls open) against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class MallOrderJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MallServer.start()

        private var nextPhone = 13700000000L
    }

    private val server = MallServer.server

    private val site = "{\"provinceId\":33,\"provinceName\":\"East\",\"cityId\":3301,\"city\":\"North\",\"regionId\":1," +
        "\"region\":\"R\",\"streetId\":2,\"street\":\"S\",\"locationTypeAddress\":\"Site 1\",\"customerName\":\"Li\",\"telNo\":\"13900000009\"}"

    private fun user(phone: String) = server.store.users.getValue(phone)

    private fun <T> api(call: suspend () -> retrofit2.Response<com.valdevel.model.ApiResponseResult<T>>?): T? =
        onIo { CoroutineRunner.execute { call() } }.innerData as T?

    /** The order centre's list (OrderVM.loadMallOrderList's call). */
    private fun orders() = api { ServiceLocator.mallV1ApiService().getOrderList("all") }.orEmpty()

    /**
     * Starts the app logged in as a new customer with [points], the pickup sites [sites] kept, and
     * the [specs] in the cart (the detail page's add, through the API).
     */
    private fun shopper(points: Float, vararg specs: Int, sites: List<String> = listOf("Site 1")): Pair<AppRun, String> {
        val phone = (nextPhone++).toString()
        val run = AppRun.start(phone)
        if (points > 0) WalletArea.addPoints(server.store, user(phone), points, "", 1)
        for (name in sites) api { ServiceLocator.recycleApiService().addSite(Gson().fromJson(site.replace("Site 1", name), SiteModel::class.java)) }
        specs.forEach { api { ServiceLocator.mallV1ApiService().addCart("/online/cart/add/$it", 1) } }
        return run to phone
    }

    /** The cart's selected products ordered at Site 1 through the API, as the confirm page sends it; paid with points when [pay]. */
    private fun placedOrder(pay: Boolean): MOrderModel {
        val at = Gson().fromJson(site, SiteModel::class.java)
        val result = api { ServiceLocator.mallV1ApiService().confirmOrder(MCartPara(provinceId = at.provinceId, cityId = at.cityId, regionId = at.regionId,
            streetId = at.streetId, address = at.locationTypeAddress, customerName = at.customerName, customerPhone = at.telNo)) }!!
        if (pay) api { ServiceLocator.mallV1ApiService().scorePay("/online/order/pay/scorePay/${result.saleOrderId}") }
        return orders().first { it.saleOrderId == result.saleOrderId }
    }

    // ---- the screen as a user sees it: shown nodes, their texts and the controls beside them

    /** The placed nodes of every window (the activity's, then its dialogs and sheets); a blanked text is 0 wide. */
    private fun AppRun.placed(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.mapNotNull { root(wm.getRootView(it)) }.onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.boundsInRoot.height > 0f }
    }
    private fun AppRun.shown() = placed().filter { it.boundsInRoot.width > 0f }
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
    private fun AppRun.shownText(text: String) = shown().firstOrNull { it.text() == text }
    private fun AppRun.shownTabs() = shown().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
    private fun AppRun.buttons() = shown().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
    private fun AppRun.clickables() = shown().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The controls in the row of the shown [text], left to right. */
    private fun AppRun.rowOf(text: String): List<SemanticsNode> {
        val label = shown().first { it.text() == text }.boundsInRoot
        return clickables().filter { it.boundsInRoot.center.y in label.top..label.bottom && it.boundsInRoot.width < 200f }.sortedBy { it.boundsInRoot.left }
    }

    /** Opens the main screen's mall tab, then the mall's tab [tab] (0 home, 1 mine, 2 cart, 3 categories). */
    private fun AppRun.openMall(tab: Int) {
        until("the mall") {
            if (route() == "/recycle/main/{index}" && shownTabs().size == 3) click(shownTabs()[1])
            route() == "/mall/main/{index}" && shownTabs().size == 4
        }
        // The mall's tab bar sends its tab as an event, which its pager takes once it listens.
        until("mall tab $tab") {
            val selected = shownTabs()[tab].config.getOrNull(SemanticsProperties.Selected) == true
            if (!selected) click(shownTabs()[tab])
            selected
        }
    }

    /** The cart's checkout button opens the confirm page: its view model, once the payable info is in. */
    private fun AppRun.checkout(): ConfirmVM {
        click(buttons().last())
        until("confirm page") { route() == "/mall/cart/confirm" }
        val vm = vm<ConfirmVM>()
        until("payable info") { vm.needPayInfo != null }
        return vm
    }

    /** The mine tab's order row (to pay, to ship, to receive, done, refunds), left to right. */
    private fun AppRun.mineOrderRow(): List<SemanticsNode> {
        val row = clickables().groupBy { it.boundsInRoot.top }.values.first { it.size == 5 }
        return row.sortedBy { it.boundsInRoot.left }
    }

    /** The mine tab's share section under its order row: its cash-out and products entries, left to right. */
    private fun AppRun.shareSection(): List<SemanticsNode> {
        val orders = mineOrderRow().first().boundsInRoot.bottom
        return clickables().filter { it.boundsInRoot.top >= orders && it.config.getOrNull(SemanticsProperties.Role) != Role.Tab }
            .sortedBy { it.boundsInRoot.left }
    }

    @Test
    fun cartTabSelectsChangesAmountsAndChecksOut() {
        val (run, _) = shopper(0f, 11, 71)
        run.use { with(run) {
            openMall(2)
            val cart = vm<CartVM>()
            until("the cart") { cart.cartListResult?.validProductList?.size == 2 && shownText("21.3") != null }
            // The apple's mark unselects it; the soap's plus adds one; the bottom bar's mark selects all.
            click(rowOf("Red apple").first())
            until("apple unselected") { shownText("8.8") != null }
            click(rowOf("¥8.8").last())
            until("two soaps") { shownText("17.6") != null }
            assertEquals(2, cart.cartListResult!!.validProductList!!.first { it.productId == 7 }.amount)
            click(rowOf("17.6").first { it.boundsInRoot.left < 100f })
            until("all selected") { shownText("30.1") != null && cart.cartListResult!!.allData.isAllNeedPay }
            // The "guess you like" list under the cart.
            until("guess you like") { cart.productList.isNotEmpty() }
            // Checkout opens the confirm page on the two products.
            val confirm = checkout()
            assertEquals(2, confirm.needPayInfo!!.venderSaleOrderList!!.single().productList!!.size)
        } }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun confirmPageTakesTheSiteAndRemarkAndPaysWithPointsFromTheWallet() {
        val (run, phone) = shopper(100f, 11, 51)
        run.use { with(run) {
            openMall(2)
            until("the cart") { vm<CartVM>().cartListResult?.validProductList?.size == 2 && shownText("51.5") != null }
            val vm = checkout()
            until("the products") { shown().any { it.text() == "Jasmine rice" } }
            // Submitted before a site is chosen: the server refuses it, its message shows, and no order is placed.
            assertTrue(shown().any { it.text() == "请选择收货地址" })
            click(buttons().last())
            until("the refusal") { "no delivery address" in texts() }
            assertEquals("/mall/cart/confirm", route())
            assertTrue(orders().isEmpty())
            // The site row opens the site list; a site picked there comes back to the page.
            click(clickables().first { it.boundsInRoot.top > 40f })
            until("site list") { route() == "/recycle/huge/siteList/{type}" && shown().any { it.text().contains("Site 1") } }
            click(shown().first { it.text().contains("Site 1") })
            until("site back") { route() == "/mall/cart/confirm" && vm.siteModel?.locationTypeAddress == "Site 1" }
            // The vendor's remark row opens the remark page, whose save brings the remark back.
            val lastProduct = shownText("Jasmine rice")!!.boundsInRoot.bottom
            click(clickables().first { it.boundsInRoot.width > 250f && it.boundsInRoot.top > lastProduct })
            until("remark page") { route() == "/mall/confirm/message/{section}/{orderComment}" }
            val field = shown().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ring twice"))
            frames()
            // Its save: the title bar's text beside the back button (blanked, so it has no size).
            click(nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= 60f &&
                it.config.getOrNull(SemanticsProperties.Role) != Role.Button })
            until("remark back") { route() == "/mall/cart/confirm" && vm.needPayInfo?.venderSaleOrderList?.single()?.remark == "ring twice" }
            // Submit: the points pay for it and the success page opens on the order.
            click(buttons().last())
            until("success page") { route() == "/mall/order/success/{saleOrderId}" }
            val order = orders().single()
            assertEquals(2, order.orderStatus)
            assertEquals("Site 1", order.orderLocation?.locationTypeAddress)
            assertEquals("ring twice", order.orderComment)
            assertEquals(100f - 12.5f - 39f, WalletArea.balance(server.store, user(phone)), 0.01f)
        } }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun couponPageListsTheUsableCouponsAndTheChosenOneLowersThePointsPaid() {
        val (run, phone) = shopper(100f, 52)
        run.use { with(run) {
            api { ServiceLocator.mallV1ApiService().getCouponCenterList("/online/activity/block/1101") }
            openMall(2)
            until("the cart") { vm<CartVM>().cartListResult?.validProductList?.size == 1 && buttons().isNotEmpty() }
            until("checkout") { shown().any { it.text() == "1" } }
            val vm = checkout()
            vm.siteModel = Gson().fromJson(site, SiteModel::class.java)
            // The coupon row ("n available") opens the coupon page: one coupon fits the order, the other does not.
            until("coupon row") { shown().any { it.text().endsWith("张可用") } }
            click(shown().first { it.text().endsWith("张可用") })
            until("coupon page") { route() == "/mall/confirm/coupon/{couponId}" }
            val coupons = vm<MSelectedCouponVM>()
            until("coupons") { coupons.validCouponList.size + coupons.invalidCouponList.size == 2 }
            assertEquals(listOf(601), coupons.validCouponList.map { it.couponId })
            click(clickables().first { it.boundsInRoot.top > 60f })
            until("coupon back") { route() == "/mall/cart/confirm" && vm.selectedCouponModel != null }
            assertEquals(601, vm.selectedCouponModel?.couponRecordId)
            click(buttons().last())
            until("success page") { route() == "/mall/order/success/{saleOrderId}" }
            assertEquals(100f - 78f + 8f, WalletArea.balance(server.store, user(phone)), 0.01f)
            // My coupons (the mine tab's coupon count) list it among the used ones.
            RouteNavigator.navigate("/mall/coupon")
            until("my coupons") { route() == "/mall/coupon" }
            val mine = vm<MallCouponVM>()
            until("used coupon") { mine.useList.isNotEmpty() }
            assertEquals(listOf(601), mine.useList.map { (it as CouponModel).couponId })
        } }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun couponPageShowsTheUnusableCouponsUnderOneHeadingWithWhatEachLacks() {
        val (run, _) = shopper(100f, 11)
        run.use { with(run) {
            api { ServiceLocator.mallV1ApiService().getCouponCenterList("/online/activity/block/1101") }
            openMall(2)
            until("the cart") { vm<CartVM>().cartListResult?.validProductList?.size == 1 && shownText("12.5") != null }
            val vm = checkout()
            // Neither coupon fits a 12.5 order, so the row opens nothing; its action opens the page.
            vm.showCouponDialog()
            until("coupon page") { route() == "/mall/confirm/coupon/{couponId}" && vm<MSelectedCouponVM>().invalidCouponList.size == 2 }
            val coupons = vm<MSelectedCouponVM>()
            val shownOnce = {
                until("unusable coupons") { shown().count { it.text().startsWith("商品现价距使用门槛还差") } >= 2 }
                assertEquals(listOf("商品现价距使用门槛还差37.5", "商品现价距使用门槛还差87.5"),
                    shown().map { it.text() }.filter { it.startsWith("商品现价距使用门槛还差") })
                assertEquals(1, shown().count { it.text() == "不可用优惠券" })
            }
            shownOnce()
            // Turned (the activity made again), the page asks again: the answer's coupons are new objects.
            val first = coupons.invalidCouponList.toList()
            controller.recreate()
            until("asked again") { coupons.invalidCouponList.any { c -> first.none { it === c } } }
            shownOnce()
        } }
    }

    @Test
    fun tooFewPointsGoesToAlipayWhoseStandInLeavesTheOrderUnpaidAndTheFailPagePaysAgain() {
        val (run, phone) = shopper(5f, 11)
        run.use { with(run) {
            openMall(2)
            until("the cart") { vm<CartVM>().cartListResult?.validProductList?.size == 1 && shown().any { it.text() == "1" } }
            val vm = checkout()
            vm.siteModel = Gson().fromJson(site, SiteModel::class.java)
            click(buttons().last())
            // Alipay's stand-in answers unpaid: the fail page opens and the order stays unpaid.
            until("fail page") { route() == "/mall/order/fail/{saleOrderId}" }
            assertEquals(1, orders().single().orderStatus)
            assertEquals(5f, WalletArea.balance(server.store, user(phone)), 0.01f)
            // Its order-centre button opens the order centre on the shop's tab.
            val buttons = { clickables().filter { it.boundsInRoot.top > 60f } }
            until("fail page buttons") { buttons().size == 2 }
            click(buttons().first())
            until("the shop's tab") { route() == "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}" && shownTabs().size == 8 &&
                shownTabs()[2].config.getOrNull(SemanticsProperties.Selected) == true && shown().any { it.text() == "星河集市" } }
            back()
            until("fail page again") { route() == "/mall/order/fail/{saleOrderId}" && buttons().size == 2 }
            // Its pay again asks the server, which now finds the points enough.
            WalletArea.addPoints(server.store, user(phone), 10f, "", 1)
            click(buttons().last())
            until("success page") { route() == "/mall/order/success/{saleOrderId}" }
            assertEquals(2, orders().single().orderStatus)
            assertEquals(15f - 12.5f, WalletArea.balance(server.store, user(phone)), 0.01f)
        } }
    }

    @Test
    fun unpaidOrderOpensFromTheOrderCentreChangesItsSiteAndPaysOnceTheWalletCoversIt() {
        val (run, phone) = shopper(0f, 71, sites = listOf("Site 1", "Site 2"))
        run.use { with(run) {
            val order = placedOrder(pay = false)
            // The mine tab's "to pay" opens the order centre on the shop's unpaid orders.
            openMall(1)
            until("mine tab") { mineOrderRow().size == 5 }
            click(mineOrderRow()[0])
            until("order centre") { route() == "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}" }
            val centre = vm<OrderVM>()
            until("shop orders") { centre.list.size == 3 && centre.unpayMallOrderList.isNotEmpty() }
            assertEquals(OrderCenterListType.mall, (centre.list[2] as OrderCenterModel).orderListType)
            val code = (centre.unpayMallOrderList.single() as MOrderModel).orderCode!!
            until("the unpaid order") { shownText(code) != null }
            click(shownText(code)!!)
            until("unpaid page") { route() == "/mall/order/unpaydetail/{saleOrderId}" }
            val vm = vm<UnpayVM>()
            until("unpaid detail") { vm.unpayOrderDetail != null }
            assertEquals(8.8f, vm.unpayOrderDetail!!.orderPrice!!, 0.01f)
            // Its site card's change opens the site change page; Site 2 picked there is sent.
            click(rowOf("13900000009").last())
            until("site change page") { route() == "/mall/order/editSite/{saleOrderId}" }
            val edit = vm<MeditSiteVM>()
            until("old site") { edit.oldSiteModel != null }
            app.mall.refund.AppInitializer(22).invoke()
            until("site list") { route() == "/recycle/huge/siteList/{type}" && shown().any { it.text().contains("Site 2") } }
            click(shown().first { it.text().contains("Site 2") })
            until("new site") { route() == "/mall/order/editSite/{saleOrderId}" && edit.newSiteModel?.locationTypeAddress == "Site 2" && shown().any { it.text().endsWith("Site 2") } }
            frames(800) // the site list's fade out (700 ms) ends: its add button leaves the screen
            // The submit bar, the page's lowest control, lies below the new site's card; it sends Site 2.
            val bar = clickables().maxBy { it.boundsInRoot.bottom }
            assertTrue(bar.boundsInRoot.top > shown().first { it.text().endsWith("Site 2") }.boundsInRoot.bottom)
            click(bar)
            until("unpaid page again") { route() == "/mall/order/unpaydetail/{saleOrderId}" }
            until("moved") { vm.unpayOrderDetail?.orderLocation?.locationTypeAddress == "Site 2" }
            until("the whole new site shown") { shownText("EastNorthRSSite 2") != null }
            frames(800) // the site change page's fade out (700 ms) ends: its back arrow, a button too, leaves the screen
            // Pay: the wallet now covers it.
            WalletArea.addPoints(server.store, user(phone), 10f, "", 1)
            click(buttons().last())
            until("success page") { route() == "/mall/order/success/{saleOrderId}" }
            assertEquals(1.2f, WalletArea.balance(server.store, user(phone)), 0.01f)
        } }
    }

    @Test
    fun emptyCartAndTheMineTabsOrderCentreGoBackToTheMallHome() {
        val (run, _) = shopper(0f)
        run.use { with(run) {
            // The empty cart's button (ScopeLambda 0) shows the mall's home tab.
            openMall(2)
            until("the empty cart's button") { buttons().isNotEmpty() }
            click(buttons().minBy { it.boundsInRoot.top })
            until("the home tab") { shownTabs()[0].config.getOrNull(SemanticsProperties.Selected) == true }
            openMall(1)
            until("mine tab") { mineOrderRow().size == 5 }
            click(mineOrderRow()[0])
            until("order centre") { route() == "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}" }
            // Its back arrow leaves "index" 0 on the mall's page, whose pager takes it: the home tab, not the mine tab.
            click(clickables().minBy { it.boundsInRoot.top * 10 + it.boundsInRoot.left })
            until("the mall's home tab") { route() == "/mall/main/{index}" && shownTabs().size == 4 && shownTabs()[0].config.getOrNull(SemanticsProperties.Selected) == true }
        } }
    }

    @Test
    fun orderDetailOpensFromTheOrderCentreShowsServiceAndSiteLogAndConfirmsReceipt() {
        val (run, phone) = shopper(100f, 11)
        run.use { with(run) {
            val order = placedOrder(pay = true)
            openMall(1)
            until("mine tab") { mineOrderRow().size == 5 }
            click(mineOrderRow()[1])
            until("order centre") { route() == "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}" && shown().any { it.text() == order.orderCode } }
            click(shownText(order.orderCode!!)!!)
            until("detail page") { route() == "/mall/order/detail/{venderSaleOrderId}" }
            val vm = vm<MallOrderVM>()
            until("detail") { vm.orderModel != null && buttons().isNotEmpty() }
            // Contact service opens its popup.
            click(clickables().last())
            until("service popup") { vm.showServicePopup }
            vm.showServicePopup = false
            // Once shipped, confirming receipt completes it.
            MallOrderArea.shipForTest(server, order.venderSaleOrderId!!)
            vm.loadOrderDetail(order.venderSaleOrderId!!)
            until("shipped") { vm.orderModel?.orderStatus == 4 }
            frames()
            click(clickables().last())
            until("received") { vm.orderModel?.orderStatus == 6 }
        } }
    }

    @Test
    fun deliveryTrackingOpensFromTheOrderDetailAndShowsTheParcelsTraces() {
        val (run, _) = shopper(100f, 11)
        run.use { with(run) {
            val order = placedOrder(pay = true)
            MallOrderArea.shipForTest(server, order.venderSaleOrderId!!)
            RouteNavigator.navigate("/mall/order/detail/{venderSaleOrderId}", "venderSaleOrderId" to order.venderSaleOrderId)
            until("detail page") { route() == "/mall/order/detail/{venderSaleOrderId}" }
            val vm = vm<MallOrderVM>()
            until("shipped") { vm.orderModel?.orderStatus == 4 }
            frames()
            val row = clickables().filter { it.boundsInRoot.top == clickables().last().boundsInRoot.top }.sortedBy { it.boundsInRoot.left }
            click(row[row.size - 2])
            until("parcel page") { route() == "/mall/order/express/detail/{distributionOrderId}" }
            val express = vm<MallExpressVM>()
            until("traces") { express.orderExpressModel != null }
            assertEquals(1, express.orderExpressModel!!.traces!!.size)
        } }
    }

    @Test
    fun refundOfSeveralProductsPicksThemInTheSheetAppliesWithAPhotoAndIsListedCancelledAndShown() {
        val (run, _) = shopper(100f, 11, 71)
        run.use { with(run) {
            val order = placedOrder(pay = true)
            RouteNavigator.navigate("/mall/order/detail/{venderSaleOrderId}", "venderSaleOrderId" to order.venderSaleOrderId)
            until("detail page") { route() == "/mall/order/detail/{venderSaleOrderId}" }
            val vm = vm<MallOrderVM>()
            until("detail") { vm.orderModel != null }
            frames()
            // The refund button: the server allows it, and with two products the sheet opens to pick them.
            val row = clickables().filter { it.boundsInRoot.top == clickables().last().boundsInRoot.top }.sortedBy { it.boundsInRoot.left }
            // The sheet's drag handle shows its tooltip, a Popup that asks for a frame each frame: frames go by the clock.
            ShadowChoreographer.setPostFrameCallbackDelay(16)
            click(row.first())
            until("refund sheet") { vm.showRefundSheet && shown().count { it.text() == "Red apple" } == 2 }
            click(shown().last { it.text() == "Red apple" })
            until("apple picked") { vm.canRefundList.count { it.returnStatus } == 1 }
            click(buttons().last())
            until("refund page") { route() == "/mall/refund/{venderSaleOrderId}" }
            val refund = vm<MallRefundVM>()
            until("product cell and reasons") { refund.refundList.size == 1 && refund.refundReasonList.isNotEmpty() }
            assertEquals(12.5f, refund.refundList[0].refundOrderProduct!!.refundPrice!!, 0.01f)
            val status = refund.refundReasonList.first() as ReturnReasonModel
            app.mall.refund.RefundSelectAction(refund, 0, 3).invoke()
            app.mall.refund.ReasonSheetAction(refund, androidx.compose.runtime.mutableStateOf(status), 1).invoke()
            app.mall.refund.ReasonSheetAction(refund, androidx.compose.runtime.mutableStateOf(status.child?.firstOrNull() ?: status), 0).invoke()
            // A gallery photo: the permission is asked, then the picker (the Matisse stand-in) hands an image.
            until("sheet") { refund.cameraEvent.subscriptionCount.value > 0 }
            refund.mediaType = 1
            refund.viewModelScope.launch(block = MallRefundEventLambda(refund, 0))
            val page = controller.get()
            until("permission asked") { shadowOf(page).lastRequestedPermission != null }
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
            controller.pause().resume()
            var pick: Intent? = null
            until("picker") { shadowOf(page).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ImagePickerBridgeActivity::class.java.name }?.also { pick = it } != null }
            val image = File(application.cacheDir, "refund.jpg")
            image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Matisse.giveImages(Uri.fromFile(image))
            val picker = Robolectric.buildActivity(ImagePickerBridgeActivity::class.java, Intent(pick)).setup().get()
            until("picked") { picker.isFinishing }
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            until("photo uploaded") { refund.refundList[0].imgs?.size == 1 }
            refund.refundOrder(order.venderSaleOrderId)
            until("refund applied") { orders().single().orderStatus == 7 }
            val listed = api { ServiceLocator.mallV1ApiService().refundList() } as RefundOrderListResult
            assertEquals(refund.refundList[0].imgs!!.single().filePath, listed.refundOrderList!!.single().refundOrderProductList!!.single().refundOrderProductImgList!!.single().imgPath)
            // The refund list (the mine tab's refunds) shows it; its detail, then cancelling it.
            RouteNavigator.navigate("/mall/refund/list")
            until("refund list") { route() == "/mall/refund/list" }
            val list = vm<MallRefundListVM>()
            until("refund listed") { list.refundOrderList.isNotEmpty() }
            val one = list.refundOrderList.single() as RefundOrderDetailModel
            RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", "refundOrderId" to one.refundOrderId)
            until("refund detail") { route() == "/mall/refund/detail/{refundOrderId}" }
            val detail = vm<MallRefundDetailVM>()
            until("detail") { detail.refundOrder != null }
            assertEquals(12.5f, detail.refundOrder!!.refundPrice!!, 0.01f)
            back()
            until("list again") { route() == "/mall/refund/list" }
            list.refundOrderId = one.refundOrderId
            list.cancelRefund()
            until("cancelled") { (list.refundOrderList.singleOrNull() as RefundOrderDetailModel?)?.refundStatus == 1 }
            assertEquals(2, orders().single().orderStatus)
        } }
    }

    @Test
    fun refundWithoutAReasonOrBeyondTheOrderedAmountIsRefused() {
        val (run, _) = shopper(100f, 11)
        run.use { with(run) {
            val order = placedOrder(pay = true)
            com.valdevel.util.MmkvStore.kv.encode("refundProductList", Gson().toJson(order.productList))
            RouteNavigator.navigate("/mall/refund/{venderSaleOrderId}", "venderSaleOrderId" to order.venderSaleOrderId)
            until("refund page") { route() == "/mall/refund/{venderSaleOrderId}" }
            val vm = vm<MallRefundVM>()
            until("product cell") { vm.refundList.size == 1 }
            NoticeState.message.value = ""
            vm.refundOrder(order.venderSaleOrderId)
            assertTrue(NoticeState.message.value.isNotEmpty())
            val reason = ReturnReasonModel("", "1", null)
            vm.refundList[0] = vm.refundList[0].copy(parentReasonModel = reason, childReasonModel = reason, refundAmount = 2)
            vm.refundOrder(order.venderSaleOrderId)
            until("refusal") { NoticeState.message.value == "amount out of range" }
            assertEquals(2, orders().single().orderStatus)
        } }
    }

    @Test
    fun mineTabShowsTheCustomerPointsCouponsAndOrderCounts() {
        val (run, phone) = shopper(100f, 11)
        run.use { with(run) {
            placedOrder(pay = true)
            user(phone).nickName = "Li"
            api { ServiceLocator.mallV1ApiService().getCouponCenterList("/online/activity/block/1101") }
            // The customer info that the login page keeps under "UserInfo".
            com.valdevel.util.MmkvStore.putJson(api { ServiceLocator.mallApiService().customerInfo() }, "UserInfo")
            openMall(1)
            val vm = vm<MallMineVM>()
            until("counts") { vm.orderNumber != null && vm.userInfo.value?.nickName == "Li" }
            assertEquals(100f - 12.5f, vm.userInfo.value?.score!!, 0.01f)
            assertEquals(2, vm.userInfo.value!!.couponCount!! + vm.userInfo.value!!.productCouponCount!!)
            assertEquals(CustomerType.Normal, vm.userInfo.value?.getIsExtension)
            assertEquals(1, vm.orderNumber!!.payedCount)
            assertEquals(0, vm.orderNumber!!.unPayCount)
            until("shown") { shown().any { it.text() == "Li" } }
            // No sharer: no share section.
            assertTrue(shareSection().isEmpty())
        } }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun sharerSeesTheirShareSectionSettlementsIncomeAndTopProducts() {
        val phone = (nextPhone++).toString()
        val now = System.currentTimeMillis()
        val day = 24 * 3600 * 1000L
        // Sales the sharer shared outside the app: two effective in the period then settled, one after it, two today not yet effective.
        MallOrderArea.shareSaleForTest(server, phone, 1, 2.5f, now - 10 * day, now - 5 * day)
        MallOrderArea.shareSaleForTest(server, phone, 4, 1.25f, now - 9 * day, now - 4 * day)
        MallOrderArea.shareSaleForTest(server, phone, 5, 0.75f, now - 3 * day, now - day)
        MallOrderArea.shareSaleForTest(server, phone, 1, 3f, now - 1000, 0)
        MallOrderArea.shareSaleForTest(server, phone, 1, 4.5f, now, 0)
        MallOrderArea.enterForTest(server, phone, now - 7 * day, now - 3 * day)
        MallOrderArea.payOutForTest(server, phone, 1f)
        val run = account.startWithUser(phone)
        run.use { with(run) {
            // The mine tab's share section, and the balance (3.75 entered, 1 paid out) in its header.
            openMall(1)
            until("share section") { shareSection().size == 2 && shownText("2.75") != null }
            click(shareSection().first())
            until("cash-out page") { route() == "/mall/share/cashout" && shownText("2.75") != null && shownText("7.5") != null }
            // The settlements, the latest first: 1 paid out, then the period's 3.75 entered, which opens its income.
            until("settlements") { vm<MallShareCashOutVM>().list.size == 2 && clickables().any { it.text() == "3.75" } }
            assertEquals(listOf(2, 1), vm<MallShareCashOutVM>().list.map { it.settleType })
            frames(800)
            click(clickables().first { it.text() == "3.75" })
            until("income records") { route() == "/mall/share/predict" && shownText("2.5") != null && shownText("1.25") != null }
            assertEquals(listOf(2.5f, 1.25f), vm<MallTalreVioVM>().enterList.map { it.resultPrice })
            assertTrue(shown().none { it.text() in listOf("0.75", "3", "4.5") })
            frames(800)
            back()
            until("cash-out page") { route() == "/mall/share/cashout" }
            frames(800)
            back()
            // The share products page: today's two orders of one product, and the products by sales.
            until("mine tab") { route() == "/mall/main/{index}" && shareSection().size == 2 }
            click(shareSection().last())
            until("share products") { route() == "/mall/share/product" && listOf("Red apple", "Lemon", "Jasmine rice").all { shownText(it) != null } }
            val products = vm<MallShareProductVM>()
            assertEquals(listOf(1, 4, 5), products.list.map { (it as com.valdevel.model.MallHome.MProductModel).productId })
            until("today") { products.shareSummaryInfo?.totalProductOrderAmount == 2 && shownText("2") != null }
            assertEquals(1, products.shareSummaryInfo!!.totalProductShareAmount)
        } }
    }

    @Test
    fun shareCashOutPageWithoutTheAccountShowsNoNullAmounts() {
        val phone = (nextPhone++).toString()
        MallOrderArea.sharerForTest(server, phone)
        val run = account.startWithUser(phone)
        run.use { with(run) {
            openMall(1)
            until("share section") { shareSection().size == 2 }
            // The account request fails, so the page keeps the amounts it has before the account loads.
            server.route("/online/extention/account/getExtentionAccountInfo") { throw stubserver.StubServer.Reply("busy", "try again") }
            try {
                click(shareSection().first())
                until("cash-out page") { route() == "/mall/share/cashout" }
                frames()
                assertTrue(texts().toString(), shown().none { "null" in it.text() })
            } finally {
                MallOrderArea().register(server)
            }
        } }
    }
}

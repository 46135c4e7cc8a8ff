package recycle

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.account.ui.OrderApiCall
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.google.gson.Gson
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderComplainVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.Me.OrderModel.ComplaintPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppRun
import testsupport.onIo
import testsupport.waitFor
import kotlin.math.roundToInt

/**
 * The recycle order jobs, one test each, from the app's start: each screen opened as the app opens it, and
 * acted on through its controls or the view model it holds, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleOrderJobsTest : RecycleTestBase() {

    /**
     * The sheets' drag handles take focus and show a tooltip, a Popup that re-checks its place each frame; with
     * Robolectric's inline vsync each frame asks for the next at once and the looper never idles: frames go by the clock.
     */
    @Before
    fun framesByTheClock() = ShadowChoreographer.setPostFrameCallbackDelay(16)

    private fun site(phone: String, name: String) = addSite(
        "{\"customerName\":\"$name\",\"phone\":\"$phone\",\"telNo\":\"$phone\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}")

    private fun createOrder(phone: String) = onIo {
        CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"C\",\"telNo\":\"$phone\",\"communityId\":1,\"communityName\":\"Sunrise Garden\",\"address\":\"x\"}", SiteModel::class.java)) }
    }.innerData as CreateOrderData

    private fun orderDetail(id: Int?) = onIo { CoroutineRunner.execute { ServiceLocator.recycleApiService().getRecycleOrderDetail(id) } }.innerData as OrderEntity

    /** Opens [route] as a tap that navigates there does. */
    private fun AppRun.open(route: String) {
        RouteNavigator.navigate(route)
        frames()
    }

    /** Runs frames until the page transition in progress has ended (the page left behind is gone). */
    private fun AppRun.settle() = frames(800)

    private fun AppRun.clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun AppRun.buttons() = clickables().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    /** A node's size in dp. */
    private fun SemanticsNode.dp() = (size.width / layoutInfo.density.density).roundToInt() to (size.height / layoutInfo.density.density).roundToInt()

    /** The clickable nodes of the dialogs (each a window of its own), laid out. */
    private fun AppRun.dialogClickables(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return views.filter { it !== decor }.mapNotNull { root(it) }
            .flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** The mine tab's "my orders" entry: the order centre. */
    private fun AppRun.openOrderCentre() {
        click(tabs()[2])
        until("the mine page") { "我的订单" in texts() }
        clickText("我的订单")
        until("the order centre") { route() == "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}" }
    }

    @Test
    fun callACollector() = AppRun.start("13800000201").use { app ->
        site("13800000201", "Bob")
        app.open("/recycle/huge") // the home tab's call button (openCustomerService)
        app.until("the call screen") { app.route() == "/recycle/huge/main" }
        val vm = app.vm<HugeVM>()
        app.until("the default address and the remarks") { vm.siteModel.value != null && vm.remarkList.size > 1 }
        // The sorting shortcut over the map opens the sorting guide.
        app.click(app.clickables().filter { it.dp() == 66 to 30 }[1])
        assertEquals("/recycle/sort", app.route())
        app.frames(800) // the page's enter transition ends (a pop during it recomposes the destroyed entry)
        app.back()
        app.until("the call screen again") { app.route() == "/recycle/huge/main" }
        // Without a location permission, the relocation button asks for it.
        app.click(app.clickables().filter { it.dp() == 40 to 40 }[1])
        val asked = shadowOf(app.controller.get()).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(vm.hasRequestedLocationPermission)

        vm.changeSelected(vm.remarkList[1])
        // The remark row's summary shows the ticked remark, besides its chip.
        app.until("the ticked remark in the summary") { app.texts().count { it == vm.remarkList[1].txt } == 2 }
        // A chip for each of the three remarks; the written remark that leads the list has none.
        assertEquals(3, app.buttons().count { it.dp().second == 22 })
        vm.createOrder() // the call button
        app.until("the ongoing order with the success dialog") { vm.orderEntity.value != null && vm.showSuccessOrderDialog.value }
        assertEquals(GardaLiaStatus.ordering, vm.gardaLiaStatus.value)
        assertEquals(vm.remarkList[1].txt, orderDetail(vm.orderEntity.value!!.id).tServiceOrder?.remarks)
        // The popup's coupon button closes it and opens the coupon's activity.
        app.click(app.dialogClickables().last())
        app.until("the coupon's activity page") { app.route() == "/recycle/web/{url}" }
        assertFalse(vm.showSuccessOrderDialog.value)
        app.back()
        app.until("the call screen with its order") { app.route() == "/recycle/huge/main" }

        vm.urgeOrder()
        app.until("the urge") { vm.urged.value }
        // Calling the collector: the masked-number sheet opens on the order's phone, its confirm dials the number the server gives.
        vm.callRecycler()
        assertEquals("13800000201", vm.secretPhoneInput.value)
        vm.onSecretPhoneConfirm()
        app.until("the dialler") { shadowOf(app.controller.get().application).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:17000000000", shadowOf(app.controller.get().application).nextStartedActivity.data.toString())
        vm.onSecretPhoneCancel()
        // The back arrow leaves the call screen.
        app.click(app.clickables().first { it.dp() == 25 to 25 })
        app.until("the main route") { app.route() == "/recycle/main/{index}" }
    }

    @Test
    fun refusedCallsShowTheFailAndCallErrorDialogs() = AppRun.start("13800000209").use { app ->
        site("13800000209", "Eve")
        app.open("/recycle/huge")
        app.until("the call screen") { app.route() == "/recycle/huge/main" }
        val vm = app.vm<HugeVM>()
        app.until("the default address") { vm.siteModel.value != null }
        vm.selectedTimeModel.value = PreTimModel("2026-12-16 20:00", "2026-12-16 22:00", "", 1, 0)
        vm.onGardaLiaClick()
        app.until("the call-error dialog") { vm.showFailCallDialog.value }
        assertEquals("time_invalid", vm.createOrderData.value?.type)
        assertEquals(GardaLiaStatus.normal, vm.gardaLiaStatus.value)
        createOrder("13800000209")
        vm.selectedTimeModel.value = null
        vm.onGardaLiaClick()
        app.until("the fail dialog") { vm.showFailOrderDialog.value }
        assertEquals("an order is already open", vm.failMessage.value)
    }

    @Test
    fun remarkComesBackToTheCallScreen() = AppRun.start("13800000210").use { app ->
        app.open("/recycle/huge")
        app.until("the call screen and its remarks") { app.route() == "/recycle/huge/main" && app.vm<HugeVM>().remarkList.isNotEmpty() }
        val huge = app.vm<HugeVM>()
        huge.editRemark()
        app.until("the remark page with the remarks") { app.route() == "/recycle/huge/remark/{remarkList}" && app.vm<HugeRemarkVM>().remarkList.isNotEmpty() }
        app.settle()
        app.vm<HugeRemarkVM>().inputText.value = "ring twice"
        app.vm<HugeRemarkVM>().init() // the submit button
        app.until("the call screen with the remark") { app.route() == "/recycle/huge/main" && huge.remarkList.firstOrNull()?.txt == "ring twice" }
    }

    @Test
    fun cancelAnOrder() {
        login("13800000202")
        val order = createOrder("13800000202")
        AppRun.start("13800000202").use { app ->
            app.open("/recycle/huge")
            app.until("the order on the call screen") { app.route() == "/recycle/huge/main" && app.vm<HugeVM>().gardaLiaStatus.value == GardaLiaStatus.ordered }
            val huge = app.vm<HugeVM>()
            huge.cancelOrder() // the ongoing panel's cancel
            app.until("the cancel page with its reasons") { app.route() == "/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}" && "Plans changed" in app.texts() }
            app.frames(800) // the page's enter transition ends (a pop during it recomposes the destroyed entry)
            val vm = app.vm<HugeCancelVM>()
            app.click(app.buttons().last()) // submit without a reason
            assertEquals("请选择原因", NoticeState.message.value)
            app.clickText("Plans changed")
            vm.inputText.value = "no time"
            app.click(app.buttons().last())
            app.until("the call screen without the order") { app.route() == "/recycle/huge/main" && huge.gardaLiaStatus.value == GardaLiaStatus.normal }
            assertEquals(3, orderDetail(order.workOrderId).orderStatusId)
        }
    }

    @Test
    fun orderDetailAndRating() {
        login("13800000204")
        val order = createOrder("13800000204")
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        AppRun.start("13800000204").use { app ->
            app.openOrderCentre()
            app.until("the recycle order listed") { "${order.workOrderId}" in app.texts() }
            app.clickText("${order.workOrderId}")
            app.until("the order detail") { app.route() == "/recycle/order/detail/{id}" && app.vm<OrderDetailVM>().orderEntity != null }
            val detail = app.vm<OrderDetailVM>()
            // The contact line: the order's contact name and phone.
            app.until("the contact line") { "C  13800000204" in app.texts() }
            assertEquals(listOf<String>(), app.texts().filter { "null" in it })
            // The masked-number sheet refuses a number that is not eleven digits.
            detail.onCall()
            detail.secretPhoneInput.value = "138 0013 800"
            detail.loadSecretPhone() // the sheet's confirm
            assertEquals("请输入正确手机号码", NoticeState.message.value)
            detail.showSecretPhoneView.value = false
            detail.onReview()
            app.until("the rating page") { app.route() == "/recycle/order/rate" && app.vm<OrderRateVM>().orderEntity != null }
            val rate = app.vm<OrderRateVM>()
            // With no star chosen the submit sends nothing (RateOrderAction kind 0).
            app.click(app.buttons().last())
            app.frames(500)
            assertEquals(null, orderDetail(order.workOrderId).orderGradeView?.reviews)
            rate.rate = 3; rate.inputText = "quick"
            app.click(app.buttons().last())
            app.until("the rating stored") { orderDetail(order.workOrderId).orderGradeView?.reviews == "quick" }
            app.back()
            app.until("the rating shown on the detail") { app.route() == "/recycle/order/detail/{id}" && app.vm<OrderDetailVM>().orderEntity?.orderGradeView?.rateService == 3 }
        }
    }

    /** An order placed for another account whose service order carries no phone: the detail shows no "null". */
    @Test
    fun orderPlacedForAnotherShowsNoNull() {
        login("13800000211")
        val order = createOrder("13800000211")
        stubserver.RecycleOrdersArea.placeForAnotherForTest(server, order.workOrderId!!)
        // The customer info that the login page keeps under "UserInfo".
        com.valdevel.util.MmkvStore.putJson(onIo { CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() } }.innerData, "UserInfo")
        AppRun.start("13800000211").use { app ->
            app.openOrderCentre()
            app.until("the recycle order listed") { "${order.workOrderId}" in app.texts() }
            app.clickText("${order.workOrderId}")
            app.until("the order detail") { app.route() == "/recycle/order/detail/{id}" && app.vm<OrderDetailVM>().orderEntity != null }
            assertTrue(app.vm<OrderDetailVM>().orderEntity!!.isShowRealAmount)
            assertEquals(listOf<String>(), app.texts().filter { "null" in it })
        }
    }

    /** No complaint screen, route or caller exists in the first commit (README), so its view model is driven alone. */
    @Test
    fun complainAboutAnOrder() {
        login("13800000208")
        val order = createOrder("13800000208")
        val vm = OrderComplainVM()
        vm.bindOrderEntity(orderDetail(order.workOrderId))
        vm.loadComplainTypes()
        vm.loadComplainResult()
        waitFor("the types and the empty form") { vm.types.size > 1 && vm.pageType == ComplaintPageType.Input }
        vm.selectedType = vm.types[1]
        vm.description = "scale off"
        vm.addComplaint()
        waitFor("the complaint stored and shown") { vm.pageType == ComplaintPageType.Show && vm.complainResult?.remark == "scale off" }
        assertEquals(vm.types[1].complaintCategoryId, vm.complainResult?.complaintCategory)
        vm.withdrawComplaint()
        waitFor("the complaint withdrawn") { vm.complainResult?.customerComplaintStatus == 3 }
    }

    @Test
    fun expressTracking() = AppRun.start("13800000205").use { app ->
        app.openOrderCentre()
        // The centre opens on its first section (recycle orders); the express orders are the second.
        app.until("the express section") { "旧衣回收" in app.texts() }
        app.clickText("旧衣回收")
        app.until("the express order listed") { app.texts().any { it.startsWith("EM") } }
        app.settle()
        val code = app.texts().first { it.startsWith("EM") }
        // The row's detail button, below its code.
        val row = app.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == code }.boundsInRoot.top
        app.click(app.buttons().filter { it.boundsInRoot.top > row }.minBy { it.boundsInRoot.top })
        app.until("the express order") { app.route() == "recycle/order/express/detail/{recycleOrderCode}" && app.vm<ExpressVM>().orderResult?.order?.recycleOrderCode == code }
        val vm = app.vm<ExpressVM>()
        // The courier's phone: its dialog's dial button dials the courier.
        vm.onExpressPhone()
        app.frames()
        app.click(app.dialogClickables().last())
        assertEquals("tel://13900000003", shadowOf(app.controller.get().application).nextStartedActivity.data.toString())
        assertFalse(vm.showPhoneDialog)
        // The parcel's route page: its header card and route step, and the waybill's copy link.
        vm.onRoutes()
        app.until("the parcel's header and route") { app.route() == "recycle/order/express/delivery/{recycleOrderCode}" && app.texts().count { it == "picked up" } == 2 }
        val waybill = app.vm<ExpressVM>().expressResult!!.orderLogistics!!.waybillNo
        assertTrue("SF Express  $waybill" in app.texts())
        app.settle()
        app.click(app.clickables().first())
        val clipboard = app.controller.get().getSystemService(ClipboardManager::class.java)
        assertEquals(waybill, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun bulkyItemsPlacePayAndCancel() {
        login("13800000206")
        site("13800000206", "Gus") // the account's address gives the home tab its region
        AppRun.start("13800000206").use { app ->
            // The home tab's navigation entry whose route the server sends.
            app.until("the home navigation entries") { app.clickables().count { it.dp() == 50 to 50 } == 2 }
            app.click(app.clickables().first { it.dp() == 50 to 50 })
            app.until("the bulky-item page") { app.route() == "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}" && app.vm<LargeVM>().selectedCategoryModel?.specList?.isNotEmpty() == true }
            val choose = app.vm<LargeVM>()
            val wardrobe = { choose.selectedCategoryModel!!.specList!![0] }
            repeat(100) { choose.addSpecAmount(wardrobe(), 0) } // the spec row's plus
            choose.startAppointmentRecovery(true) // the next button
            app.until("the confirm page") { app.route() == "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}" && app.vm<LargeConfirmVM>().specList.isNotEmpty() }
            app.vm<LargeConfirmVM>().createOrder()
            assertEquals("\u5355\u4ef6\u7269\u54c1\u6700\u5927\u6570\u91cf\u4e0d\u80fd\u8d8599", NoticeState.message.value)
            app.settle()
            app.back()
            app.until("the bulky-item page again") { app.route() == "/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}" }
            repeat(98) { choose.subtractSpecAmount(wardrobe(), 0) }
            app.until("two wardrobes at 30 each") { "60.0" in app.texts() }
            choose.startAppointmentRecovery(true)
            app.until("the confirm page") { app.route() == "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}" && app.vm<LargeConfirmVM>().specList.isNotEmpty() }
            val confirm = app.vm<LargeConfirmVM>()
            // Submitted before an address is chosen: the server refuses it, with its message.
            assertEquals(null, confirm.siteModel)
            confirm.createOrder()
            app.until("the refusal") { "no address chosen" in app.texts() }
            assertEquals("/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}", app.route())
            // The address card opens the address list; the address picked there comes back.
            app.settle()
            app.click(app.clickables().first())
            app.until("the address list") { app.route() == "/recycle/huge/siteList/{type}" && app.vm<SiteListVM>().siteList.isNotEmpty() }
            app.vm<SiteListVM>().onSiteClick(app.vm<SiteListVM>().siteList[0])
            app.until("the confirm page with the address") { app.route() == "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}" && confirm.siteModel != null }
            // Its community and house number, then its contact.
            app.until("the address line") { "Sunrise Garden1-1-101" in app.texts() && "Gus  13800000206" in app.texts() }
            assertEquals(listOf<String>(), app.texts().filter { "null" in it })
            // The remark card opens the remark page; the text written there comes back.
            app.settle()
            val cards = app.clickables()
            app.click(cards[cards.size - 2])
            app.until("the remark page") { app.route() == "/recycle/large/remark/{remark}" }
            app.settle()
            app.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("after six"))
            app.click(app.buttons().last())
            app.until("the remark on the confirm page") { app.route() == "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}" && confirm.remark == "after six" }
            confirm.createOrder() // the submit button, inside the service hours
            app.until("the order's detail") { app.route() == "/recycle/large/order/detail/{customerOrderId}" && app.vm<LargeDetailVM>().orderModel != null }
            val detail = app.vm<LargeDetailVM>()
            val id = detail.orderModel!!.customerOrderId
            assertEquals(60f, detail.orderModel!!.serviceOrder!!.orderPrice)
            assertEquals("after six", detail.orderModel!!.orderRemarks)
            // Paying (the pay button, then its confirm): the Alipay stand-in answers unpaid, and the page shows the order as
            // the server has it now.
            app.settle()
            val pay = { app.buttons().let { it[it.size - 2] } }
            app.click(pay())
            app.click(app.dialogClickables().last())
            app.until("the order reloaded after the unpaid answer") { detail.orderModel?.orderStatus == 6 && !detail.showPay }
            // The payment is cancelled elsewhere, so the order the page holds is out of date: paying asks to reload it.
            onIo { CoroutineRunner.execute { OrderApiCall(12, id).invoke() } }
            app.click(pay())
            app.click(app.dialogClickables().last())
            app.until("the reload dialog") { detail.showReload }
            app.click(app.dialogClickables().last())
            app.until("the order reloaded") { detail.orderModel?.orderStatus == 5 && !detail.showReload }
            app.click(app.buttons().last()) // cancel the order
            app.until("the order cancelled") { detail.orderModel?.orderStatus == 8 }
            // The home tab's other entry lists the bulky orders: the cancelled one among the finished, under its header.
            repeat(3) { app.back() } // the confirm and the choice pages again, then home
            app.settle()
            app.until("the home navigation entries") { app.clickables().count { it.dp() == 50 to 50 } == 2 }
            app.click(app.clickables().filter { it.dp() == 50 to 50 }[1])
            app.until("the bulky orders") { app.route() == "/recycle/large/order/list" && app.vm<LargeListVM>().doneList.any { it.customerOrderId == id } }
        }
    }
}

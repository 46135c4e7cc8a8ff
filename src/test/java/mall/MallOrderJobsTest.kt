package mall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.mall.ui2.MallRefundEventLambda
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.model.MallMine.RefundOrderListResult
import com.zhihu.matisse.Matisse
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import app.dialer.MallOrderAction
import app.mall.refund.MallOrderAction2
import app.mall.refund.ReasonSheetAction
import app.mall.refund.RefundSelectAction
import app.mall.ui2.MallRefundContent
import app.navigation.Mapper
import app.navigation.RouteNavigator
import java.lang.ref.WeakReference
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.mall.order.ConfirmActionHandler
import com.alipay.sdk.app.PayTask
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.Me.LoginModel.CustomerType
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.ReturnReasonModel
import app.notice.NoticeState
import com.valdevel.model.MallMine.RefundOrderProduct
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.MmkvStore
import com.valdevel.util.OptionBase
import com.valdevel.util.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.WalletArea
import testsupport.waitFor

/** Issue 12: the shop's cart and orders, each through its view models against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MallOrderJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MallServer.start()
    }

    private val server = MallServer.server

    /** Later tests' pages navigate to routes that a test's graph does not hold yet. */
    @After
    fun dropNavigator() {
        RouteNavigator.navControllerRef = null
    }
    private val site = "{\"provinceId\":33,\"provinceName\":\"East\",\"cityId\":3301,\"city\":\"North\",\"regionId\":1," +
        "\"region\":\"R\",\"streetId\":2,\"street\":\"S\",\"locationTypeAddress\":\"Site 1\",\"customerName\":\"Li\",\"telNo\":\"13900000009\"}"

    private fun user(phone: String) = server.store.users.getValue(phone)

    /** The order centre's list (OrderVM.loadMallOrderList's call). */
    @Suppress("UNCHECKED_CAST")
    private fun orders() = runBlocking {
        CoroutineRunner.execute { ServiceLocator.mallV1ApiService().getOrderList("all") }.innerData as List<MOrderModel>
    }

    /** Logs in with the given points and puts the specs in the cart through the mall screen's sheet. */
    private fun shopper(points: Float, vararg specs: Int): String {
        val phone = MallServer.login()
        if (points > 0) WalletArea.addPoints(server.store, user(phone), points, "", 1)
        val mall = MallVM()
        specs.forEach { mall.addCart(1, it) }
        waitFor("cart") { mall.cartNumber.intValue == specs.size }
        return phone
    }

    /** Confirms the cart at the site (with the remark); returns the view model and the Alipay order string it asked for, if any. */
    private fun confirm(remark: String? = null, couponId: Int? = null): Pair<ConfirmVM, MutableList<Pair<String, Int>>> {
        val vm = ConfirmVM()
        val alipay = mutableListOf<Pair<String, Int>>()
        vm.viewModelScope.launch { vm.aliPayEvent.collect { alipay.add(it) } }
        waitFor("payable info") { vm.needPayInfo != null }
        ConfirmActionHandler(vm, 0).invoke(site)
        // The remark page hands back its MConfirmMessageData JSON.
        if (remark != null) ConfirmActionHandler(vm, 1).invoke("{\"section\":0,\"remark\":\"$remark\"}")
        // The coupon page hands back the chosen coupon's id.
        if (couponId != null) ConfirmActionHandler(vm, 2).invoke(couponId)
        vm.submitOrder()
        return vm to alipay
    }

    /** The images of the customer's one refund, as the refund list answers them. */
    private fun refundImages() = runBlocking {
        val list = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().refundList() }.innerData as RefundOrderListResult
        list.refundOrderList!!.single().refundOrderProductList!!.single().refundOrderProductImgList!!.map { it.imgPath }
    }

    private fun paidOrder(): MOrderModel {
        shopper(100f, 11)
        confirm()
        waitFor("paid order") { orders().any { it.orderStatus == 2 } }
        return orders().single()
    }

    @Test
    fun cartSelectionAmountSpecDeleteAndTotals() {
        shopper(0f, 11, 71)
        val vm = CartVM()
        vm.loadCartList()
        waitFor("cart") { vm.cartListResult?.validProductList?.size == 2 }
        assertEquals(12.5f + 8.8f, vm.cartListResult!!.allData.price!!, 0.01f)
        val apple = vm.cartListResult!!.validProductList!!.first { it.productId == 1 }
        vm.toggleItemSelection(apple)
        waitFor("unselected") { vm.cartListResult!!.allData.isAllNeedPay.not() }
        assertEquals(8.8f, vm.cartListResult!!.allData.price!!, 0.01f)
        vm.setAllNeedPay(1)
        waitFor("all selected") { vm.cartListResult!!.allData.isAllNeedPay }
        assertEquals(12.5f + 8.8f, vm.cartListResult!!.allData.price!!, 0.01f)
        val soap = vm.cartListResult!!.validProductList!!.first { it.productId == 7 }
        vm.addProductAmount(soap)
        waitFor("amount 2") { vm.cartListResult!!.validProductList!!.first { it.productId == 7 }.amount == 2 }
        vm.updateSpec(apple.cartId!!, 12)
        waitFor("spec 12") { vm.cartListResult!!.validProductList!!.first { it.productId == 1 }.productSpecId == 12 }
        vm.deleteProduct(soap)
        waitFor("deleted") { vm.cartListResult!!.validProductList!!.map { it.productId } == listOf(1) }
        vm.isPull = true
        vm.loadProductList()
        waitFor("guess you like") { vm.productList.isNotEmpty() }
    }

    @Test
    fun confirmPaysWithPointsFromTheWalletAndTheOrderShowsInTheOrderCentre() {
        val phone = shopper(100f, 11, 51)
        val (vm, alipay) = confirm("ring twice")
        waitFor("paid") { orders().any { it.orderStatus == 2 } }
        assertEquals(100f - 12.5f - 39f, WalletArea.balance(server.store, user(phone)), 0.01f)
        val order = orders().single()
        assertEquals("Site 1", order.orderLocation?.locationTypeAddress)
        assertEquals("ring twice", order.orderComment)
        assertTrue(alipay.isEmpty())
        assertEquals(2, vm.needPayInfo!!.venderSaleOrderList!!.single().productList!!.size)
        val success = ConfirmSuccessVM()
        success.loadOrderSuccessLuckNumber(order.saleOrderId)
        waitFor("success page") { success.orderModel != null }
        assertEquals(2, success.orderModel!!.orderStatus)
    }

    @Test
    fun couponPageSplitsTheCouponsAndTheChosenOneLowersThePointsPaid() {
        val phone = shopper(100f, 52)
        MallServer.claimCentreCoupons()
        val coupons = MSelectedCouponVM()
        coupons.needPayInfo()
        waitFor("coupons") { coupons.validCouponList.size + coupons.invalidCouponList.size == 2 }
        assertEquals(listOf(601), coupons.validCouponList.map { it.couponId })
        val (vm, _) = confirm(couponId = 601)
        assertEquals(601, vm.selectedCouponModel?.couponRecordId)
        waitFor("paid") { orders().any { it.orderStatus == 2 } }
        assertEquals(100f - 78f + 8f, WalletArea.balance(server.store, user(phone)), 0.01f)
        // My coupons then list it among the used ones.
        val mine = MallCouponVM()
        mine.getPlatformCoupon()
        waitFor("used coupon") { mine.useList.isNotEmpty() }
        assertEquals(listOf(601), mine.useList.map { (it as CouponModel).couponId })
        assertTrue(mine.unuseList.none { (it as CouponModel).couponId == 601 })
    }

    @Test
    fun tooFewPointsGoesToAlipayWhoseStandInLeavesTheOrderUnpaid() {
        val phone = shopper(5f, 11)
        val (_, alipay) = confirm()
        waitFor("alipay order string") { alipay.isNotEmpty() }
        val saleOrderId = alipay.single().second
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var result: OptionBase? = null
        PayTask.setPaidForTest(false)
        runBlocking { ImageShareHelper().payWithAlipay(activity, alipay.single().first) { result = it } }
        assertFalse(result is Success)
        assertEquals(1, orders().single { it.saleOrderId == saleOrderId }.orderStatus)
        // Paying that order with points is refused with the server's message and takes nothing.
        NoticeState.message.value = ""
        UnpayVM().scorePay(saleOrderId)
        waitFor("refusal") { NoticeState.message.value.isNotEmpty() }
        assertEquals("not enough points", NoticeState.message.value)
        assertEquals(1, orders().single().orderStatus)
        assertEquals(5f, WalletArea.balance(server.store, user(phone)), 0.01f)
        // The fail page's pay again asks the server, which now finds the points enough.
        WalletArea.addPoints(server.store, user(phone), 10f, "", 1)
        ConfirmFailVM().payCheck(saleOrderId)
        waitFor("paid again") { orders().single().orderStatus == 2 }
    }

    @Test
    fun unpaidOrderLoadsThenPaysWithPointsOnceTheWalletCoversIt() {
        val phone = shopper(0f, 71)
        val (_, alipay) = confirm()
        waitFor("unpaid order") { alipay.isNotEmpty() }
        val saleOrderId = alipay.single().second
        val vm = UnpayVM()
        vm.loadUnpayOrderDetail(saleOrderId)
        waitFor("unpaid detail") { vm.unpayOrderDetail != null }
        assertEquals(8.8f, vm.unpayOrderDetail!!.orderPrice!!, 0.01f)
        WalletArea.addPoints(server.store, user(phone), 10f, "", 1)
        vm.payCheck(saleOrderId)
        waitFor("paid") { orders().single().orderStatus == 2 }
        assertEquals(1.2f, WalletArea.balance(server.store, user(phone)), 0.01f)
    }

    @Test
    fun orderDetailChangesTheSiteShowsItsLogAndConfirmsReceipt() {
        val order = paidOrder()
        val vm = MallOrderVM()
        vm.loadOrderDetail(order.venderSaleOrderId!!)
        waitFor("detail") { vm.orderModel != null }
        val site = MeditSiteVM()
        site.saleOrderId = order.saleOrderId
        site.loadOrderDetail(order.saleOrderId)
        waitFor("old site") { site.oldSiteModel != null }
        site.newSiteModel = site.oldSiteModel!!.copy(locationTypeAddress = "Site 2")
        site.editSite()
        waitFor("moved") { orders().single().orderLocation?.locationTypeAddress == "Site 2" }
        site.editSiteLog(order.venderSaleOrderId!!)
        waitFor("log") { site.editSiteLogModel != null }
        assertEquals("Site 1", site.editSiteLogModel!!.oldLocation?.locationTypeAddress)
        // Contact service opens the service popup; its phone choice opens the phone popup and closes it.
        MallOrderAction(vm, RuntimeEnvironment.getApplication(), 2).invoke()
        assertTrue(vm.showServicePopup)
        MallOrderAction2(vm, 9).invoke(); MallOrderAction2(vm, 8).invoke()
        assertTrue(vm.showPhonePopup && !vm.showServicePopup)
        vm.completeOrder()
        waitFor("received") { vm.orderModel?.orderStatus == 6 }
    }

    @Test
    fun deliveryTrackingShowsTheParcelAndItsTraces() {
        val order = paidOrder()
        val vm = MallExpressVM()
        vm.loadOrderDetail(order.venderSaleOrderId!!)
        waitFor("order") { vm.orderModel != null }
        val parcel = vm.orderModel!!.distributionOrderList!!.single()
        vm.loadExpressDetail(parcel.distributionOrderId!!)
        waitFor("parcel") { vm.orderExpressModel != null }
        assertEquals(1, vm.orderExpressModel!!.traces!!.size)
    }

    @Test
    fun refundAppliedIsListedCancelledAndShownInDetail() {
        val order = paidOrder()
        val line = order.productList!!.single()
        val vm = MallRefundVM()
        vm.loadReason()
        waitFor("reasons") { vm.refundReasonList.isNotEmpty() }
        var preview: RefundOrderProduct? = null
        vm.loadRefundPrice(line.venderSaleOrderProductSpecId, 1) { preview = it }
        waitFor("price preview") { preview != null }
        assertEquals(12.5f, preview!!.refundPrice!!, 0.01f)
        val reason = vm.refundReasonList.first() as ReturnReasonModel
        vm.refundList.add(RefundCellModel(line, line.venderSaleOrderProductSpecId, reason, reason.child?.firstOrNull() ?: reason, 1, "broken"))
        vm.refundOrder(order.venderSaleOrderId)
        waitFor("refund applied") { orders().single().orderStatus == 7 }
        val list = MallRefundListVM()
        list.loadRefundList()
        waitFor("refund listed") { list.refundOrderList.isNotEmpty() }
        val refund = list.refundOrderList.single() as RefundOrderDetailModel
        val detail = MallRefundDetailVM()
        detail.loadDetail(refund.refundOrderId)
        waitFor("detail") { detail.refundOrder != null }
        assertEquals(12.5f, detail.refundOrder!!.refundPrice!!, 0.01f)
        list.refundOrderId = refund.refundOrderId
        list.cancelRefund()
        waitFor("cancelled") { (list.refundOrderList.singleOrNull() as RefundOrderDetailModel?)?.refundStatus == 1 }
        assertEquals(2, orders().single().orderStatus)
    }

    @Test
    fun refundPageOpensFromTheOrderDetailAndItsSubmitShowsOnTheOrder() {
        val order = paidOrder()
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph("/recycle/visitor") { Mapper(15).invoke(this) }
        RouteNavigator.navControllerRef = WeakReference(nav)
        // The order detail's refund: the server allows it and the one product goes to the refund page.
        val detail = MallOrderVM()
        detail.loadOrderDetail(order.venderSaleOrderId!!)
        waitFor("detail") { detail.orderModel != null }
        detail.canRefundOrder()
        waitFor("refund page") { nav.currentDestination?.route == "/mall/refund/{venderSaleOrderId}" }
        val vm = MallRefundVM()
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        page.get().setContent { MallRefundContent(order.venderSaleOrderId, vm) }
        waitFor("product cell and reasons") { vm.refundList.size == 1 && vm.refundReasonList.isNotEmpty() }
        assertEquals(12.5f, vm.refundList[0].refundOrderProduct!!.refundPrice!!, 0.01f)
        // The goods-status sheet and then the reason sheet, each confirmed with its first reason.
        val status = vm.refundReasonList.first() as ReturnReasonModel
        RefundSelectAction(vm, 0, 3).invoke()
        ReasonSheetAction(vm, mutableStateOf(status), 1).invoke()
        ReasonSheetAction(vm, mutableStateOf(status.child?.firstOrNull() ?: status), 0).invoke()
        // A gallery photo: the tip's confirmation asks for the permission; once it is granted the picker
        // (the Matisse stand-in) hands an image, which is uploaded and sent with the refund.
        waitFor("sheet") { vm.cameraEvent.subscriptionCount.value > 0 }
        vm.mediaType = 1
        vm.viewModelScope.launch(block = MallRefundEventLambda(vm, 0))
        waitFor("permission asked") { shadowOf(page.get()).lastRequestedPermission != null }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        page.pause().resume()
        var pick: Intent? = null
        waitFor("picker") { shadowOf(page.get()).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ImagePickerBridgeActivity::class.java.name }?.also { pick = it } != null }
        val image = File(app.cacheDir, "refund.jpg")
        image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Matisse.giveImages(Uri.fromFile(image))
        val picker = Robolectric.buildActivity(ImagePickerBridgeActivity::class.java, Intent(pick)).setup().get()
        waitFor("picked") { picker.isFinishing }
        shadowOf(page.get()).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitFor("photo uploaded") { vm.refundList[0].imgs?.size == 1 }
        vm.refundOrder(order.venderSaleOrderId)
        waitFor("refund applied") { orders().single().orderStatus == 7 }
        assertEquals(vm.refundList[0].imgs!!.single().filePath, refundImages().single())
        page.destroy()
    }

    @Test
    fun refundWithoutAReasonOrBeyondTheOrderedAmountIsRefused() {
        val order = paidOrder()
        val line = order.productList!!.single()
        val vm = MallRefundVM()
        NoticeState.message.value = ""
        vm.refundList.add(RefundCellModel(line, line.venderSaleOrderProductSpecId, refundAmount = 1))
        vm.refundOrder(order.venderSaleOrderId)
        assertTrue(NoticeState.message.value.isNotEmpty())
        val reason = ReturnReasonModel("", "1", null)
        vm.refundList[0] = vm.refundList[0].copy(parentReasonModel = reason, childReasonModel = reason, refundAmount = 2)
        vm.refundOrder(order.venderSaleOrderId)
        waitFor("refusal") { NoticeState.message.value == "amount out of range" }
        assertEquals(2, orders().single().orderStatus)
    }

    @Test
    fun mineTabShowsTheCustomerAndCountsOrdersByStatus() {
        val phone = shopper(100f, 11)
        confirm()
        waitFor("paid order") { orders().any { it.orderStatus == 2 } }
        user(phone).nickName = "Li"
        user(phone).headPic = "/head/li.png"
        MallServer.claimCentreCoupons()
        // The customer info the app fetches (and keeps under "UserInfo") gives the tab its name and avatar.
        UserInfoVM().customerInfo()
        waitFor("user info kept") { MmkvStore.getString("UserInfo").contains("/head/li.png") }
        val vm = MallMineVM()
        vm.loadUserInfo()
        assertEquals("Li", vm.userInfo.value?.nickName)
        assertEquals("/head/li.png", vm.userInfo.value?.headPic)
        // The points left after paying, the two unused coupons claimed, and no sharer box.
        assertEquals(100f - 12.5f, vm.userInfo.value?.score!!, 0.01f)
        assertEquals(2, vm.userInfo.value!!.couponCount!! + vm.userInfo.value!!.productCouponCount!!)
        assertEquals(CustomerType.Normal, vm.userInfo.value?.getIsExtension)
        vm.loadOrderNumber()
        waitFor("counts") { vm.orderNumber != null }
        assertEquals(1, vm.orderNumber!!.payedCount)
        assertEquals(0, vm.orderNumber!!.unPayCount)
    }

    @Test
    fun sharerPagesLoadTheirFigures() {
        MallServer.login()
        val product = MallShareProductVM()
        product.shareSummaryInfo()
        product.getShareProductList()
        val cashOut = MallShareCashOutVM()
        cashOut.loadShareAccountInfo()
        cashOut.getShareSettlementList()
        val predict = MallTalreVioVM()
        predict.getPredictList()
        waitFor("sharer figures") { product.shareSummaryInfo != null && product.list.isNotEmpty() && cashOut.shareAccountInfo != null }
        assertEquals(0f, cashOut.shareAccountInfo!!.leftPrice!!, 0f)
        assertNotNull(predict.predictList)
    }
}

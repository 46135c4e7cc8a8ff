package recycle

import android.app.Application
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.notice.NoticeState
import com.google.gson.Gson
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderComplainVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.model.Me.OrderModel.ComplaintPageType
import com.valdevel.model.Me.OrderModel.EMOrderListResult
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.waitFor
import testsupport.onIo

/** The recycle order jobs (issue 7), one test each, through their view models against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecycleOrderJobsTest : RecycleTestBase() {

    private fun site(phone: String, name: String) = addSite(
        "{\"customerName\":\"$name\",\"phone\":\"$phone\",\"telNo\":\"$phone\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}")

    private fun createOrder(phone: String) = onIo {
        CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"C\",\"telNo\":\"$phone\",\"communityId\":1,\"address\":\"x\"}", SiteModel::class.java)) }
    }.innerData as CreateOrderData

    private fun orderDetail(id: Int?) = onIo { CoroutineRunner.execute { ServiceLocator.recycleApiService().getRecycleOrderDetail(id) } }.innerData as OrderEntity

    @Test
    fun callACollector() {
        login("13800000201")
        site("13800000201", "Bob")
        val vm = HugeVM()
        waitFor("the default address and the remarks") { vm.siteModel.value != null && vm.remarkList.size > 1 }
        vm.changeSelected(vm.remarkList[1])
        vm.onGardaLiaClick()
        waitFor("the ongoing order with the success dialog") { vm.orderEntity.value != null && vm.showSuccessOrderDialog.value }
        assertEquals(GardaLiaStatus.ordering, vm.gardaLiaStatus.value)
        assertEquals(vm.remarkList[1].txt, orderDetail(vm.orderEntity.value!!.id).tServiceOrder?.remarks)
        vm.urgeOrder()
        waitFor("the urge") { vm.urged.value }
    }

    @Test
    fun refusedCallsShowTheFailAndCallErrorDialogs() {
        login("13800000209")
        site("13800000209", "Eve")
        val vm = HugeVM()
        waitFor("the default address") { vm.siteModel.value != null }
        vm.selectedTimeModel.value = PreTimModel("2026-12-16 20:00", "2026-12-16 22:00", "", 1, 0)
        vm.onGardaLiaClick()
        waitFor("the call-error dialog") { vm.showFailCallDialog.value }
        assertEquals("time_invalid", vm.createOrderData.value?.type)
        assertEquals(GardaLiaStatus.normal, vm.gardaLiaStatus.value)
        createOrder("13800000209")
        vm.selectedTimeModel.value = null
        vm.onGardaLiaClick()
        waitFor("the fail dialog") { vm.showFailOrderDialog.value }
        assertEquals("an order is already open", vm.failMessage.value)
    }

    @Test
    fun cancelAnOrder() {
        login("13800000202")
        val order = createOrder("13800000202")
        val huge = HugeVM()
        waitFor("the order on the call screen") { huge.gardaLiaStatus.value == GardaLiaStatus.ordered }
        val vm = HugeCancelVM()
        vm.orderId = order.workOrderId
        vm.loadCancelReason(1)
        waitFor("the reasons") { vm.list.isNotEmpty() }
        vm.selectedModel.value = vm.list[0]
        vm.inputText.value = "no time"
        vm.cancelOrder()
        waitFor("the cancel") { orderDetail(order.workOrderId).orderStatusId == 3 }
        huge.onCancelOrderResult("")
        waitFor("the call screen without the order") { huge.gardaLiaStatus.value == GardaLiaStatus.normal }
    }

    @Test
    fun cancelWithoutAReasonIsRefused() {
        NoticeState.message.value = ""
        val vm = HugeCancelVM()
        vm.cancelOrder()
        assertEquals("请选择原因", NoticeState.message.value)
    }

    @Test
    fun orderDetailAndRating() {
        login("13800000204")
        val order = createOrder("13800000204")
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        val detail = OrderDetailVM()
        detail.loadOrderDetail(order.workOrderId)
        waitFor("the detail") { detail.orderEntity != null }
        MmkvStore.putJson(detail.orderEntity, "RECYCLE_ORDER_MODEL")
        val rate = OrderRateVM()
        rate.orderEntity = detail.orderEntity
        rate.rate = 3; rate.inputText = "quick"
        rate.rateOrder()
        waitFor("the rating stored") { orderDetail(order.workOrderId).orderGradeView?.reviews == "quick" }
        detail.loadOrderDetail(order.workOrderId)
        waitFor("the rating shown") { detail.orderEntity?.orderGradeView?.rateService == 3 }
    }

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
    fun maskedNumberMustHaveElevenDigits() {
        NoticeState.message.value = ""
        val vm = OrderDetailVM()
        vm.secretPhoneInput.value = "138 0013 800"
        vm.loadSecretPhone()
        assertEquals("请输入正确手机号码", NoticeState.message.value)
    }

    @Test
    fun expressTracking() {
        login("13800000205")
        val list = onIo { CoroutineRunner.execute { ServiceLocator.restApiService().getExpressOrderList(EMPara()) } }.innerData as EMOrderListResult
        val code = list.orderList!![0].order!!.recycleOrderCode!!
        val vm = ExpressVM()
        vm.orderDetail(code)
        vm.orderExpress(code)
        waitFor("the order and its parcel") { vm.orderResult?.order?.recycleOrderCode == code && vm.expressResult != null }
    }

    @Test
    fun bulkyItemsPlacePayAndCancel() {
        login("13800000206")
        val site = site("13800000206", "Gus")
        val choose = LargeVM()
        choose.getWoodCategoryList(1, 1, 1)
        waitFor("the categories") { choose.selectedCategoryModel?.specList?.isNotEmpty() == true }
        choose.addSpecAmount(choose.selectedCategoryModel!!.specList!![0], 0)
        choose.addSpecAmount(choose.selectedCategoryModel!!.specList!![0], 0)
        assertEquals(2, choose.number)
        val confirm = LargeConfirmVM()
        confirm.specList.addAll(choose.specList)
        confirm.siteModel = site
        confirm.createOrder()
        val list = LargeListVM()
        waitFor("the order listed") { list.getUndoneOrderList(); Thread.sleep(100); list.undoneList.isNotEmpty() }
        val id = list.undoneList[0].customerOrderId
        val detail = LargeDetailVM()
        detail.loadOrderDetail(id)
        waitFor("the detail") { detail.orderModel?.customerOrderId == id }
        assertEquals("Collector" to "13900000002", detail.orderModel!!.serviceOrder!!.let { it.recyclerName to it.workPhone })
        detail.pay(id, detail.orderModel!!.updateTime)
        waitFor("the payment started") { detail.loadOrderDetail(id); Thread.sleep(100); detail.orderModel?.orderStatus == 6 }
        detail.cancelPay(id)
        waitFor("the payment cancelled") { detail.loadOrderDetail(id); Thread.sleep(100); detail.orderModel?.orderStatus == 5 }
        detail.cancelOrder(id)
        waitFor("the order cancelled") { detail.loadOrderDetail(id); Thread.sleep(100); detail.orderModel?.orderStatus == 8 }
    }

    @Test
    fun bulkyOrderOverNinetyNineItemsIsRefused() {
        NoticeState.message.value = ""
        val vm = LargeConfirmVM()
        vm.specList.add(Gson().fromJson("{\"specName\":\"Sofa\",\"itemAmount\":100}", WoodSpecModel::class.java))
        vm.createOrder()
        assertEquals("\u5355\u4ef6\u7269\u54c1\u6700\u5927\u6570\u91cf\u4e0d\u80fd\u8d8599", NoticeState.message.value)
    }
}

package scratch

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import app.di.ServiceLocator
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.runBlocking
import app.coroutine.CoroutineRunner
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersScratchTest {
    val rule = createComposeRule()
    @get:Rule val chain: org.junit.rules.RuleChain = org.junit.rules.RuleChain.outerRule(object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName(app, androidx.activity.ComponentActivity::class.java))
            shadowOf(app.packageManager).addIntentFilterForActivity(android.content.ComponentName(app, androidx.activity.ComponentActivity::class.java), android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        }
    }).around(rule)
    companion object { val server = StubServer(); var port = 0 }

    @Before fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        if (port == 0) port = server.start(0)
        System.setProperty("valdevel.api", "http://127.0.0.1:$port")
    }

    fun login(phone: String) = runBlocking {
        CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
        val info = CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = server.store.smsCodes[phone])) }.innerData as LoginInfo
        MmkvStore.putString("login_model", Gson().toJson(info.loginInfo))
        com.valdevel.util.AppUtils.loggedInState.value = true
    }

    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add("[edit]" + it.text) }
            n.children.forEach { walk(it) }
        }
        walk(rule.onRoot().fetchSemanticsNode())
        return out
    }
    fun settle(ms: Long = 1500) { val end = System.currentTimeMillis() + ms; while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeBy(50); Thread.sleep(20) } }

    @Test fun siteList() {
        login("13800000101")
        runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson("{\"customerName\":\"Alice\",\"phone\":\"13800000101\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java))!! } }
        val vm = com.valdevel.feature.GardaLia.ViewModel.SiteListVM()
        rule.setContent { ui.sitelist.SiteListContent(com.valdevel.model.GardaLiaModel.ComeSiteListPageType.Recycle, vm) }
        settle()
        println("TEXTS: " + texts())
        println("SITES: " + vm.siteList.map { it.customerName })
    }

    @Test fun huge() {
        login("13800000102")
        runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson("{\"customerName\":\"Bob\",\"phone\":\"13800000102\",\"telNo\":\"13800000102\",\"communityName\":\"Sunrise Garden\",\"communityId\":1,\"regionId\":8,\"address\":\"1-1-101\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java))!! } }
        val vm = com.valdevel.feature.GardaLia.ViewModel.HugeVM()
        rule.setContent { app.action2.GardaLiaContent(vm) }
        settle(2500)
        println("SITE: " + vm.siteModel.value?.customerName + " REMARKS: " + vm.remarkList.map { it.txt } + " CONFIG: " + vm.configData.value?.serviceTime + " STATUS: " + vm.gardaLiaStatus.value)
        println("TEXTS1: " + texts())
        rule.runOnUiThread { vm.changeSelected(vm.remarkList[1]) ; vm.onGardaLiaClick() }
        settle(2500)
        println("AFTER CALL STATUS: " + vm.gardaLiaStatus.value + " order=" + vm.orderEntity.value?.id + " success=" + vm.showSuccessOrderDialog.value + " remarks=" + vm.orderEntity.value?.tServiceOrder?.remarks)
        rule.runOnUiThread { vm.urgeOrder() }
        settle(1500)
        println("URGED: " + vm.urged.value)
        println("TEXTS2: " + texts())
    }

    @Test fun cancel() {
        login("13800000103")
        val order = runBlocking {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"Cy\",\"telNo\":\"13800000103\",\"communityId\":1,\"address\":\"x\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java)) }
        }.innerData as com.valdevel.model.GardaLiaModel.CreateOrderData
        val vm = com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM()
        rule.setContent { app.action3.CancelOrderContent(1, order.workOrderId, vm) }
        settle(2000)
        println("REASONS: " + vm.list.map { it.name } + " TEXTS: " + texts())
        rule.runOnUiThread { vm.selectedModel.value = vm.list[0]; vm.inputText.value = "no time"; vm.cancelOrder() }
        settle(1500)
        val detail = runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().getRecycleOrderDetail(order.workOrderId) } }.innerData as com.valdevel.model.GardaLiaModel.OrderEntity
        println("AFTER CANCEL: status=" + detail.orderStatusId + " type=" + detail.customOrderType)
    }

    @Test fun addSite() {
        MmkvStore.kv.removeValueForKey("login_model"); com.valdevel.util.AppUtils.loggedInState.value = false
        MmkvStore.putString("SELECTED_SITE", "{\"communityId\":1,\"communityName\":\"Sunrise Garden\",\"regionId\":8,\"latitude\":30.2745,\"longitude\":120.156,\"addressType\":0}")
        val vm = com.valdevel.feature.GardaLia.ViewModel.AddSiteVM()
        vm.isInitialLoad = true
        rule.setContent { app.velravio.ShowAddVelraVio(com.valdevel.model.GardaLiaModel.ComeSiteListPageType.RecycleAddSite, vm) }
        settle(1500)
        println("SITE: " + vm.siteModel?.communityName + " config=" + vm.selectedSiteConfig?.locationTypeId + " TEXTS: " + texts())
        rule.runOnUiThread { vm.buildingInput = "3"; vm.unitInput = "1"; vm.roomInput = "502"; vm.nameInput = "Dan"; vm.phoneInput = "13800000104"; vm.sendCode() }
        settle(1500)
        rule.runOnUiThread { vm.codeInput = server.store.smsCodes["13800000104"] ?: "x"; vm.save() }
        settle(1500)
        println("LOGGED IN: " + com.valdevel.util.AppUtils.isLoggedIn() + " countdown=" + vm.countDownTime)
        val sites = runBlocking { CoroutineRunner.execute { ServiceLocator.restApiService().loadSiteList(com.valdevel.model.GardaLiaModel.SitePara(coverageType = 1)) } }.innerData as com.valdevel.model.GardaLiaModel.SiteListResult
        println("SAVED: " + sites.locationList?.map { it.customerName + " " + it.address + " " + it.telNo })
    }

    @Test fun addSiteList() {
        val vm = com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM()
        rule.setContent { app.velravio.ShowSiteListPermission(com.valdevel.model.GardaLiaModel.ComeSiteListPageType.RecycleAddSite, vm) }
        settle(2000)
        println("COMMUNITIES: " + vm.communityList.map { it.communityName } + " annotation=" + vm.annotationString + " TEXTS: " + texts())
        rule.runOnUiThread { vm.selSiteModel(vm.communityList[0]) }
        println("SELECTED: " + MmkvStore.getString("SELECTED_SITE"))
    }

    @Test fun detailAndRate() {
        login("13800000105")
        val order = runBlocking {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"Eve\",\"telNo\":\"13800000105\",\"communityId\":1,\"communityName\":\"Canal Park\",\"address\":\"2-2-202\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java)) }
        }.innerData as com.valdevel.model.GardaLiaModel.CreateOrderData
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        val vm = com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM()
        rule.setContent { orderdetail.ui.OrderDetailPage(order.workOrderId, vm) }
        settle(2000)
        println("DETAIL: " + vm.orderEntity?.customOrderType + " TEXTS: " + texts())
        rule.runOnUiThread { vm.onReview() }
        println("STORED: " + MmkvStore.getString("RECYCLE_ORDER_MODEL").take(60))
    }

    @Test fun rate() {
        login("13800000106")
        val order = runBlocking {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder(ServiceLocator.apiUrl("https://www.service.example/api/customer/app/auth/deal/createOrder"), Gson().fromJson("{\"customerName\":\"Fay\",\"telNo\":\"13800000106\",\"communityId\":1,\"address\":\"x\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java)) }
        }.innerData as com.valdevel.model.GardaLiaModel.CreateOrderData
        stubserver.RecycleOrdersArea.finishOrderForTest(server, order.workOrderId!!)
        val entity = runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().getRecycleOrderDetail(order.workOrderId) } }.innerData
        MmkvStore.putJson(entity, "RECYCLE_ORDER_MODEL")
        val vm = com.valdevel.feature.GardaLia.ViewModel.OrderRateVM()
        rule.setContent { app.order.rate.OrderRatePage(vm) }
        settle(1500)
        println("RATE rated=" + vm.rated + " TEXTS: " + texts())
        rule.runOnUiThread { vm.rate = 3; vm.inputText = "quick"; vm.rateOrder() }
        settle(1500)
        val after = runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().getRecycleOrderDetail(order.workOrderId) } }.innerData as com.valdevel.model.GardaLiaModel.OrderEntity
        println("AFTER RATE: " + after.customOrderType + " grade=" + after.orderGradeView?.rateService + " " + after.orderGradeView?.reviews)
    }

    @Test fun express() {
        login("13800000107")
        val list = runBlocking { CoroutineRunner.execute { ServiceLocator.restApiService().getExpressOrderList(com.valdevel.model.Me.OrderModel.EMPara()) } }.innerData as com.valdevel.model.Me.OrderModel.EMOrderListResult
        val code = list.orderList!![0].order!!.recycleOrderCode
        val vm = com.valdevel.feature.GardaLia.ViewModel.ExpressVM()
        rule.setContent { express.ui.ExpressDetailPage(code, vm) }
        settle(1500)
        println("EXPRESS: " + vm.orderResult?.order?.myOrderStatus + " waybill=" + vm.orderResult?.orderLogistics?.waybillNo + " TEXTS: " + texts())
    }

    @Test fun bulkyDetail() {
        login("13800000108")
        val site = (runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson("{\"customerName\":\"Gus\",\"phone\":\"13800000108\",\"communityName\":\"Canal Park\",\"communityId\":3,\"address\":\"9\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java))!! } }.innerData as com.valdevel.model.GardaLiaModel.SiteResult).customerLocation!!
        val para = Gson().fromJson("{\"customerPhone\":\"13800000108\",\"customerName\":\"Gus\",\"customerLocationId\":" + site.customerLocationId + ",\"orderType\":1,\"orderRemarks\":\"\",\"orderSource\":5,\"itemList\":[{\"itemCategorySpecId\":101,\"specName\":\"Wardrobe\",\"specPrice\":30.0,\"itemAmount\":2}]}", com.valdevel.model.GardaLiaModel.WoodPara::class.java)
        val created = runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().createLargeOrder(para) } }.innerData as com.valdevel.model.GardaLiaModel.WoodCreateResult
        val id = created.data!!.customerOrderId
        val vm = com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM()
        rule.setContent { app.feature.calldetail.LargeOrderDetailPage(id, vm) }
        settle(1500)
        println("BULKY status=" + vm.orderModel?.getWoodOrderStatusType() + " price=" + vm.orderModel?.getAllPrice() + " TEXTS: " + texts())
        rule.runOnUiThread { app.feature.calldetail.LargeDetailAction(vm, 15).invoke() }
        settle(2500)
        println("AFTER PAY status=" + vm.orderModel?.getWoodOrderStatusType() + " notice=" + app.notice.NoticeState.message.value)
        rule.runOnUiThread { app.feature.calldetail.LargeDetailAction(vm, 9).invoke() }
        settle(1500)
        println("AFTER CANCEL PAY status=" + vm.orderModel?.getWoodOrderStatusType())
        rule.runOnUiThread { app.feature.calldetail.LargeDetailAction(vm, 13).invoke() }
        settle(1500)
        println("AFTER CANCEL status=" + vm.orderModel?.getWoodOrderStatusType())
    }

    @Test fun bulkyPlace() {
        login("13800000109")
        val site = (runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson("{\"customerName\":\"Hal\",\"phone\":\"13800000109\",\"telNo\":\"13800000109\",\"communityName\":\"Canal Park\",\"communityId\":3,\"address\":\"9\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java))!! } }.innerData as com.valdevel.model.GardaLiaModel.SiteResult).customerLocation!!
        val vm = com.valdevel.feature.GardaLia.ViewModel.LargeVM()
        rule.setContent { app.gardalia.large.LargeChoosePage(1, 1, 1, vm) }
        settle(1500)
        println("CATEGORIES: " + vm.categoryList.map { it.categoryName } + " TEXTS: " + texts())
        rule.runOnUiThread { vm.addSpecAmount(vm.selectedCategoryModel!!.specList!![0], 0); vm.addSpecAmount(vm.selectedCategoryModel!!.specList!![0], 0) }
        settle(500)
        rule.runOnUiThread { vm.startAppointmentRecovery(true) }
        println("PICKED: number=" + vm.number + " stored=" + MmkvStore.kv.decodeString("large_specList", null))
    }

    @Test fun bulkyConfirm() {
        login("13800000110")
        val site = (runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson("{\"customerName\":\"Ida\",\"phone\":\"13800000110\",\"telNo\":\"13800000110\",\"communityName\":\"Canal Park\",\"communityId\":3,\"address\":\"9\"}", com.valdevel.model.GardaLiaModel.SiteModel::class.java))!! } }.innerData as com.valdevel.model.GardaLiaModel.SiteResult).customerLocation!!
        MmkvStore.kv.encode("large_specList", "[{\"itemCategorySpecId\":101,\"specName\":\"Wardrobe\",\"specPrice\":30.0,\"itemAmount\":2}]")
        val vm = com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM()
        rule.setContent { app.gardalia.large.LargeConfirmPage(1, 1, 1, vm) }
        settle(1500)
        rule.runOnUiThread { vm.siteModel = site; vm.createOrder() }
        settle(1500)
        val list = runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().getUndoneOrderList() } }.innerData as List<*>
        println("CONFIRM specs=" + vm.specList.map { it.specName } + " orders=" + list.size + " TEXTS: " + texts())
    }
}

package mine

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import app.feedback.ui.LoginScreen
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.account.ui.LoginVMAction
import app.coroutine.CoroutineRunner
import app.dialer2.PhoneDialerImpl
import app.di.ServiceLocator
import app.feedback.ui.MineMenuClickHandler
import app.navigation.Mapper
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.pagination.UploadAvatarCoroutine
import com.google.gson.Gson
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.BlockListVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.ProtocolVM
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.model.Me.MineModel.SettingType
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import com.zhihu.matisse.Matisse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.TestBackend
import java.io.File
import java.lang.ref.WeakReference
import testsupport.waitFor
import testsupport.onIo

/** The mine tab and the pages it opens (issue 10), each job through its view model against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    companion object {
        private lateinit var server: StubServer
        private var phones = 13700000000L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestBackend.fresh()
        }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var phone: String
    private lateinit var nav: NavHostController

    /** A fresh customer logged in as LoginCallback stores it, and the app's graph on a NavController. */
    @Before
    fun logIn() {
        phone = (++phones).toString()
        val info = runBlocking {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
            CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = server.store.smsCodes[phone])) }
        }.innerData as LoginInfo
        MmkvStore.putString("login_model", Gson().toJson(info.loginInfo))
        MmkvStore.putString("UserInfo", Gson().toJson(info.loginInfo?.user))
        nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph("/recycle/visitor") { Mapper(15).invoke(this) }
        RouteNavigator.navControllerRef = WeakReference(nav)
        NoticeState.message.value = ""
    }

    private val user get() = server.store.users[phone]!!
    private val route get() = nav.currentDestination?.route

    // Job 1 and 9 (about): the menu, each entry opening its page.
    @Test
    fun mineTabMenuOpensItsPages() {
        val vm = MineVM()
        vm.loadMineItemData()
        val opened = vm.first.map { MineMenuClickHandler(context, it, 1).invoke(); route.also { nav.popBackStack() } } +
            vm.second.map { MineMenuClickHandler(context, it, 0).invoke(); route.also { nav.popBackStack() } }
        assertEquals(
            listOf(
                "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "/recycle/huge/siteList/{type}",
                "/recycle/mine/serviceCenter/{questionType}", "/recycle/service/area", "/recycle/about", "/recycle/setting/main"
            ),
            opened
        )
    }

    @Test
    fun mineTabAsksLoggedOutUserToLogIn() {
        MmkvStore.kv.removeValueForKey("login_model")
        val vm = MineVM().apply { loadMineItemData() }
        com.valdevel.util.BannerActionHandler.setLoginRequired(false)
        MineMenuClickHandler(context, vm.second[3], 0).invoke()
        assertTrue(com.valdevel.util.BannerActionHandler.loginRequired.value)
        assertEquals("/recycle/visitor", route)
    }

    // Job 2: gender, avatar from the picker (ImagePickerBridgeActivity over Matisse), bind and unbind WeChat.
    @Test
    fun profileGenderAvatarAndWechat() {
        val vm = UserInfoVM()
        vm.editGender(2)
        waitFor { vm.userInfo?.gender == "2" }
        assertEquals("2", user.gender)

        val image = File(context.cacheDir, "pick.jpg")
        image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Matisse.giveImages(Uri.fromFile(image))
        val picker = Robolectric.buildActivity(ImagePickerBridgeActivity::class.java, Intent().putExtra("NUMBER", 1)).setup().get()
        waitFor { picker.isFinishing }
        val picked = shadowOf(picker).resultIntent.getStringArrayListExtra("selected_uris")!!.single()
        onIo { UploadAvatarCoroutine(Uri.parse(picked), context, vm) }
        waitFor { vm.userInfo?.headPic == user.headPic }
        assertTrue(user.headPic!!.contains("/head/"))

        vm.wechatLoginRequest("wx-code")
        waitFor { vm.wechatAppUserModel != null }
        vm.unbind(OpenAppUserKey.Wechat)
        waitFor { vm.wechatAppUserModel == null }
        assertTrue(user.openApps.isEmpty())
    }

    // Job 3: a good nickname is stored; an empty one is refused before any request.
    @Test
    fun nicknameStoredAndEmptyRefused() {
        val vm = EditNickVM()
        vm.editNick()
        assertEquals("请输入昵称!", NoticeState.message.value)
        vm.nickName = "Neo"
        vm.editNick()
        waitFor { user.nickName == "Neo" }
    }

    // Job 4: browse the series, claim an avatar, see it among mine, use it.
    @Test
    fun themeAvatarClaimedAndUsed() {
        val list = BlockListVM().apply { loadList() }
        waitFor { list.seriesList.size == 2 }
        val detail = BlockDetailVM().apply { activityId = list.seriesList[0].activityId; loadDetail() }
        waitFor { detail.avatarModel != null }
        assertEquals(BCSeriesDetailGetViewBtnType.canGet, detail.type)
        detail.checkBCIcon()
        waitFor { detail.type == BCSeriesDetailGetViewBtnType.canSet }

        val mine = BlockVM().apply { loadBCIcon() }
        waitFor { mine.icons.size == 1 }
        mine.selectedAvatarModel = mine.icons[0]
        mine.useBCIcon()
        waitFor { mine.icons.firstOrNull()?.use == true }
        assertEquals(mine.icons[0].nftUrl, user.headPic)
    }

    @Test
    fun themeAvatarSoldOutCannotBeClaimed() {
        val list = BlockListVM().apply { loadList() }
        waitFor { list.seriesList.size == 2 }
        val detail = BlockDetailVM()
        detail.onAvatarClick(list.seriesList[0].avatarList!![1])
        assertEquals(BCSeriesDetailGetViewBtnType.dontGet, detail.type)
        // Using an avatar not owned is refused with the server's message
        val mine = BlockVM().apply { selectedAvatarModel = list.seriesList[1].avatarList!![0] }
        mine.useBCIcon()
        waitFor { NoticeState.message.value == "avatar not owned" }
        assertNull(user.headPic)
    }

    // Job 5: settings main, and its logout button.
    @Test
    fun settingsMainLogsOut() {
        RouteNavigator.navigate("/recycle/setting")
        assertEquals("/recycle/setting/main", route)
        AppUtils.loggedInState.value = true
        LoginVMAction(LoginVM(), 8).invoke()
        assertFalse(AppUtils.isLoggedIn())
        assertEquals("", MmkvStore.getString("UserInfo"))
        // The logout answer (ApiErrorHandler 12) leaves the settings and marks the app logged out
        waitFor { route == "/recycle/visitor" }
        assertFalse(AppUtils.loggedInState.value)
    }

    // Job 5: the settings rows open their pages (the row clicks of LoginScreen, the settings main page, in an activity).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun settingsRowsOpenTheirPages() {
        val activity = ComponentName(context, ComponentActivity::class.java)
        shadowOf(context.packageManager).addActivityIfNotPresent(activity)
        shadowOf(context.packageManager).addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        runAndroidComposeUiTest<ComponentActivity> {
            setContent { LoginScreen(LoginVM()) }
            val rows = onAllNodes(hasClickAction() and !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            val opened = (0..3).map { rows[it].performClick(); waitForIdle(); route.also { nav.popBackStack() } }
            assertEquals(
                listOf("/recycle/setting/safeCenter", "/recycle/setting/forgetPassword", "/recycle/setting/protocol", "/recycle/web/{url}"),
                opened
            )
            assertEquals(2, MmkvStore.kv.decodeInt("PROTOCOL_INDEX", 0))
        }
    }

    // Job 6: agreements (the page index from PROTOCOL_INDEX) and the personal-information list.
    @Test
    fun agreementsAndPersonalInformation() {
        // The stored index as the privacy link stores it (NavigateAction 19, the settings row, stays out of the build)
        MmkvStore.kv.encode("PROTOCOL_INDEX", 1)
        RouteNavigator.navigate("/recycle/setting/protocol")
        assertEquals("/recycle/setting/protocol", route)
        val protocol = ProtocolVM().apply { setContext(context) }
        val page = protocol.getOrCreateWebView(MmkvStore.kv.decodeInt("PROTOCOL_INDEX", 0))
        assertEquals("https://static.app.example/static/app_v4/privacy/privacy.html", shadowOf(page).lastLoadedUrl)

        RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", "type" to SettingType.baseInfo)
        assertEquals("/recycle/setting/userInformation/sub/{type}", route)
        user.nickName = "Ann"
        val info = UserInformationVM().apply { loadProtocolBaseInfo(); loadProtocolIdentityInfo(); loadProtocolUseInfo() }
        waitFor { info.baseInfo != null && info.identityInfo != null && info.useInfo != null }
        assertEquals("Ann", info.baseInfo?.customerNickName?.content)
        assertEquals(phone, info.identityInfo?.phone?.content)
    }

    // Job 7: the FAQ of the question type, and the phone call.
    @Test
    fun serviceCentreFaqAndPhone() {
        val vm = ServiceVM()
        vm.loadQAList(2)
        waitFor { vm.list.size == 2 }
        assertEquals("Orders question 1 of type 2", vm.list[0].questions?.first()?.question)
        PhoneDialerImpl(context).dial("4000000000")
        val dial = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel://4000000000", dial.dataString)
    }

    // Job 8: a text sent shows in the list of earlier feedback; an empty text is refused.
    @Test
    fun feedbackSentAndListed() {
        val vm = IdeaVM()
        vm.createFeedBack()
        assertEquals("请先输入您的问题", NoticeState.message.value)
        vm.input = "The app is fine"
        vm.createFeedBack()
        assertEquals("", vm.input)
        waitFor { vm.backList.size == 1 }
        assertEquals("The app is fine", vm.backList[0].feedback)
    }

    // Job 9: the service area of the chosen region.
    @Test
    fun serviceAreaOfTheRegion() {
        AppUtils.setRegion(Gson().fromJson("{\"id\":7}", RegionModel::class.java))
        val vm = ServiceAreaVM().apply { getArea() }
        waitFor { vm.list.isNotEmpty() }
        assertEquals("Street of region 7", vm.list[0].streetName)
    }

    // Job 10: the order types, the recycle orders and the private-number call on one.
    @Test
    fun orderCentreRecycleOrders() {
        val site = Gson().fromJson("{\"telNo\":\"$phone\",\"address\":\"Road 1\",\"regionId\":7,\"communityId\":1}", SiteModel::class.java)
        runBlocking { CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder("/api/customer/app/auth/deal/createOrder", site) } }
        val vm = OrderVM()
        vm.getOrderCenterCSS(OrderCenterListType.mine)
        waitFor { vm.list.isNotEmpty() }
        // Every customer has the three sections, in their fixed places
        assertEquals(listOf(OrderCenterListType.huge, OrderCenterListType.expressMode, OrderCenterListType.mall), vm.list.map { (it as com.valdevel.model.Me.OrderModel.OrderCenterModel).orderListType })
        vm.loadRecycleOrder()
        vm.loadEMOrderList(0)
        waitFor { vm.recycleOrderList.size == 1 && vm.allExpressOrderList.size == 1 }

        val dialled = CoroutineScope(Dispatchers.Unconfined).async { vm.dialIntent.first() }
        vm.orderEntity = vm.recycleOrderList[0] as com.valdevel.model.GardaLiaModel.OrderEntity
        vm.secretPhoneInput.value = "138 0000 0000"
        vm.loadSecretPhone()
        waitFor { dialled.isCompleted }
        assertEquals("17000000000", runBlocking { dialled.await() })
    }

    // Job 10, shop orders: the unpaid tab and the status tab, and cancelling an unpaid order.
    @Test
    fun orderCentreShopOrderCancelled() {
        runBlocking {
            CoroutineRunner.execute { ServiceLocator.mallV1ApiService().addCart("/online/cart/add/21", 1) }
            CoroutineRunner.execute { ServiceLocator.mallV1ApiService().confirmOrder(com.valdevel.model.MallCart.MCartPara()) }
        }
        val vm = OrderVM()
        vm.loadMallUnpayOrderList(1)
        vm.loadMallOrderList(1)
        waitFor { vm.unpayMallOrderList.size == 1 && vm.mallOrderList.size == 1 }
        val order = vm.unpayMallOrderList[0] as com.valdevel.model.MallMine.MOrderModel
        vm.showMallCancelOrderDialog = true
        vm.cancelOrder(order.saleOrderId!!, 1)
        waitFor { !vm.showMallCancelOrderDialog && vm.unpayMallOrderList.isEmpty() }
    }

    @Test
    fun orderCentreRefusesShortSecretPhone() {
        val vm = OrderVM()
        vm.secretPhoneInput.value = "1380000000"
        vm.loadSecretPhone()
        assertEquals("请输入正确手机号码", NoticeState.message.value)
    }
}

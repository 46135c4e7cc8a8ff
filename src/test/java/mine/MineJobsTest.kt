package mine

import account.Backend
import account.Backend.server
import account.clickables
import account.mineTab
import account.notice
import account.openFromMine
import account.reveal
import account.startWithUser
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import com.google.gson.Gson
import com.valdevel.FeedbackActivity
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.util.AppUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import testsupport.AppRun
import testsupport.onIo
import java.io.File

/** The mine tab and the pages it opens, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private companion object {
        var phones = 13700000000L
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var phone: String

    @Before
    fun setUp() {
        Backend.reset()
        phone = (++phones).toString()
    }

    private val user get() = server.store.users[phone]!!

    /** The app started logged in, with the user info stored as the login stores it ([nick] the server's nickname). */
    private fun start(nick: String = ""): AppRun = startWithUser(phone, nick)

    /** The profile, as the mine tab's header (showing the nickname) opens it. */
    private fun AppRun.profile(nick: String): UserInfoVM {
        mineTab()
        clickText(nick)
        until("the profile") { route() == "/recycle/user/Info" }
        return vm()
    }

    // The menu's entries open their pages.
    @Test
    fun mineTabMenuOpensItsPages() {
        start().use { run ->
            run.mineTab()
            val opened = listOf("我的订单", "我的地址薄", "我的客服", "服务范围", "关于蓝鲸", "设置").map { title ->
                run.reveal(title)
                run.clickText(title)
                run.until("$title's page") { run.route() != "/recycle/main/{index}" }
                run.route().also { run.back(); run.until("the mine tab") { run.route() == "/recycle/main/{index}" } }
            }
            assertEquals(
                listOf(
                    "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "/recycle/huge/siteList/{type}",
                    "/recycle/mine/serviceCenter/{questionType}", "/recycle/service/area", "/recycle/about", "/recycle/setting/main"
                ),
                opened
            )
        }
    }

    /**
     * The gender row's dialog stores the second gender while none is set; a gallery file that is no image
     * uploads nothing, and the avatar from the gallery (ImagePickerBridgeActivity over the Matisse stand-in) is
     * uploaded and shown; a WeChat binding shows when the profile is opened again, and its row's sheet unbinds it.
     */
    @Test
    fun profileGenderAvatarAndWechat() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        start("Ann").use { run ->
            val vm = run.profile("Ann")
            run.until("the user") { vm.userInfo?.accountPhone == phone }
            assertNull(vm.userInfo?.gender)
            // Rows: back, avatar, nickname, gender, WeChat; the dialog's options come last
            run.click(run.clickables()[3])
            run.until("the gender dialog") { vm.showGenderDialog }
            run.click(run.clickables().last())
            run.until("the second gender shown") { vm.userInfo?.gender == "1" && "1" in run.texts() }
            assertEquals("1", user.gender)

            fun pick(file: File) {
                Matisse.giveImages(Uri.fromFile(file))
                run.click(run.clickables()[1])
                run.until("the icon sheet") { vm.showIconSheet }
                // The sheet's options: theme avatars, camera, gallery, cancel
                run.click(run.clickables().takeLast(4)[2])
                val main = shadowOf(run.controller.get())
                val pick = main.nextStartedActivityForResult
                assertEquals(ImagePickerBridgeActivity::class.java.name, pick.intent.component?.className)
                val picker = Robolectric.buildActivity(ImagePickerBridgeActivity::class.java, pick.intent).setup().get()
                run.until("the picked image") { picker.isFinishing }
                main.receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            }
            // A picked file that is no image uploads nothing, and the app goes on (the decoder answers null, as a device's does)
            ShadowBitmapFactory.setAllowInvalidImageData(false)
            pick(File(context.cacheDir, "notes.jpg").apply { writeText("not an image") })
            run.frames(1000)
            assertNull(user.headPic)
            val image = File(context.cacheDir, "pick.jpg")
            image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            pick(image)
            run.until("the uploaded avatar") { user.headPic != null && vm.userInfo?.headPic == user.headPic }
            assertTrue(user.headPic!!.contains("/head/"))

            // WeChat's answer to the binding (the code WeChatManager hands on)
            vm.wechatLoginRequest("wx-code")
            run.until("bound") { user.openApps.isNotEmpty() }
            run.back()
            val again = run.profile("Ann")
            run.until("the binding shown") { again.wechatAppUserModel != null }
            run.click(run.clickables()[4])
            run.until("the binding sheet") { again.showBindView }
            // The sheet's buttons: cancel, then the unbinding
            run.click(run.clickables().last())
            run.until("unbound") { user.openApps.isEmpty() && again.wechatAppUserModel == null }
        }
    }

    /** The gallery bridge recreated (after rotation or process death) while the picker is on top waits for that picker's image. */
    @Test
    fun galleryBridgeRecreatedWaitsForThePickerOnTop() {
        val image = Uri.fromFile(File(context.cacheDir, "pick.jpg"))
        val picker = Robolectric.buildActivity(ImagePickerBridgeActivity::class.java, Intent(context, ImagePickerBridgeActivity::class.java)).setup(Bundle()).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isFinishing)
        // The picker on top answers the recreated bridge
        Matisse.giveImages(image)
        Matisse.from(picker).choose(MimeType.ofImage()).forResult(233)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        assertEquals(listOf(image.toString()), shadowOf(picker).resultIntent.getStringArrayListExtra("selected_uris"))
    }

    // The nickname and the profile's reload: an empty nickname is refused; a good one is stored, and the profile shows it.
    @Test
    fun nicknameStoredAndShownOnTheProfile() {
        start("Ann").use { run ->
            run.profile("Ann")
            run.click(run.clickables()[2])
            run.until("the nickname page") { run.route() == "/recycle/user/nick" }
            val nick = run.vm<EditNickVM>()
            nick.nickName = ""
            nick.editNick()
            assertEquals("请输入昵称!", run.notice())
            nick.nickName = "Neo"
            nick.editNick()
            run.until("back on the profile, showing it") { run.route() == "/recycle/user/Info" && "Neo" in run.texts() }
            assertEquals("Neo", user.nickName)
        }
    }

    // From the profile's icon sheet: the theme avatars, the series, one claimed, then used.
    @Test
    fun themeAvatarClaimedAndUsed() {
        start("Ann").use { run ->
            val profile = run.profile("Ann")
            run.click(run.clickables()[1])
            run.until("the icon sheet") { profile.showIconSheet }
            run.click(run.clickables().takeLast(4)[0])
            run.until("my theme avatars") { run.route() == "/recycle/user/block" }
            run.until("none yet") { "您还没有收藏的主题头像" in run.texts() }
            run.click(run.clickables().last())
            run.until("the series page") { run.route() == "/recycle/user/blockList" }
            // The page left behind goes with its transition (its back arrow would stand beside this one's)
            run.frames(800)
            run.until("the series") { run.clickables().size > 1 }
            run.click(run.clickables()[1])
            run.until("a series' detail") { run.route() == "/recycle/user/blockDetail/{activityId}" }
            val detail = run.vm<BlockDetailVM>()
            run.until("its avatar") { detail.avatarModel != null }
            assertEquals(BCSeriesDetailGetViewBtnType.canGet, detail.type)
            detail.checkBCIcon()
            run.until("claimed") { detail.type == BCSeriesDetailGetViewBtnType.canSet }
            run.back()
            run.back()
            run.until("my theme avatars again") { run.route() == "/recycle/user/block" }
            val mineAgain = run.vm<BlockVM>()
            run.until("mine listed") { mineAgain.icons.size == 1 }
            mineAgain.selectedAvatarModel = mineAgain.icons[0]
            mineAgain.useBCIcon()
            run.until("in use") { mineAgain.icons.firstOrNull()?.use == true }
            assertEquals(mineAgain.icons[0].nftUrl, user.headPic)
        }
    }

    // The settings rows open their pages (rows after the top bar's back).
    @Test
    fun settingsRowsOpenTheirPages() {
        start().use { run ->
            run.openFromMine("设置", "/recycle/setting/main")
            val opened = (1..4).map { row ->
                run.click(run.clickables()[row])
                run.until("row $row's page") { run.route() != "/recycle/setting/main" }
                run.route().also { run.back(); run.until("settings") { run.route() == "/recycle/setting/main" } }
            }
            assertEquals(
                listOf("/recycle/setting/safeCenter", "/recycle/setting/forgetPassword", "/recycle/setting/protocol", "/recycle/web/{url}"),
                opened
            )
        }
    }

    // The agreement at the settings row (PROTOCOL_INDEX 2) shows its web page.
    @Test
    fun agreementPageShowsItsDocument() {
        start().use { run ->
            run.openFromMine("设置", "/recycle/setting/main")
            run.click(run.clickables()[3])
            run.until("the agreement page") { run.route() == "/recycle/setting/protocol" }
            fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
            run.until("its web page") { webViews(run.decor).isNotEmpty() }
            assertEquals("https://app.example", shadowOf(webViews(run.decor).single()).lastLoadedUrl)
        }
    }

    // The about page's personal-information row opens the list, whose first type shows the server's nickname.
    @Test
    fun aboutPageOpensThePersonalInformationList() {
        start("about-nick").use { run ->
            run.openFromMine("关于蓝鲸", "/recycle/about")
            run.clickText("个人信息收集清单")
            run.until("the list") { run.route() == "/recycle/setting/userInformation" }
            run.clickText("用户基本信息")
            run.until("the basic information") { "about-nick" in run.texts() }
        }
    }

    // The FAQ of the question type, and the phone dialog's call.
    @Test
    fun serviceCentreFaqAndPhone() {
        start().use { run ->
            run.openFromMine("我的客服", "/recycle/mine/serviceCenter/{questionType}")
            run.until("the questions") { "Orders question 1 of type 1" in run.texts() }
            // The bottom bar: feedback, phone; the phone dialog's buttons: cancel, call
            run.click(run.clickables().last())
            run.until("the phone dialog") { run.vm<ServiceVM>().showPhone }
            run.click(run.clickables().last())
            val dial = shadowOf(run.controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel://4000000000", dial.dataString)
        }
    }

    // The service centre's feedback button opens FeedbackActivity: an empty text is refused; a sent one shows in the list.
    @Test
    fun feedbackSentAndListed() {
        start().use { run ->
            run.openFromMine("我的客服", "/recycle/mine/serviceCenter/{questionType}")
            run.until("the buttons") { run.clickables().size >= 3 }
            // The bottom bar: feedback, phone
            run.click(run.clickables().let { it[it.size - 2] })
            val started = shadowOf(run.controller.get()).nextStartedActivity
            assertEquals(FeedbackActivity::class.java.name, started.component?.className)
            val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started).setup()
            val vm = androidx.lifecycle.ViewModelProvider(feedback.get())[IdeaVM::class.java]
            run.until("the list loaded") { !vm.isLoading }
            vm.createFeedBack()
            assertEquals("请先输入您的问题", run.notice())
            vm.input = "The app is fine"
            vm.createFeedBack()
            run.until("the feedback shown") { "The app is fine" in run.texts() }
            assertEquals("The app is fine", vm.backList.single().feedback)
            feedback.pause().stop().destroy()
        }
    }

    // The service area of the chosen region.
    @Test
    fun serviceAreaOfTheRegion() {
        AppUtils.setRegion(Gson().fromJson("{\"id\":7}", RegionModel::class.java))
        start().use { run ->
            run.openFromMine("服务范围", "/recycle/service/area")
            run.until("the streets") { "Street of region 7" in run.texts() }
        }
    }

    // The recycle orders by type, and the masked-number call, which refuses a short number.
    @Test
    fun orderCentreRecycleOrders() {
        start().use { run ->
            val site = Gson().fromJson("{\"telNo\":\"$phone\",\"address\":\"Road 1\",\"regionId\":7,\"communityId\":1}", SiteModel::class.java)
            onIo { CoroutineRunner.execute { ServiceLocator.recycleApiService().createOrder("/api/customer/app/auth/deal/createOrder", site) } }
            run.openFromMine("我的订单", "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}")
            val vm = run.vm<OrderVM>()
            // Every customer has the three sections, in their fixed places
            run.until("the sections") { vm.list.size == 3 }
            assertEquals(listOf(OrderCenterListType.huge, OrderCenterListType.expressMode, OrderCenterListType.mall), vm.list.map { (it as com.valdevel.model.Me.OrderModel.OrderCenterModel).orderListType })
            run.until("the recycle order shown") { vm.recycleOrderList.size == 1 && "waiting" in run.texts() }
            val id = "" + (vm.recycleOrderList[0] as com.valdevel.model.GardaLiaModel.OrderEntity).id
            assertTrue(id in run.texts())
            run.clickText("旧衣回收")
            run.until("the express order shown") {
                vm.allExpressOrderList.size == 1 && (vm.allExpressOrderList[0] as com.valdevel.model.Me.OrderModel.EMOrderResult).order?.recycleOrderCode in run.texts()
            }

            run.clickText("星河再生")
            run.until("the recycle order again") { "waiting" in run.texts() }
            // The recycle row's actions: urge, call
            run.click(run.clickables().last())
            run.until("the number dialog") { vm.showSecretPhoneView.value }
            vm.secretPhoneInput.value = "1380000000"
            vm.loadSecretPhone()
            assertEquals("请输入正确手机号码", run.notice())
            vm.secretPhoneInput.value = "138 0000 0000"
            vm.loadSecretPhone()
            run.until("dialled") { shadowOf(run.controller.get()).peekNextStartedActivity()?.dataString == "tel://17000000000" }
        }
    }

    // Shop orders: an unpaid order's row shows its status; its cancel asks in the order's dialog (OrderScreenKt2);
    // closing it keeps the order, confirming cancels it and the to-pay tab empties.
    @Test
    fun orderCentreShopOrderCancelledThroughItsDialog() {
        start().use { run ->
            onIo {
                CoroutineRunner.execute { ServiceLocator.mallV1ApiService().addCart("/online/cart/add/21", 1) }
                CoroutineRunner.execute { ServiceLocator.mallV1ApiService().confirmOrder(com.valdevel.model.MallCart.MCartPara(address = "1-1-101")) }
            }
            // As the shop's mine tab opens all its orders (ClickAction 9); the to-pay status tab (second of five) shows the unpaid ones
            RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "selectedIndex" to 2, "mallSelectedIndex" to 0, "comeType" to com.valdevel.model.Me.OrderModel.OrderCenterListType.mall)
            val vm = run.vm<OrderVM>()
            run.until("the shop tab") { "星河集市" in run.texts() }
            run.clickText("星河集市")
            run.until("all shop orders") { vm.mallOrderList.isNotEmpty() && (vm.mallOrderList.last() as com.valdevel.model.MallMine.MOrderModel).orderCode in run.texts() }
            run.click(run.tabs().takeLast(5)[1])
            run.until("the unpaid order shown") { vm.unpayMallOrderList.size == 1 && (vm.unpayMallOrderList[0] as com.valdevel.model.MallMine.MOrderModel).orderCode in run.texts() }
            assertTrue("unpaid" in run.texts())
            // The unpaid row's actions: cancel, pay; the dialog's buttons: close, confirm
            val cancel = { run.clickables().let { it[it.size - 2] } }
            run.click(cancel())
            run.until("the dialog") { vm.showMallCancelOrderDialog }
            run.click(run.clickables().let { it[it.size - 2] })
            run.until("closed") { !vm.showMallCancelOrderDialog }
            run.frames()
            assertEquals(1, vm.unpayMallOrderList.size)
            run.click(cancel())
            run.until("the dialog again") { vm.showMallCancelOrderDialog }
            run.click(run.clickables().last())
            run.until("cancelled") { !vm.showMallCancelOrderDialog && vm.unpayMallOrderList.isEmpty() }
        }
    }
}

package account

import account.Backend.server
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.notice.NoticeState
import com.igexin.sdk.PushManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valdevel.AliDialogActivity
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.WeChatManager
import com.valdevel.wxapi.WXEntryActivity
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
import org.robolectric.android.controller.ActivityController
import testsupport.AppRun
import testsupport.composeRoots

/** Logging in and the one-tap page, through MainActivity's login root as the program starts it. */
@RunWith(RobolectricTestRunner::class)
class LoginRootJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** The one-tap page the login root opens when a carrier login is there (a logged-out tap on the mine tab's orders). */
    private fun AppRun.oneTapPage(token: String): ViewGroup {
        PhoneNumberAuthHelper.giveToken(token)
        mineTab()
        clickText("我的订单")
        var page: ViewGroup? = null
        until("the one-tap page") { page = decor.findViewWithTag(PhoneNumberAuthHelper.PAGE_TAG); page != null }
        return page!!
    }

    /** The tap targets of the compose content inside [view]. */
    private fun clickablesIn(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeRoots().filter { generateSequence(it.view) { v -> v.parent as? View }.any { v -> v === view } }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** The one-tap page's login button gives the carrier's token; the app logs that number in and binds the push alias. */
    @Test
    fun oneTapPageLogsTheCarrierNumberIn() {
        server.store.carrierPhones["carrier-token-5"] = "13800000055"
        AppRun.start().use { run ->
            val page = run.oneTapPage("carrier-token-5")
            (0 until page.childCount).map { page.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
            val alias = { server.store.users["13800000055"]?.id?.toString() }
            run.until("the login and the alias") { AppUtils.loggedInState.value && alias() != null && PushManager.getInstance().boundAlias == alias() }
            assertEquals("13800000055", AppUtils.getUserInfo()?.accountPhone)
            assertNull(run.decor.findViewWithTag(PhoneNumberAuthHelper.PAGE_TAG))
            assertFalse(BannerActionHandler.loginRequired.value)
            assertEquals("/recycle/main/{index}", run.route())
        }
    }

    /**
     * The one-tap page's other-login view opens the login-choice dialog (AliDialogActivity) with the page's tick;
     * there WeChat without the agreement only asks for it, with it goes to the WeChat SDK, which finds no WeChat app
     * here. The page's back button leaves the page and the login request.
     */
    @Test
    fun oneTapPageOpensTheLoginChoiceDialogAndGoesBack() {
        AppRun.start().use { run ->
            val page = run.oneTapPage("carrier-token-6")
            run.click(clickablesIn(page.getChildAt(0)).single())
            val started = shadowOf(run.controller.get()).nextStartedActivityForResult.intent
            assertEquals(AliDialogActivity::class.java.name, started.component?.className)
            assertFalse(started.getBooleanExtra("protocol_status", true))

            val dialog = Robolectric.buildActivity(AliDialogActivity::class.java, started).setup()
            run.frames()
            // The card's taps: mask, card, close, WeChat, phone, agreement tick
            val taps = { clickablesIn(dialog.get().window.decorView) }
            run.click(taps()[3])
            assertEquals("", NoticeState.message.value)
            run.click(taps()[5])
            run.click(taps()[3])
            assertEquals("微信登录处理失败", run.notice())
            assertFalse(WeChatManager.api!!.isWXAppInstalled)
            dialog.pause().stop().destroy()

            run.click(clickablesIn(page.getChildAt(1)).single())
            assertNull(run.decor.findViewWithTag(PhoneNumberAuthHelper.PAGE_TAG))
            assertFalse(BannerActionHandler.loginRequired.value)
        }
    }

    /** WeChat installed: its package with WeChat's public signing certificate, which the SDK checks. */
    private fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(WECHAT_CERT))
    })

    /** The one-tap page's login-choice dialog, the agreement ticked, its WeChat login answered by WeChat with [code]. */
    private fun AppRun.weChatFromTheDialog(code: String): ActivityController<AliDialogActivity> {
        installWeChat()
        click(clickablesIn(oneTapPage("carrier-token-7").getChildAt(0)).single())
        val dialog = Robolectric.buildActivity(AliDialogActivity::class.java, shadowOf(controller.get()).nextStartedActivityForResult.intent).setup()
        frames()
        val taps = { clickablesIn(dialog.get().window.decorView) }
        click(taps()[5])
        click(taps()[3])
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
        return dialog
    }

    /**
     * WeChat from the one-tap page's login-choice dialog, the WeChat user bound to a phone: that phone logs in,
     * and the dialog, the one-tap page and the login request go, leaving the user on the mine tab.
     */
    @Test
    fun weChatFromTheOneTapDialogLogsTheBoundPhoneIn() {
        val phone = "13900000311"
        server.store.loginPhone(phone)
        accountArea("wechatUsers")["wx-code-311"] = 311
        accountArea("wechatPhones")[311] = phone
        AppRun.start().use { run ->
            val dialog = run.weChatFromTheDialog("wx-code-311")
            run.until("logged in, the dialog closed") { AppUtils.loggedInState.value && dialog.get().isFinishing }
            run.until("the one-tap page gone") { run.decor.findViewWithTag<View>(PhoneNumberAuthHelper.PAGE_TAG) == null }
            assertFalse(BannerActionHandler.loginRequired.value)
            assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)
            assertEquals("/recycle/main/{index}", run.route())
        }
    }

    /**
     * The same without a bound phone: the bind page opens with the dialog and the one-tap page gone; binding by
     * code logs in and steps back to the mine tab, the login request cleared.
     */
    @Test
    fun weChatFromTheOneTapDialogWithoutPhoneBindsOneByCode() {
        val phone = "13900000312"
        AppRun.start().use { run ->
            val dialog = run.weChatFromTheDialog("wx-code-312")
            run.until("the bind page, the dialog closed") { run.route() == "/recycle/login/bind" && dialog.get().isFinishing }
            assertNull(run.decor.findViewWithTag(PhoneNumberAuthHelper.PAGE_TAG))
            run.bindByCode(phone)
            assertFalse(BannerActionHandler.loginRequired.value)
        }
    }

    /**
     * The login page's WeChat login (WeChat installed: its package with WeChat's public signing certificate, which
     * the SDK checks) answered through WXEntryActivity.onResp as the SDK calls it; a WeChat user without a phone binds
     * one at /recycle/login/bind by SMS code, which logs in and goes back past the login page.
     */
    @Test
    fun weChatLoginWithoutPhoneBindsOneByCode() {
        val phone = "13900000301"
        installWeChat()
        AppRun.start().use { run ->
            run.mineTab()
            run.clickText("我的订单")
            run.until("the login page") { run.route() == "/recycle/login" }
            run.vm<LoginVM>().wechatLogin(run.controller.get())
            Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
                .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-301" })
            run.until("the bind page") { run.route() == "/recycle/login/bind" }
            assertTrue("wx-code-301" in accountArea("wechatUsers"))
            assertFalse(AppUtils.loggedInState.value)

            run.bindByCode(phone)
            assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)
        }
    }

    /** The bind page's phone bound by SMS code, which logs in and steps back to the mine tab. */
    private fun AppRun.bindByCode(phone: String) {
        val bind = vm<BindVM>()
        frames(800)
        bind.phoneInput = phone
        bind.sendCode()
        until("the code") { server.store.smsCodes.containsKey(phone) }
        bind.codeInout = server.store.smsCodes[phone]!!
        bind.login()
        until("logged in, back on the mine tab") { AppUtils.loggedInState.value && route() == "/recycle/main/{index}" }
    }

    private companion object {
        /** WeChat's public signing certificate, as the WeChat SDK (WXApiImplComm) compares it. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}

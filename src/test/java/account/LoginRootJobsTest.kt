package account

import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.igexin.sdk.PushManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valdevel.MainActivity
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.wxapi.WXEntryActivity
import com.valdevel.StartTest.Companion.route
import com.valdevel.StartTest.Companion.runUntil
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.TestBackend
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 9, jobs 2 and 3, through MainActivity's login root as the program starts it. */
@RunWith(RobolectricTestRunner::class)
class LoginRootJobsTest {
    @Before
    fun setUp() {
        Backend.reset()
        BannerActionHandler.setLoginRequired(false)
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
    }

    /** Leaves no stored consent or login request behind for the classes after this one. */
    @After
    fun tearDown() {
        MmkvStore.kv.clearAll()
        BannerActionHandler.setLoginRequired(false)
    }

    /** Job 2: a request needing a login asks the one-tap page; with no carrier login the app opens /recycle/login. */
    @Test
    fun loginRequiredWithoutCarrierLoginOpensTheLoginPage() {
        val app = TestBackend.startMain()
        runUntil { route() == "/recycle/main/{index}" }
        assertEquals("/recycle/main/{index}", route())

        BannerActionHandler.setLoginRequired(true)
        runUntil { route() == "/recycle/login" }
        assertEquals("/recycle/login", route())
        assertFalse(BannerActionHandler.loginRequired.value)
        app.pause().stop().destroy()
    }

    /**
     * Job 3: the login page's WeChat login (WeChat installed: its package with WeChat's public signing
     * certificate, which the SDK checks) answered through WXEntryActivity.onResp as the SDK calls it;
     * the code reaches the server, and a WeChat user without a phone goes to /recycle/login/bind
     * (its screen takes the stored AppUserId into its BindVM).
     */
    @Test
    fun weChatAnswerThroughWXEntryActivityLeadsAPhonelessUserToBind() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
        val app = TestBackend.startMain()
        val main = app.get()
        runUntil { route() == "/recycle/main/{index}" }

        LoginVM().wechatLogin(main)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-902" })
        runUntil { route() == "/recycle/login/bind" }
        assertEquals("/recycle/login/bind", route())
        assertTrue("wx-code-902" in accountArea("wechatUsers"))
        assertFalse(AppUtils.loggedInState.value)
        app.pause().stop().destroy()
    }

    /**
     * Issue 5, one-tap login: the one-tap stand-in, given a carrier token by this test, answers the
     * root's token request; the app sends the token to the server (aliLogin), which logs in the phone
     * the carrier names; the customer info is stored and the Getui push alias bound to the user.
     */
    @Test
    fun oneTapCarrierTokenLogsTheNumberInAndBindsThePushAlias() {
        Backend.server.store.carrierPhones["carrier-token-5"] = "13800000055"
        val app = TestBackend.startMain()
        runUntil { route() == "/recycle/main/{index}" }

        PhoneNumberAuthHelper.giveToken("carrier-token-5")
        BannerActionHandler.setLoginRequired(true)
        val alias = { Backend.server.store.users["13800000055"]?.id?.toString() }
        runUntil { AppUtils.loggedInState.value && alias() != null && PushManager.getInstance().boundAlias == alias() }
        assertEquals(alias(), PushManager.getInstance().boundAlias)
        assertEquals("13800000055", AppUtils.getUserInfo()?.accountPhone)
        assertFalse(BannerActionHandler.loginRequired.value)
        app.pause().stop().destroy()
    }

    private companion object {
        /** WeChat's public signing certificate, as the WeChat SDK (WXApiImplComm) compares it. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}

package account

import account.Backend.nextNotice
import account.Backend.server
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.AppUtils
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.MmkvStore
import java.security.KeyStore
import java.security.Signature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubkeystore.AndroidKeyStoreStandIn
import testsupport.waitFor

/** Issue 9, jobs 3, 6 and 7: WeChat login and binding, biometric payment, deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /**
     * Job 3: the WeChat code (as WXEntryActivity hands it to the login dialog) with no phone bound
     * leads to /recycle/login/bind; binding by SMS code logs in, and the next WeChat login is direct.
     */
    @Test
    fun weChatLoginWithoutPhoneBindsOneThenLogsInDirectly() {
        val phone = "13900000301"
        AliDialogVM().wechatLoginRequest("wx-code-301")
        waitFor { MmkvStore.kv.decodeInt("AppUserId", 0) != 0 }
        assertFalse(AppUtils.loggedInState.value)

        // As BindScreen starts its view model.
        val bind = BindVM()
        bind.appUserId = MmkvStore.kv.decodeInt("AppUserId", 0)
        bind.phoneInput = phone
        bind.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        bind.codeInout = server.store.smsCodes[phone]!!
        bind.login()
        waitFor { AppUtils.loggedInState.value == true }
        assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)

        Backend.reset()
        AliDialogVM().wechatLoginRequest("wx-code-301")
        waitFor { AppUtils.loggedInState.value == true }
        assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)
    }

    /** Job 6: biometric payment opened at /recycle/setting/la/auth (key signed, SMS code) shows Open at openLA, then closes. */
    @Test
    fun biometricPaymentOnAndOff() {
        AndroidKeyStoreStandIn.install()
        val phone = "13900000302"
        Backend.logIn(phone)
        val auth = AuthLAVM()
        auth.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        auth.codeInput = server.store.smsCodes[phone]!!
        var content: String? = null
        auth.fullSign { content = it }
        assertNotNull(content)
        // BiometricActivity's signing once the prompt is passed: the key's signature of the content, as hex.
        val key = (BiometricKeyHelper.getInstance().keyStore.getEntry("hugeCollectionSignPrivate", null) as KeyStore.PrivateKeyEntry).privateKey
        val sign = Signature.getInstance("SHA256withECDSA").run { initSign(key); update(content!!.toByteArray()); sign() }
        auth.openLA(sign.joinToString("") { "%02x".format(it) })
        waitFor { accountArea("soterKeys").containsKey(phone) }

        val open = OpenLAVM()
        open.loadLAStatus()
        waitFor { open.status == SoterAuthenticationStatus.Open }
        open.closeLA()
        waitFor { open.status == SoterAuthenticationStatus.Close }
        assertFalse(accountArea("soterKeys").containsKey(phone))
    }

    /** Job 7: tip -> code -> done (/recycle/setting/release/...): afterwards the server refuses that account's login. */
    @Test
    fun deletedAccountCannotLogInAgain() {
        val phone = "13900000303"
        Backend.logIn(phone)
        val release = ReleaseVM()
        release.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        release.input = server.store.smsCodes[phone]!!
        release.releaseAccount()
        waitFor { server.store.users[phone] == null }

        Backend.reset()
        val login = LoginVM()
        login.phone.value = phone
        login.sendCode()
        waitFor { login.countDownTime == 60 }
        nextNotice()
        login.code.value = server.store.smsCodes[phone]!!
        login.login()
        assertEquals("account deleted", nextNotice())
        assertFalse(AppUtils.loggedInState.value)
        assertNull(AppUtils.getLoginToken())
    }
}

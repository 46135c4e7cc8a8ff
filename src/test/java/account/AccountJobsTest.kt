package account

import account.Backend.server
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.BiometricActivity
import com.valdevel.feature.Me.ViewModel.AuthLAVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubkeystore.AndroidKeyStoreStandIn
import testsupport.AppRun
import testsupport.onIo

/** Biometric payment and deleting the account, from settings → safe centre. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** Settings → safe centre, whose rows are: back, login password, the switch's row and switch, biometric payment, deletion. */
    private fun AppRun.safeCentre() {
        openFromMine("设置", "/recycle/setting/main")
        click(clickables()[1])
        until("the safe centre") { route() == "/recycle/setting/safeCenter" }
    }

    /**
     * The biometric payment page (a strong fingerprint here) shows it off; its row opens /recycle/setting/la/auth,
     * where the SMS code and the key signed in BiometricActivity (at a retry after an unrecognised attempt) open it; the page
     * then shows it on, and its row closes it.
     */
    @Test
    fun biometricPaymentOnAndOff() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
            .apply { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
        val phone = "13900000302"
        startWithUser(phone).use { run ->
            run.safeCentre()
            run.click(run.clickables().let { it[it.size - 2] })
            run.until("the biometric payment page") { run.route() == "/recycle/setting/openLA" }
            assertEquals(SoterAuthenticationStatus.Close, run.vm<OpenLAVM>().status)
            run.click(run.clickables()[1])
            run.until("the biometric auth page") { run.route() == "/recycle/setting/la/auth" }
            val auth = run.vm<AuthLAVM>()
            auth.sendCode()
            run.until("the code") { server.store.smsCodes.containsKey(phone) }
            auth.codeInput = server.store.smsCodes[phone]!!
            auth.fullSign { auth.openLA(passPrompt(Intent(app, BiometricActivity::class.java).putExtra("SIGN", it), unrecognisedFirst = true).resultIntent.getStringExtra("extra_signature")!!) }
            run.until("opened, back on the page") { accountArea("soterKeys").containsKey(phone) && run.route() == "/recycle/setting/openLA" }
            run.back()
            run.click(run.clickables().let { it[it.size - 2] })
            val open = run.vm<OpenLAVM>()
            run.until("shown open") { open.status == SoterAuthenticationStatus.Open }
            run.click(run.clickables()[1])
            run.until("closed") { !accountArea("soterKeys").containsKey(phone) }
        }
    }

    /** With no phone bound (the user info's accountPhone empty), the biometric auth page and the deletion code page open. */
    @Test
    fun pagesShowingTheMaskedPhoneOpenWithNoPhoneBound() {
        startWithUser("13900000304").use { run ->
            MmkvStore.putJson(AppUtils.getUserInfo()!!.copy(accountPhone = ""), "UserInfo")
            for (route in listOf("/recycle/setting/la/auth", "/recycle/setting/release/code")) {
                RouteNavigator.navigate(route)
                run.until(route) { run.route() == route }
                run.frames(1000)
            }
        }
    }

    /**
     * Deletion's tip, then the code page: the code deletes the account and opens the done page, whose button goes
     * home logged out; the server then refuses that account's login.
     */
    @Test
    fun deletedAccountCannotLogInAgain() {
        val phone = "13900000303"
        startWithUser(phone).use { run ->
            run.safeCentre()
            run.click(run.clickables().last())
            run.until("the deletion tip") { run.route() == "/recycle/setting/release/tip" }
            run.click(run.clickables().last())
            run.until("the code page") { run.route() == "/recycle/setting/release/code" }
            val release = run.vm<ReleaseVM>()
            release.sendCode()
            run.until("the code") { server.store.smsCodes.containsKey(phone) }
            release.input = server.store.smsCodes[phone]!!
            release.releaseAccount()
            run.until("the done page") { run.route() == "/recycle/setting/release/done" }
            assertNull(server.store.users[phone])
            run.click(run.clickables().last())
            run.until("home, logged out") { run.route() == "/recycle/main/{index}" }
            assertFalse(AppUtils.loggedInState.value)
            assertNull(AppUtils.getLoginToken())
        }
        val refused = onIo {
            CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
            CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = server.store.smsCodes[phone])) }
        }
        assertEquals("account deleted", refused.outerData?.toastString())
    }
}

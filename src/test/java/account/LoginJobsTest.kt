package account

import account.Backend.nextNotice
import account.Backend.server
import app.account.ui.LoginVMAction
import app.auth.AliDialogAction
import app.auth.ProtocolToggleAction
import app.notice.NoticeState
import com.valdevel.AliDialogActivity
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.util.WeChatManager
import org.robolectric.Robolectric
import app.di.ServiceLocator
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.waitFor

/** Issue 9, jobs 1 and 4: logging in by SMS code at /recycle/login, and logging out. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** Job 1: code sent, agreement ticked, login stores token and user info; later calls carry the token. */
    @Test
    fun smsCodeLoginStoresTheLoginAndLaterCallsCarryTheToken() {
        val phone = "13900000101"
        val vm = LoginVM()
        vm.phone.value = phone
        LoginVMAction(vm, 9).invoke()
        waitFor { vm.countDownTime == 60 }
        vm.code.value = server.store.smsCodes[phone]!!
        assertTrue(vm.canLogin)

        LoginVMAction(vm, 7).invoke()
        assertTrue(vm.showProtocolDialog)
        LoginVMAction(vm, 1).invoke()
        LoginVMAction(vm, 7).invoke()
        waitFor { AppUtils.loggedInState.value == true }

        assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)
        val token = AppUtils.getLoginToken()!!
        assertEquals(phone, server.store.sessions[token]?.phone)
        val info = runBlocking { CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() } }
        assertEquals(phone, (info.innerData as UserInfo).accountPhone)
    }

    /** Job 1's error path: a wrong code is refused and the login page shows its message. */
    @Test
    fun wrongSmsCodeIsRefusedWithItsMessage() {
        val phone = "13900000102"
        val vm = LoginVM()
        vm.phone.value = phone
        vm.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        nextNotice()
        vm.code.value = if (server.store.smsCodes[phone] == "000000") "111111" else "000000"
        vm.protocolSelectedStatus.value = true
        LoginVMAction(vm, 7).invoke()
        assertEquals("验证失败", nextNotice())
        assertFalse(AppUtils.loggedInState.value)
        assertNull(AppUtils.getLoginToken())
    }

    /**
     * Job 3: the login-choice dialog (AliDialogActivity): WeChat login without the agreement ticked
     * only asks for it; ticked, it goes to the WeChat SDK, which finds no WeChat app here.
     */
    @Test
    fun loginChoiceDialogAsksForTheAgreementBeforeWeChat() {
        val activity = Robolectric.buildActivity(AliDialogActivity::class.java).setup().get()
        val vm = AliDialogVM()
        AliDialogAction(vm, activity, 2).invoke()
        assertTrue(vm.showProtocolDialog)
        assertEquals("", NoticeState.message.value)

        ProtocolToggleAction(vm, 1).invoke()
        ProtocolToggleAction(vm, 0).invoke()
        AliDialogAction(vm, activity, 2).invoke()
        assertEquals("微信登录处理失败", nextNotice())
        assertFalse(WeChatManager.api!!.isWXAppInstalled)
        assertFalse(WeChatManager.loginInProgress)
    }

    /** Job 4: logging out clears the token and user info, shows the logged-out state. */
    @Test
    fun logOutClearsTheLogin() {
        val phone = "13900000103"
        val vm = Backend.logIn(phone)
        LoginVMAction(vm, 8).invoke()
        waitFor { AppUtils.loggedInState.value == false }
        assertNull(AppUtils.getLoginToken())
        assertNull(AppUtils.getUserInfo())
    }
}

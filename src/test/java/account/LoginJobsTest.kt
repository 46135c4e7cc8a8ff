package account

import account.Backend.server
import app.account.ui.LoginVMAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun
import testsupport.onIo

/** Logging in at /recycle/login when a page needs it, and logging out. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** Opens the login page as a logged-out user's tap on the mine tab's orders does (no carrier login here). */
    private fun AppRun.openLoginPage(): LoginVM {
        mineTab()
        clickText("我的订单")
        until("the login page") { route() == "/recycle/login" }
        return vm()
    }

    /**
     * The tap that needs a login opens one login page, whose agreement link opens the agreement; the code is sent, the login asks for the agreement
     * until it is ticked, then stores token and user info and returns to the mine tab; later calls carry the token.
     */
    @Test
    fun smsLoginFromTheMineTabReturnsThereLoggedIn() {
        val phone = "13900000101"
        AppRun.start().use { run ->
            val vm = run.openLoginPage()
            run.frames(480)
            assertEquals(listOf("/recycle/login"), run.backStack().filter { it == "/recycle/login" })
            // The agreement text's link (its end) opens the agreement page
            val agreement = run.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "我已认真阅读并同意" } }.boundsInRoot
            run.tapAt(agreement.right - 1f, agreement.center.y)
            run.until("the agreement page") { run.route() == "/recycle/setting/protocol" }
            run.back()
            run.until("the login page again") { run.route() == "/recycle/login" }
            vm.phone.value = phone
            LoginVMAction(vm, 9).invoke()
            assertEquals("验证码发送成功", run.notice())
            vm.code.value = server.store.smsCodes[phone]!!
            LoginVMAction(vm, 7).invoke()
            assertTrue(vm.showProtocolDialog)
            LoginVMAction(vm, 1).invoke()
            LoginVMAction(vm, 7).invoke()
            run.until("the mine tab logged in") { AppUtils.loggedInState.value && run.route() == "/recycle/main/{index}" }
            assertFalse("/recycle/login" in run.backStack())
            val token = AppUtils.getLoginToken()!!
            assertEquals(phone, server.store.sessions[token]?.phone)
            val info = onIo { CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() } }
            assertEquals(phone, (info.innerData as UserInfo).accountPhone)
        }
    }

    /** The code login's error path: a wrong code is refused with the page's message and nothing is stored. */
    @Test
    fun wrongSmsCodeIsRefusedWithItsMessage() {
        val phone = "13900000102"
        AppRun.start().use { run ->
            val vm = run.openLoginPage()
            vm.phone.value = phone
            LoginVMAction(vm, 9).invoke()
            assertEquals("验证码发送成功", run.notice())
            vm.code.value = if (server.store.smsCodes[phone] == "000000") "111111" else "000000"
            LoginVMAction(vm, 1).invoke()
            LoginVMAction(vm, 7).invoke()
            assertEquals("验证失败", run.notice())
            assertEquals("/recycle/login", run.route())
            assertNull(AppUtils.getLoginToken())
        }
    }

    /** The settings page's logout button ends the login on the server, then clears it and shows the logged-out tab. */
    @Test
    fun logOutFromSettingsEndsTheLoginOnTheServer() {
        val phone = "13900000103"
        AppRun.start(phone).use { run ->
            val token = AppUtils.getLoginToken()!!
            run.openFromMine("设置", "/recycle/setting/main")
            run.click(run.clickables().last())
            run.until("logged out") { !AppUtils.loggedInState.value }
            assertNull(server.store.sessions[token])
            assertNull(AppUtils.getLoginToken())
            assertNull(AppUtils.getUserInfo())
            assertEquals("/recycle/main/{index}", run.route())
        }
    }
}

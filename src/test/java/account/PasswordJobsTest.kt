/*
 * Runs the password features through the app against the stub server: a forgotten password reset
 * by SMS code and then used for a password login, and the safe centre's login and payment
 * passwords. Each test starts from Backend.reset, moves between pages by tapping clickables() by
 * index (top to bottom, then left to right), sets the page view models' inputs directly and calls
 * their actions. Results are checked in the stub server's account area via accountArea, and each
 * run.notice() call clears the message it returns, so the next check sees only a new notice.
 */
package account

import account.Backend.server
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.account.ui.LoginVMAction
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.model.Me.LoginModel.LoginType
import com.valdevel.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun

/** The password login, the forgotten-password link, the safe centre's passwords. */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /**
     * The login page's password page has the forgotten-password link: the password is reset there by SMS code, which
     * logs in; the new password then logs in on the password page.
     */
    @Test
    fun forgottenPasswordLinkResetsThePasswordBySmsCode() {
        // The login creates the phone's account on the stub server; the reset after it clears the
        // app's stored login, so the run below starts logged out while the server keeps the user.
        val phone = "13900000203"
        AppRun.login(phone)
        Backend.reset()
        AppRun.start().use { run ->
            run.mineTab()
            run.clickText("我的订单")
            run.until("the login page") { run.route() == "/recycle/login" }
            // The second tap target on the login page must lead to the password page, since the
            // forgotten-password link is looked for on the next line.
            run.click(run.clickables()[1])
            // Tap targets with text but no editable text are links, not input fields; in
            // top-to-bottom order the forgotten-password link is the last of them.
            val link = run.clickables().filter { it.config.getOrNull(SemanticsProperties.Text) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null }
            run.click(link.last())
            run.until("the forgotten-password page") { run.route() == "/recycle/setting/forgetPassword" }
            val forget = run.vm<ForgetPasswordVM>()
            forget.phoneInput = phone
            forget.sendCode()
            assertEquals("验证码发送成功", run.notice())
            forget.codeInput = server.store.smsCodes[phone]!!
            forget.newInput = "forgot1"
            forget.enterInput = "forgot1"
            // canSubmit is expected to hold only once the code, the new password and its matching
            // repeat are all filled in.
            assertTrue(forget.canSubmit())
            forget.resetPassword()
            run.until("logged in, back on the mine tab") { AppUtils.loggedInState.value && run.route() == "/recycle/main/{index}" }
            // The stub server keeps the reset password by phone in its account area's passwords
            // map.
            assertEquals("forgot1", accountArea("passwords")[phone])
        }
        // Clears the app's login again but not the server, so the second run has to log in with
        // the new password.
        Backend.reset()
        AppRun.start().use { run ->
            run.mineTab()
            run.clickText("我的订单")
            run.until("the login page") { run.route() == "/recycle/login" }
            val vm = run.vm<LoginVM>()
            vm.loginType.value = LoginType.PW
            vm.phone.value = phone
            vm.pw.value = "forgot1"
            // Action 1 ticks the agreement; without it, action 7 only asks for the agreement (see
            // LoginJobsTest) instead of logging in.
            LoginVMAction(vm, 1).invoke()
            LoginVMAction(vm, 7).invoke()
            run.until("logged in by password") { AppUtils.loggedInState.value && run.route() == "/recycle/main/{index}" }
            assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)
        }
    }

    /**
     * Settings → safe centre: the login password set (its page checks the repeat), then the payment password set and
     * its switch turned on, each stored by the server.
     */
    @Test
    fun safeCentreSetsTheLoginAndPaymentPasswords() {
        val phone = "13900000201"
        AppRun.start(phone).use { run ->
            run.openFromMine("设置", "/recycle/setting/main")
            run.click(run.clickables()[1])
            run.until("the safe centre") { run.route() == "/recycle/setting/safeCenter" }
            run.click(run.clickables()[1])
            run.until("the password page") { run.route() == "/recycle/setting/editPassword" }
            val pw = run.vm<EditPasswordVM>()
            pw.newInput = "secret1"
            pw.enterInput = "secret2"
            pw.updatePassword()
            // A repeat that differs from the new password is refused with this notice, and nothing
            // is stored.
            assertEquals("原密码与新密码不相同", run.notice())
            pw.enterInput = "secret1"
            pw.updatePassword()
            run.until("the password stored and the page left") { accountArea("passwords")[phone] == "secret1" && run.route() == "/recycle/setting/safeCenter" }

            // The switch (a row's Switch) turns the payment password on; its row then opens the payment password page
            run.click(run.clickables().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
            run.until("the switch stored") { accountArea("payPasswordFlags")[phone] == 1 }
            // The payment password row appears only after the switch is on, raising the page's tap
            // targets above six.
            run.until("the payment password row") { run.clickables().size > 6 }
            // The tap target right after the switch, in top-to-bottom order, is the payment
            // password row.
            run.click(run.clickables()[run.clickables().indexOfFirst { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } + 1])
            run.until("the payment password page") { run.route() == "/recycle/setting/editPayPassword" }
            val pay = run.vm<EditPayPasswordVM>()
            pay.input = "123456"
            pay.enterInput = "123457"
            pay.setPayPassword()
            assertEquals("两次输入的密码不一致", run.notice())
            pay.enterInput = "123456"
            pay.setPayPassword()
            run.until("the payment password stored") { accountArea("payPasswords")[phone] == "123456" }
        }
    }
}

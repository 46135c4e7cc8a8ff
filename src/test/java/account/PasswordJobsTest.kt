package account

import account.Backend.nextNotice
import account.Backend.server
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import app.account.ui.SafeCenterCallback
import com.valdevel.model.Me.LoginModel.LoginType
import com.valdevel.model.Me.MineModel.SetPasswordType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.waitFor

/** Issue 9, job 5 (and job 1's password login): the password pages of the settings and the safe centre. */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {
    @Before
    fun setUp() = Backend.reset()

    private fun passwordLogin(phone: String, password: String): LoginVM {
        Backend.reset()
        val vm = LoginVM()
        vm.loginType.value = LoginType.PW
        vm.phone.value = phone
        vm.pw.value = password
        assertTrue(vm.canLogin)
        vm.login()
        return vm
    }

    /** Set the login password (/recycle/setting/editPassword), then log in with it; a wrong password is refused. */
    @Test
    fun setLoginPasswordThenPasswordLoginWorks() {
        val phone = "13900000201"
        Backend.logIn(phone)
        val vm = EditPasswordVM()
        vm.type = SetPasswordType.SetPasswordFirst
        vm.newInput = "secret1"
        vm.enterInput = "secret1"
        assertTrue(vm.canSubmit())
        vm.updatePassword()
        waitFor { accountArea("passwords")[phone] == "secret1" }

        passwordLogin(phone, "secret1")
        waitFor { AppUtils.loggedInState.value == true }
        assertEquals(phone, AppUtils.getUserInfo()?.accountPhone)

        passwordLogin(phone, "secret2")
        assertEquals("password mismatch", nextNotice())
        assertFalse(AppUtils.loggedInState.value)
    }

    /** Changing the password checks the old one (status 1: the page's own message) and the repeat. */
    @Test
    fun changePasswordRefusesAWrongOldPasswordAndAMismatchedRepeat() {
        val phone = "13900000202"
        Backend.logIn(phone)
        accountArea("passwords")[phone] = "oldpass"
        val vm = EditPasswordVM()
        vm.type = SetPasswordType.SetPasswordModify
        vm.firstInput = "wrongold"
        vm.newInput = "newpass"
        vm.enterInput = "newpas2"
        vm.updatePassword()
        assertEquals("原密码与新密码不相同", nextNotice())

        vm.enterInput = "newpass"
        vm.updatePassword()
        assertEquals("原密码验证失败", nextNotice())
        assertEquals("oldpass", accountArea("passwords")[phone])
    }

    /** Forgotten password (/recycle/setting/forgetPassword): reset by SMS code, which logs in; the new password then logs in. */
    @Test
    fun resetForgottenPasswordBySmsCode() {
        val phone = "13900000203"
        Backend.logIn(phone)
        Backend.reset()
        val vm = ForgetPasswordVM()
        vm.phoneInput = phone
        vm.sendCode()
        assertEquals("验证码发送成功", nextNotice())
        vm.codeInput = server.store.smsCodes[phone]!!
        vm.newInput = "forgot1"
        vm.enterInput = "forgot1"
        assertTrue(vm.canSubmit())
        vm.resetPassword()
        waitFor { AppUtils.loggedInState.value == true }

        passwordLogin(phone, "forgot1")
        waitFor { AppUtils.loggedInState.value == true }
    }

    /** Payment password (/recycle/setting/editPayPassword) and its switch in the safe centre (/recycle/setting/safeCenter). */
    @Test
    fun setPayPasswordAndSwitchItOn() {
        val phone = "13900000204"
        Backend.logIn(phone)
        val pay = EditPayPasswordVM()
        pay.input = "123456"
        pay.enterInput = "123457"
        assertTrue(pay.canSubmit())
        pay.setPayPassword()
        assertEquals("两次输入的密码不一致", nextNotice())
        pay.enterInput = "123456"
        pay.setPayPassword()
        waitFor { accountArea("payPasswords")[phone] == "123456" }

        val safe = SafeCenterVM()
        SafeCenterCallback(1, safe).invoke(true)
        waitFor { accountArea("payPasswordFlags")[phone] == 1 }
        waitFor { AppUtils.getUserInfo()?.payPasswordFlag == 1 }
    }
}

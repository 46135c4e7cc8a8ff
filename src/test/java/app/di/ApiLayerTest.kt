/*
 * Calls the app's ServiceLocator services directly against an in-process stub server and checks
 * the response handling. A success envelope reaches RequestExecutor.handleResponse's success
 * callback, and an error envelope reaches the error callback with its sub code and message. A call
 * made after the login info is stored in MmkvStore carries the token. One server is started for
 * the whole class, so every test uses its own phone number to keep the shared store apart.
 */
package app.di

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.google.gson.Gson
import com.valdevel.model.AbstractModel
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.model.SubCodeType
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.TestBackend
import testsupport.onIo

/** The app's ServiceLocator against the stub API server, started in-process. */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server is created once for the class, and its store (SMS codes, sessions)
            // persists across the tests.
            server = TestBackend.fresh()
        }
    }

    private fun sendCode(phone: String) = runBlocking {
        CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
    }

    private fun login(phone: String, code: String?) = runBlocking {
        CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = code)) }
    }

    @Test
    fun successEnvelopeReachesOnSuccess() = onIo {
        // A non-null marker value, so the assertion shows that the success callback ran and set an
        // empty payload.
        var payload: Any? = "unset"
        RequestExecutor.handleResponse(sendCode("13800000001"), { payload = it }, { throw AssertionError(it?.subMessage) })
        assertEquals("", payload)
    }

    @Test
    fun errorEnvelopeReachesOnErrorWithSubCode() = onIo {
        sendCode("13800000002")
        var error: AbstractModel? = null
        // The stub server refuses this code with the validate_err sub code and the message "code
        // mismatch".
        RequestExecutor.handleResponse(login("13800000002", "000000x"), { throw AssertionError("no success expected") }, { error = it })
        assertEquals(SubCodeType.validate_err, error?.subCode)
        assertEquals("code mismatch", error?.subMessage)
    }

    @Test
    fun callAfterLoginCarriesTheToken() = runBlocking {
        val phone = "13800000003"
        sendCode(phone)
        val loginInfo = login(phone, server.store.smsCodes[phone]).innerData as LoginInfo
        // No token has been stored yet, so customerInfo answers with the auth_err sub code.
        assertEquals(SubCodeType.auth_err, CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() }.outerData?.subCode)

        // Stored as LoginCallback stores it; ServiceLocator's client reads it back for X-AUTH-TOKEN.
        MmkvStore.putString("login_model", Gson().toJson(loginInfo.loginInfo))
        val info = CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() }
        assertEquals(phone, (info.innerData as UserInfo).accountPhone)
        // Passes whether the sub message is absent or empty.
        assertNull(info.outerData?.subMessage?.ifEmpty { null })
    }
}

package mall

import com.valdevel.util.MmkvStore
import stubserver.StubServer
import testsupport.TestBackend

/** A fresh stub server for each mall test class. */
object MallServer {
    lateinit var server: StubServer

    fun start() {
        server = TestBackend.fresh()
    }

    private var nextPhone = 13900000000L

    /** Logs a new customer in as the login page leaves it: the token stored under "login_model". */
    fun login(): String {
        val phone = (nextPhone++).toString()
        val token = server.store.login(phone, server.store.issueCode(phone))
        MmkvStore.putString("login_model", "{\"X-AUTH-TOKEN\":\"$token\"}")
        return phone
    }

    fun logout() = MmkvStore.putString("login_model", "")
}


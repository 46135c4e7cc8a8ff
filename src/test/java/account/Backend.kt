package account

import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import stubserver.StubServer
import testsupport.TestBackend
import testsupport.waitFor

/**
 * The stub API server shared by the wallet and account tests (started once; the app's
 * ServiceLocator keeps the address it first reads), and the waits the view models need.
 */
object Backend {
    val server: StubServer get() = TestBackend.server

    /** A fresh start: logged out, no stored pages' state, no navigator, no notice. */
    fun reset() {
        server
        MmkvStore.kv.clearAll()
        RouteNavigator.navControllerRef = null
        AppUtils.loggedInState.value = false
        NoticeState.message.value = ""
    }

    /** Waits for the next notice the app shows and returns it. */
    fun nextNotice(): String {
        waitFor { NoticeState.message.value.isNotEmpty() }
        return NoticeState.message.value.also { NoticeState.message.value = "" }
    }

    /** Logs the phone in by SMS code on the login page's view model; returns once the user info is stored. */
    fun logIn(phone: String): LoginVM {
        val vm = LoginVM()
        vm.phone.value = phone
        vm.sendCode()
        waitFor { server.store.smsCodes.containsKey(phone) }
        vm.code.value = server.store.smsCodes[phone]!!
        vm.login()
        waitFor { AppUtils.loggedInState.value == true }
        NoticeState.message.value = ""
        return vm
    }

    fun user(phone: String) = server.store.users[phone]!!
}

/** A field of the stub server's account area (passwords, payPasswords, payPasswordFlags, soterKeys ...), by phone. */
@Suppress("UNCHECKED_CAST")
fun accountArea(field: String): MutableMap<Any, Any> {
    val areas = Class.forName("stubserver.StubServer").getDeclaredField("AREAS").apply { isAccessible = true }.get(null) as List<Any>
    val area = areas.first { it.javaClass.simpleName == "AccountArea" }
    return area.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(area) as MutableMap<Any, Any>
}

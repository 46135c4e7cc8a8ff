package account

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import stubserver.StubServer
import testsupport.AppRun
import testsupport.TestBackend
import testsupport.composeRoots
import testsupport.onIo
import testsupport.waitFor
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import com.valdevel.BiometricActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The stub API server shared by the account and mine tests, and a fresh start for each test. */
object Backend {
    val server: StubServer get() = TestBackend.server

    /** A fresh start: logged out, no stored pages' state, no navigator, no notice, no login request. */
    fun reset() {
        server
        MmkvStore.kv.clearAll()
        RouteNavigator.navControllerRef = null
        AppUtils.loggedInState.value = false
        NoticeState.message.value = ""
        BannerActionHandler.setLoginRequired(false)
    }

    /** Waits for the next notice the app shows and returns it. */
    fun nextNotice(): String {
        waitFor { NoticeState.message.value.isNotEmpty() }
        return NoticeState.message.value.also { NoticeState.message.value = "" }
    }

    /** Logs the phone in by SMS code on a login page's view model; returns once the user info is stored. */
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

/** The app started logged in as [phone] ([nick] its nickname on the server), its user info stored as the login page stores it. */
fun startWithUser(phone: String, nick: String = ""): AppRun {
    AppRun.login(phone)
    Backend.user(phone).nickName = nick
    MmkvStore.putJson(onIo { CoroutineRunner.execute { ServiceLocator.mallApiService().customerInfo() } }.innerData, "UserInfo")
    return AppRun.start(phone)
}

/** A field of the stub server's account area (passwords, payPasswords, payPasswordFlags, soterKeys ...), by phone. */
@Suppress("UNCHECKED_CAST")
fun accountArea(field: String): MutableMap<Any, Any> {
    val areas = Class.forName("stubserver.StubServer").getDeclaredField("AREAS").apply { isAccessible = true }.get(null) as List<Any>
    val area = areas.first { it.javaClass.simpleName == "AccountArea" }
    return area.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(area) as MutableMap<Any, Any>
}

/** The nodes that take a tap, window by window (the activity's first), each window's as seen: top to bottom, left to right. */
@Suppress("UnusedReceiverParameter")
fun AppRun.clickables(): List<SemanticsNode> = composeRoots().flatMap { root ->
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
}

/** The main screen's mine tab, as its tab bar item is tapped. */
fun AppRun.mineTab() {
    click(tabs()[2])
    until("the mine menu") { "我的订单" in texts() }
}

/** Scrolls the screen's vertical list until [text] shows. */
fun AppRun.reveal(text: String) = until("$text shown") {
    text in texts() || run {
        nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 200f)
        false
    }
}

/** The routes of the back stack, bottom first. */
fun AppRun.backStack(): List<String?> = RouteNavigator.currentController().currentBackStack.value.map { it.destination.route }.filterNotNull()

/** Runs frames until the app shows a notice, and returns it. */
fun AppRun.notice(): String {
    until("a notice") { NoticeState.message.value.isNotEmpty() }
    return NoticeState.message.value.also { NoticeState.message.value = "" }
}

/** Opens [route] from the mine tab's row [title] and waits for it. */
fun AppRun.openFromMine(title: String, route: String) {
    mineTab()
    reveal(title)
    clickText(title)
    until(route) { route() == route }
}

/** A finger's tap at ([x], [y]) of the activity's compose root, for what reads pointer input rather than semantics. */
@Suppress("UnusedReceiverParameter")
fun AppRun.tapAt(x: Float, y: Float) {
    val view = composeRoots().first().view
    val down = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** BiometricActivity with the content to sign: its prompt is passed through the callback the code gave it. */
fun passPrompt(intent: Intent, unrecognisedFirst: Boolean = false): ShadowActivity {
    val activity = Robolectric.buildActivity(BiometricActivity::class.java, intent).setup().get()
    val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    val field = { name: String -> BiometricViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(prompt) }
    val result = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
        .apply { isAccessible = true }.newInstance(field("mCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    if (unrecognisedFirst) {
        // A first attempt the sensor does not recognise, after which the prompt stays open for the retry
        (field("mClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationFailed()
        check(!activity.isFinishing) { "BiometricActivity ended at an unrecognised attempt" }
    }
    (field("mClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result)
    return shadowOf(activity)
}

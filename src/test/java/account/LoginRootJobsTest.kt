package account

import com.valdevel.MainActivity
import com.valdevel.StartTest.Companion.route
import com.valdevel.StartTest.Companion.runUntil
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 9, jobs 2 and 3, through MainActivity's login root as the program starts it. */
@RunWith(RobolectricTestRunner::class)
class LoginRootJobsTest {
    @Before
    fun setUp() {
        Backend.reset()
        BannerActionHandler.setLoginRequired(false)
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
    }

    /** Job 2: a request needing a login asks the one-tap page; with no carrier login the app opens /recycle/login. */
    @Test
    fun loginRequiredWithoutCarrierLoginOpensTheLoginPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runUntil { route() == "/recycle/main/{index}" }
        assertEquals("/recycle/main/{index}", route())

        BannerActionHandler.setLoginRequired(true)
        runUntil { route() == "/recycle/login" }
        assertEquals("/recycle/login", route())
        assertFalse(BannerActionHandler.loginRequired.value)
    }
}

package recycle

import android.app.Application
import android.os.Looper
import app.coroutine.CoroutineRunner
import app.di.ServiceLocator
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.SiteResult
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.TestBackend

/** The stub server in-process, a logged-in account, and a wait that lets the main looper run the view models' callbacks. */
abstract class RecycleTestBase {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestBackend.fresh()
        }
    }

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication() as Application)
        MmkvStore.kv.clearAll() // other test classes' stored login and region stay in the sandbox
    }

    fun <T> onIo(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }

    /** Logs in as LoginCallback does: SMS code, then the login model stored. */
    fun login(phone: String) = onIo {
        CoroutineRunner.execute { ServiceLocator.recycleApiService().sendCode(LoginPara(phone = phone + "__x")) }
        val info = CoroutineRunner.execute { ServiceLocator.restApiService().login(LoginPara(phone = phone, code = server.store.smsCodes[phone])) }.innerData as LoginInfo
        MmkvStore.putString("login_model", Gson().toJson(info.loginInfo))
        AppUtils.loggedInState.value = true
    }

    fun addSite(json: String): SiteModel = onIo {
        (CoroutineRunner.execute { ServiceLocator.recycleApiService().addSite(Gson().fromJson(json, SiteModel::class.java))!! }.innerData as SiteResult).customerLocation!!
    }

    /** Idles the main looper until cond holds (5 s at most). */
    fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}

package recycle

import android.app.Application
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
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.TestBackend
import testsupport.onIo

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

}

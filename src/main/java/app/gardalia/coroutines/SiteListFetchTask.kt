/*
 * Loads the site list from the REST service, using parameters read from a shared reference.
 */
package app.gardalia.coroutines

import app.di.ServiceLocator
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.net.RestApiService
import kotlin.jvm.internal.Ref

/**
 * 站点列表页面使用的挂起任务，负责调用接口。
 */
class SiteListFetchTask(
    private val paraRef: Ref.ObjectRef<*>
) {

    /**
     * 触发网络请求获取站点列表。
     */
    suspend fun run() = run {
        val service: RestApiService = ServiceLocator.restApiService()
        // The cast throws ClassCastException if the reference holds anything other than a
        // SitePara.
        service.loadSiteList(this.paraRef.element as SitePara)
    }
}

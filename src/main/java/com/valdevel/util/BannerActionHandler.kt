/*
 * Turns a banner tap into one app action: a tab switch or route, a WebView page, a background HTTP
 * call, an alert or upgrade dialog, a notice, or a mini-program event. A banner that needs login
 * while the user is logged out only sets loginRequired and does nothing else. Dialogs and product
 * data are Compose states that the UI reads and resets. Tab switches and mini-program opens go out
 * on a shared flow with no replay, so events sent while nothing collects are lost.
 */
package com.valdevel.util

import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.model.HomeModel.HomeModel.BannerConfigAction
import com.valdevel.model.HomeModel.HomeModel.BannerConfigLoginStatus
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.Me.LoginModel.LoginModel
import androidx.compose.runtime.mutableStateOf
import app.di.ServiceLocator
import app.navigation.RouteNavigator
import app.notice.NoticeState
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// MARK: - BannerActionHandler

/**
 * Banner 点击动作统一分发中心。
 *
 * 调用 `handle(config)` 按动作类型分发：
 * - appPage  → 原生跳转（跳 Tab 或路由）
 * - webView  → 打开 H5 WebView（注入登录 token + HUGE-SOURCE）
 * - request  → 后台发起 HTTP 请求
 * - alert    → 显示弹窗
 * - toast    → 显示提示
 * - openWxMiniApp → 发出 ToMiniProgram 事件
 * - upgrade  → 显示升级弹窗
 *
 * 需要登录而未登录时设置 loginRequired。
 */
object BannerActionHandler {

    // MARK: Shared flow（extraBufferCapacity=1）
    @JvmField val navigationEvents = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)
    /**
     * Read-only view of navigationEvents for collectors; emitters use navigationEvents directly.
     */
    val events: SharedFlow<Any> = navigationEvents.asSharedFlow()

    // MARK: 便捷发射器
    @JvmStatic fun emitMallTab(index: Int) { navigationEvents.tryEmit(ToMallMainTabEvent(index)) }

    /**
     * Only ever set to true inside handle; the UI must reset it through setLoginRequired(false)
     * after showing login.
     */
    @JvmField val loginRequired = mutableStateOf(false)

    /**
     * Both the alert and upgrade actions fill this pair, so the dialog must tell them apart from
     * alertConfig.
     */
    @JvmField val alertVisible = mutableStateOf(false)
    @JvmField val alertConfig = mutableStateOf<BannerConfig?>(null)

    @JvmField val product = mutableStateOf<MProductModel?>(null)
    /**
     * Turns true only in setProduct and is never cleared here, so it stays true after the first
     * product is stored.
     */
    @JvmField val productReady = mutableStateOf(false)

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun currentProduct(): MProductModel? = product.value

    @JvmStatic fun setLoginRequired(value: Boolean) { loginRequired.value = value }

    @JvmStatic fun setProduct(model: MProductModel) {
        product.value = model
        productReady.value = true
    }

    /** Banner 点击统一处理入口 */
    @JvmStatic fun handle(config: BannerConfig) {
        // 需要登录的 Banner 先检查登录态
        if (config.getLoginStatus == BannerConfigLoginStatus.toLogin && !AppUtils.isLoggedIn()) {
            // Returns before any action runs, so the tap is not replayed after login.
            setLoginRequired(true)
            return
        }

        when {
            config.getBannerConfigAction == BannerConfigAction.appPage -> {
                val route = config.androidRoute ?: return
                // Routes that still hold a "${" placeholder or the package name are dropped with
                // no feedback.
                if (route.contains("\${") || route.contains("com.valdevel")) return
                // The login route never navigates; it raises the same flag as the login check
                // above.
                if (route == "/recycle/login") {
                    setLoginRequired(true)
                    return
                }
                if (route.contains("/recycle/main")) {
                    // The tab index is the last path segment: "/recycle/main/2" gives 2, while
                    // "/recycle/main" yields "main", which is not a number and falls back to 0.
                    val index = route.substringAfterLast("/").toIntOrNull() ?: 0
                    navigationEvents.tryEmit(ToMainTabEvent(index))
                } else if (route.contains("/mall/main")) {
                    val index = route.substringAfterLast("/").toIntOrNull() ?: 0
                    emitMallTab(index)
                } else {
                    RouteNavigator.navigate(route)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.webView -> {
                val url = config.url ?: return

                // Picks the separator so the source flag starts or extends the query: "page"
                // becomes "page?HUGE-SOURCE=android", and "page?a=1" becomes
                // "page?a=1&HUGE-SOURCE=android".
                var urlStr = if (url.contains("?")) {
                    "$url&HUGE-SOURCE=android"
                } else {
                    "$url?HUGE-SOURCE=android"
                }

                // The token is added unescaped; the whole string is encoded only once, further
                // down.
                AppUtils.getLoginToken()?.let { token ->
                    urlStr += "&token=$token"
                }

                val loginJson = MmkvStore.getString("login_model")
                // A stored login model that is present but fails to parse throws here, inside the
                // click handler.
                val login = if (loginJson.isNotEmpty()) AppUtils.gson.fromJson(loginJson, LoginModel::class.java) else null
                login?.h5Code?.takeIf { it.isNotEmpty() }?.let { code ->
                    urlStr += "&code=$code"
                }

                // The full URL is form-encoded into a single value so it fits in the {url} path
                // argument; spaces become "+".
                val encodedUrl = URLEncoder.encode("$urlStr&HUGE-BUILD-NO=7030", "UTF-8")
                RouteNavigator.navigate("/recycle/web/{url}", "url" to encodedUrl)
            }

            config.getBannerConfigAction == BannerConfigAction.request -> {
                val apiUrl = config.url ?: return

                // execute() blocks, so the call runs on the IO scope and handle returns at once.
                ioScope.launch {
                    requestBannerControl(apiUrl)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.alert -> {
                alertConfig.value = config
                alertVisible.value = true
            }

            config.getBannerConfigAction == BannerConfigAction.toast -> {
                // A banner with no content shows nothing.
                config.content?.let { message ->
                    NoticeState.showNotice(message)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.openWxMiniApp -> {
                // tryEmit does not suspend; if the one-slot buffer is full, the event is dropped.
                navigationEvents.tryEmit(ToMiniProgram(config))
            }

            config.getBannerConfigAction == BannerConfigAction.upgrade -> {
                alertConfig.value = config
                alertVisible.value = true
            }
        }
    }

    /** Fires the banner's request: a GET of its url on the app's client; the answer is not read. */
    private fun requestBannerControl(url: String) {
        // An IOException is swallowed, so a failed request gives the user no sign.
        try {
            ServiceLocator.httpClient().newCall(Request.Builder().url(url).build()).execute().close()
        } catch (e: IOException) {
        }
    }
}

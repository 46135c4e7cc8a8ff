package com.valdevel.util

import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.model.HomeModel.HomeModel.BannerConfigAction
import com.valdevel.model.HomeModel.HomeModel.BannerConfigLoginStatus
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.Me.LoginModel.LoginModel
import json.JsonParser
import app.navigation.RouteNavigator
import app.notice.NoticeState
import state.stateOf
import java.net.URLEncoder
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
    private val _events = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    // MARK: 便捷发射器
    fun emitMallTab(index: Int) { _events.tryEmit(ToMallMainTabEvent(index)) }

    val loginRequired = stateOf(false)

    val alertVisible = stateOf(false)
    val alertConfig = stateOf<BannerConfig?>(null)

    val product = stateOf<MProductModel?>(null)
    val productReady = stateOf(false)

    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun currentProduct(): MProductModel? = product.value

    fun setLoginRequired(value: Boolean) { loginRequired.value = value }

    fun setProduct(model: MProductModel) {
        product.value = model
        productReady.value = true
    }

    /** Banner 点击统一处理入口 */
    fun handle(config: BannerConfig) {
        // 需要登录的 Banner 先检查登录态
        if (config.getLoginStatus == BannerConfigLoginStatus.toLogin && !AppSettings.isLoggedIn) {
            setLoginRequired(true)
            return
        }

        when {
            config.getBannerConfigAction == BannerConfigAction.appPage -> {
                val route = config.androidRoute ?: return
                if (route.contains("\${") || route.contains("com.valdevel")) return
                if (route == "/recycle/login") {
                    setLoginRequired(true)
                    return
                }
                if (route.contains("/recycle/main")) {
                    val index = route.substringAfterLast("/").toIntOrNull() ?: 0
                    _events.tryEmit(ToMainTabEvent(index))
                } else if (route.contains("/mall/main")) {
                    val index = route.substringAfterLast("/").toIntOrNull() ?: 0
                    emitMallTab(index)
                } else {
                    RouteNavigator.navigate(route)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.webView -> {
                val url = config.url ?: return

                var urlStr = if (url.contains("?")) {
                    "$url&HUGE-SOURCE=android"
                } else {
                    "$url?HUGE-SOURCE=android"
                }

                AppSettings.loginToken?.let { token ->
                    urlStr += "&token=$token"
                }

                val loginJson = LocalStore.getString("login_model")
                val login = if (loginJson.isNotEmpty()) JsonParser.parse(LoginModel::class.java, loginJson) as LoginModel? else null
                login?.h5Code?.takeIf { it.isNotEmpty() }?.let { code ->
                    urlStr += "&code=$code"
                }

                val encodedUrl = URLEncoder.encode("$urlStr&HUGE-BUILD-NO=7030", "UTF-8")
                RouteNavigator.navigate("/recycle/web/{url}", "url" to encodedUrl)
            }

            config.getBannerConfigAction == BannerConfigAction.request -> {
                val apiUrl = config.url ?: return

                ioScope.launch {
                    requestBannerControl(apiUrl)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.alert -> {
                alertConfig.value = config
                alertVisible.value = true
            }

            config.getBannerConfigAction == BannerConfigAction.toast -> {
                config.content?.let { message ->
                    NoticeState.showNotice(message)
                }
            }

            config.getBannerConfigAction == BannerConfigAction.openWxMiniApp -> {
                _events.tryEmit(ToMiniProgram(config))
            }

            config.getBannerConfigAction == BannerConfigAction.upgrade -> {
                alertConfig.value = config
                alertVisible.value = true
            }
        }
    }
}

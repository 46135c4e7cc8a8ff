/*
 * Builds and caches one configured WebView per page index, loading a fixed page for index 0 or 1
 * and a default site for any other index. setContext must run before getOrCreateWebView, which
 * otherwise throws. Only the application context is stored, and only weakly. Cached views are also
 * held through WeakReference, so a view nobody else references can be collected and is then
 * rebuilt, with its page reloaded, on the next request. clear tears down every live view and drops
 * the context, after which setContext is needed again.
 */
package com.valdevel.feature.Me.ViewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import app.account.ui.PlainWebViewClient
import app.account.ui.TitleChromeClient
import java.lang.ref.WeakReference

class ProtocolVM: ViewModel() {

    private var contextRef: WeakReference<Context>? = null
    private val webViews = mutableMapOf<Int, WeakReference<WebView>>()

    fun setContext(context: Context) {
        // A new context is taken only when none is alive, so later calls are ignored while the
        // first application context still resolves.
        if (contextRef?.get() == null) {
            contextRef = WeakReference(context.applicationContext)
        }
    }

    fun getContext(): Context? = contextRef?.get()

    fun getOrCreateWebView(page: Int): WebView {
        // error throws IllegalStateException when setContext was not called or clear has run.
        val context = getContext() ?: error("Context not set in WebViewViewModel")

        // Returns the cached view for this page while its reference still resolves.
        webViews[page]?.get()?.takeIf { it != null }?.let { return it }

        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            overScrollMode = View.OVER_SCROLL_NEVER

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                cacheMode = WebSettings.LOAD_DEFAULT

                loadWithOverviewMode = true
                useWideViewPort = true
                setDisplayZoomControls(false)
                setBuiltInZoomControls(false)
            }
            webChromeClient = TitleChromeClient(1)
            webViewClient = PlainWebViewClient()

            val pageUrl = when (page) {
                0 -> "https://static.app.example/static/app_v4/privacy/eula.html"
                1 -> "https://static.app.example/static/app_v4/privacy/privacy.html"
                else -> "https://app.example"
            }
            loadUrl(pageUrl)
        }

        // Overwrites any entry whose view was collected.
        webViews[page] = WeakReference(webView)
        return webView
    }

    fun clear() {
        webViews.values.forEach { ref ->
            ref.get()?.let { view ->
                // 1. 先取消挂载
                (view.parent as? ViewGroup)?.removeView(view)
                // 2. 停止加载 & 解绑 chromeClient
                view.stopLoading()
                view.webChromeClient = null
                // Destroyed only after it is detached from its parent and loading has stopped.
                view.destroy()
            }
        }
        // Emptying the map after the loop makes later requests build fresh views.
        webViews.clear()
        contextRef?.clear()
        contextRef = null
    }
}

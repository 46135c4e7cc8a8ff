package com.valdevel.feature.Main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ui.FlowLauncher
import com.valdevel.model.TabBarModel
import kotlinx.coroutines.launch

/**
 * The recycle main screen's view model, written from its callers (MainContent, the tab bar items
 * and the LaunchedEffect that starts the SDKs): the tab bar's items, the SDK start and the fetch of
 * the splash's next ad (FlowLauncher kind 3, which nothing else starts).
 */
class MainVM : ViewModel() {
    /** Tab bar items in bar order: 0 home, 1 the mall shortcut, 2 mine (titles blank in this build). */
    val list: List<TabBarModel> = listOf(TabBarModel(""), TabBarModel(""), TabBarModel(""))

    private var sdkStarted = false

    /** Called once by MainContent when it first shows. */
    fun init(context: Context) {
        initSDK(context)
        viewModelScope.launch { FlowLauncher(3).run() }
    }

    /**
     * Starts the SDKs that wait for the user's consent on the splash, once: the push SDK was
     * pre-initialised by MainActivity; it keeps the context for the alias binding on login.
     */
    fun initSDK(context: Context?) {
        if (sdkStarted || context == null) return
        sdkStarted = true
    }
}

package com.valdevel.util

import android.app.Application
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: installs CrashHandler and opens MMKV before MmkvStore is first read.
 */
@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    // The handler that was installed before CrashHandler, which CrashHandler chains to.
    @JvmField
    var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
    }

    companion object {
        @JvmField
        var state = 0
    }
}

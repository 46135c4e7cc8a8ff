/*
 * Launch activity: it sets the splash theme, enables edge-to-edge drawing, pre-initializes the
 * Getui push SDK, then shows ComDialogSceen.
 */
package com.valdevel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.igexin.sdk.PushManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // 启动页主题需在 super.onCreate 之前设置
        setTheme(R.style.Theme_App_Splash)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // preInit runs before setContent, so the SDK is set up before any UI is composed.
        PushManager.getInstance().preInit(this)
        setContent { ComDialogSceen() }
    }
}

/*
 * Hosts the feedback page in Compose, with the window drawing edge to edge and dark status-bar
 * icons. The activity extends a Hilt-generated base so the page can receive injected dependencies.
 */
package com.valdevel

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.feedback.ui.IdeaFeedbackScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class FeedbackActivity : Hilt_FeedbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting turned off, content runs under the system bars, which is why
        // SetDialogStatusBar switches the icons to dark.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SetDialogStatusBar()
            ComFeedbackSceen()
        }
    }
}

/** Dark status-bar icons over the page, which draws behind the bar. */
@Composable
fun SetDialogStatusBar() {
    val view = LocalView.current
    val window = (view.context as? Activity)?.window
    // SideEffect applies the flag after each successful composition. If the view's context is not
    // an Activity, the window is null and nothing changes.
    SideEffect {
        if (window != null) WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    }
}

/** The feedback page (ComposableSingletons.dialogLambda and errorLambda in app/auth: IdeaFeedbackScreen). */
@Composable
fun ComFeedbackSceen() {
    IdeaFeedbackScreen()
}

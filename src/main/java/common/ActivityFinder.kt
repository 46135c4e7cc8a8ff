package common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind a context (the video player's full-screen switch, written from its calls in
 * app/coroutine2/PlayerEventEffect.kt and ExitFullscreenLambda.kt): a wrapped context is unwrapped
 * until an activity is found.
 */
object ActivityFinder {
    fun findActivity(context: Context): Activity {
        var current = context
        while (current !is Activity) {
            current = (current as ContextWrapper).baseContext
        }
        return current
    }
}

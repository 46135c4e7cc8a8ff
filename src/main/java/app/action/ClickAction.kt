package app.action

import android.app.Activity
import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore

/**
 * The splash screen's button actions (app/home/SplashScreenKt.kt), written from their callers:
 * agreeing stores the consent and goes on to the main route; skipping the ad goes on too; exit
 * closes the activity that shows the splash.
 */
object ClickAction {
    @JvmField
    val ACTION_AGREE: () -> Unit = {
        MmkvStore.kv.encode("AlreadyAgreeProtocol", true)
        RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
    }

    @JvmField
    val ACTION_EXIT_APP: () -> Unit = {
        (RouteNavigator.currentController().context as? Activity)?.finish()
    }

    @JvmField
    val ACTION_EXIT: () -> Unit = {
        RouteNavigator.navigateOver("/recycle/splash", "/recycle/main/{index}", "index" to 0)
    }

    @JvmField
    val ACTION_EXIT_AND_SKIP_ENABLE: () -> Unit = ACTION_EXIT

    /**
     * The video ad's bar (app/tasks/ActionBarKt.kt) calls it as its player is let go, which happens
     * when the splash leaves: its skip has gone on already, or the activity is ending. Nothing is
     * left to do then; another navigation would stack a second main screen, or fail on an ended
     * activity.
     */
    @JvmField
    val ACTION_VIDEO_FINISH: () -> Unit = {}
}

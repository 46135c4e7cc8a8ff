package recycle

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun
import testsupport.TestBackend

/**
 * The pages that play a video, each from the app's start: the player is made for the stub server's clip,
 * its view is on the page, and media3 plays the clip to its end under Robolectric (no decoder: the clock runs it).
 */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val clip get() = System.getProperty("valdevel.api") + "/static/video/clip.mp4"

    private fun players(view: View): List<Player> = when (view) {
        is PlayerView -> listOfNotNull(view.player)
        is ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppRun.player(): Player? = players(decor).firstOrNull()

    private fun AppRun.playButton() = nodes().firstOrNull { "\u64ad\u653e" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * The page shows its cover's play button over a player made for the clip; a tap plays the clip to its end, and
     * the cover is back (its play button stays, where the controls' own would hide after three seconds); a second tap
     * plays it again from its start.
     */
    private fun AppRun.playsTheClipFromItsCover() {
        until("the video's cover and player") { playButton() != null && player() != null }
        val player = player()!!
        assertEquals(clip, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(player.playWhenReady)
        click(playButton()!!)
        assertTrue(player.playWhenReady)
        until("the clip's end") { player.playbackState == Player.STATE_ENDED }
        frames(4000)
        assertTrue(playButton() != null)
        // The player does not repeat: a second tap plays the clip again from its start
        click(playButton()!!)
        assertNotEquals(Player.STATE_ENDED, player.playbackState)
        until("the clip's second end") { player.playbackState == Player.STATE_ENDED }
    }

    @Before
    fun server() {
        TestBackend.server
    }

    @Test
    fun splashPlaysTheVideoAdItsLastStartStoredAndItsSkipGoesOnToTheMainRoute() {
        // The main screen fetches the server's ad and stores it for the next start (MainVM.init, FlowLauncher kind 3).
        AppRun.start("13800002501").use { run -> run.until("the stored ad") { MmkvStore.getString("ad").isNotEmpty() } }
        AppRun.start("13800002501", "/recycle/splash", ad = true).use { run ->
            run.until("the ad's player") { run.player() != null }
            val player = run.player()!!
            assertEquals(clip, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
            run.until("the ad's end") { player.playbackState == Player.STATE_ENDED }
            assertEquals("/recycle/splash", run.route())
            run.clickText("\u8df3\u8fc7")
            run.until("the main route") { run.route() == "/recycle/main/{index}" }
            run.frames(1000)
            val stack = RouteNavigator.currentController().currentBackStack.value.map { it.destination.route }
            assertEquals(stack.toString(), 1, stack.count { it == "/recycle/main/{index}" })
            assertTrue(run.player() == null)
        }
    }

    @Test
    fun sortingGuidePlaysItsVideoBanner() {
        AppRun.start("13800002502").use { run ->
            RouteNavigator.navigate("/recycle/sort")
            run.playsTheClipFromItsCover()
        }
    }

    @Test
    fun venuePagePlaysTheVenuesVideo() {
        AppRun.start("13800002503").use { run ->
            RouteNavigator.navigate("/mall/common/richDetail/{countyVenueId}", "countyVenueId" to 901)
            run.playsTheClipFromItsCover()
        }
    }
}

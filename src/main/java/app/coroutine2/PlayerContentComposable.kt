/*
 * Calls VideoPlayerScreen again with the captured arguments when invoked as a composable restart
 * block, and ignores the int it is passed.
 */
package app.coroutine2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.api.SecureWindowPolicy
import app.runtime.ChangedFlags

internal class PlayerContentComposable(
    val `$modifier`: Modifier,
    val `$items`: List<Any?>,
    val `$isPlaying`: Boolean,
    val `$progress`: Float,
    val `$onSeekTo`: (Any?) -> Unit,
    val `$onVideoSelectListener`: () -> Unit,
    val `$onShowPlaySettings`: () -> Unit,
    val `$onPlayPause`: (Any?) -> Unit,
    val `$$changed`: Int,
    val `$$changed1`: Int,
    val `$$default`: Int,
) : Function2<Composer?, Int, Unit> {

    init {
        SecureWindowPolicy.Inherit
    }

    override fun invoke(composer: Composer?, n: Int) {
        val c = SecureWindowPolicy.Inherit
        // `$$changed` gets its lowest bit set before ChangedFlags.update. `$$changed1` goes
        // through that update unchanged, and `$$default` is passed as it is.
        VideoPlayerScreen(
            `$modifier`,
            `$items`,
            `$isPlaying`,
            `$progress`,
            `$onSeekTo`,
            `$onVideoSelectListener`,
            `$onShowPlaySettings`,
            `$onPlayPause`,
            composer,
            ChangedFlags.update(`$$changed` or 1),
            ChangedFlags.update(`$$changed1`),
            `$$default`,
        )
    }
}

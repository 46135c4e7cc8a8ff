package app.playback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Kind 0 clears a boolean flag three seconds after it was set.
 * Any other kind increments an integer counter once a minute, forever.
 */
class TimedStateUpdater(
    private val kind: Int,
    private val state: MutableState<*>,
) {
    /**
     * Kind 0 expects a Boolean state and any other kind an Int state; the casts are unchecked.
     */
    suspend fun run() {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Boolean>).let { flag ->
                if (flag.value) {
                    delay(3_000)
                    flag.value = false
                }
            }
        } else {
            // The first increment comes a full minute after start, so the counter tracks completed
            // minutes.
            delay(60_000)
            @Suppress("UNCHECKED_CAST")
            val counter = state as MutableState<Int>
            while (true) {
                counter.value = counter.value + 1
                delay(60_000)
            }
        }
    }
}

package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;

// Listener to handle playback completion
public final class PlaybackEndedListener implements Player.Listener {
    public final Function0 onEnded;
    public final MutableState playing;

    public PlaybackEndedListener(Function0 onEnded, MutableState playing) {
        this.onEnded = onEnded;
        this.playing = playing;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only STATE_ENDED is handled. The state is set to true before onEnded runs, so the
        // callback already sees it.
        if (state == Player.STATE_ENDED) {
            playing.setValue(true);
            onEnded.invoke();
        }
    }
}

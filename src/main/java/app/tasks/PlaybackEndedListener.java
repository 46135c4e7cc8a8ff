package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;

// Listener to handle playback completion
public final class PlaybackEndedListener implements Player.Listener {
    public final Function0 onEnded;
    public final MutableState ended;

    public PlaybackEndedListener(Function0 onEnded, MutableState ended) {
        this.onEnded = onEnded;
        this.ended = ended;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only STATE_ENDED is handled. The ended flag is set to true before onEnded runs, so the
        // callback already sees it.
        if (state == Player.STATE_ENDED) {
            ended.setValue(true);
            onEnded.invoke();
        }
    }
}

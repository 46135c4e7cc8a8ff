/*
 * Captures every input of the playback controls so they can be recomposed through a two-argument
 * composable callback. The inputs are the playing and mute state, the position and duration, five
 * callbacks, the full-screen flag and the modifier. invoke casts the first argument to a Composer
 * and forwards all stored values to VideoComposables.playbackControls in the same order.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MallPlayerComposable implements Function2 {
    public final boolean isPlaying;
    public final boolean isMuted;
    /**
     * The position and duration longs are passed through unchanged; no unit conversion happens
     * here.
     */
    public final long position;
    public final long duration;
    public final Function0 onBack;
    public final Function0 onPlay;
    public final Function1 onSeek;
    public final Function0 onMute;
    public final Function0 onFullScreen;
    public final boolean isFullScreen;
    public final Modifier modifier;
    /**
     * These are the stored change flags, which invoke forwards with bit 0 forced on.
     */
    public final int flags;

    public MallPlayerComposable(boolean isPlaying, boolean isMuted, long position, long duration, Function0 onBack, Function0 onPlay, Function1 onSeek,
                                Function0 onMute, Function0 onFullScreen, boolean isFullScreen, Modifier modifier, int flags) {
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.position = position;
        this.duration = duration;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onSeek = onSeek;
        this.onMute = onMute;
        this.onFullScreen = onFullScreen;
        this.isFullScreen = isFullScreen;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // The incoming changed argument is replaced. For example, stored flags 6 become
        // changedFlags(6 | 1), which is changedFlags(7), and stored flags 7 stay 7.
        changed = ComposeUtils.changedFlags(this.flags | 1);
        VideoComposables.playbackControls(isPlaying, isMuted, position, duration, onBack, onPlay, onSeek, onMute, onFullScreen, isFullScreen, modifier, composer1,
                (Integer) changed);
        return Unit.INSTANCE;
    }
}

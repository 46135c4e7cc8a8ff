/*
 * Receives a newly created ExoPlayer and stores it in the shared mutable state, where the mute and
 * seek callbacks read it. It then applies the saved playWhenReady flag. Kind 0 stops there. Any
 * other kind also logs and seeks to the saved state.position, resuming from where playback was.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import analytics.Analytics;

import app.callback.DelegatingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import video.PlayerState;

public final class PlayerSetupLambda implements Function1 {
    public final int kind;
    public final PlayerState state;
    public final MutableState playerState;

    public PlayerSetupLambda(PlayerState state, MutableState playerState, int kind) {
        this.kind = kind;
        this.state = state;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object exoPlayer) {
        switch (this.kind) {
            case 0: {
                ExoPlayer player = (ExoPlayer) exoPlayer;
                // Stored before anything else so that later callbacks reading this state find the
                // player and not null.
                playerState.setValue(player);
                player.setPlayWhenReady(state.playWhenReady);
                return Unit.INSTANCE;
            }
            default: {
                ExoPlayer player = (ExoPlayer) exoPlayer;
                playerState.setValue(player);
                player.setPlayWhenReady(state.playWhenReady);
                // Read from the state at call time, so the seek uses the latest saved position.
                long time = state.position;
                Analytics.logger.setLogTag("3540");
                DelegatingHolder.logVerbose();
                player.seekTo(time);
                return Unit.INSTANCE;
            }
        }
    }
}

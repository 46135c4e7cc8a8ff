/*
 * Keeps a Media3 player and the detail view model in step. Changes to whether the player is
 * playing are forwarded to the view model. When the player reports ready, it restores the saved
 * position and pause state.
 */
package app.tasks;

import androidx.media3.common.Player;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import analytics.Analytics;

import app.callback.DelegatingHolder;

import video.PlayerState;

// Listener to sync player state changes
public final class PlayerStateListener implements Player.Listener {
    public final Player player;
    public final PlayerState state;
    public final DetailVideoViewModel viewModel;

    public PlayerStateListener(Player player, PlayerState state, DetailVideoViewModel viewModel) {
        this.player = player;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        viewModel.updatePlayingState(isPlaying);
        Analytics.logger.setLogTag("3540");
        DelegatingHolder.logVerbose();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // 3 is Player.STATE_READY. The seek only runs when the position is 0 or equals the
        // buffered position. A fresh player at 0 jumps to state.position, but a player at 5000
        // with 8000 buffered is left alone.
        if (playbackState == 3) {
            DelegatingHolder logger = Analytics.logger;
            logger.setLogTag("3540");
            DelegatingHolder.logVerbose();
            if (player.getCurrentPosition() == 0 || player.getCurrentPosition() == player.getBufferedPosition()) {
                player.seekTo(state.position);
                // Pausing after the seek keeps a saved not-playing state from starting playback.
                if (!state.playWhenReady) {
                    player.pause();
                }
            }
            logger.setLogTag("3540");
            DelegatingHolder.logVerbose();
        }
    }
}

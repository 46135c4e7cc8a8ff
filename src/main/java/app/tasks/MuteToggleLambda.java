/*
 * Toggles mute for the detail video. It computes the opposite of the player state's muted flag and
 * applies it as volume 0 or 1 to the held player, if there is one. It then asks the view model to
 * flip its mute state. Both kind branches run the same steps.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import video.PlayerState;

public final class MuteToggleLambda implements Function0 {
    public final int kind;
    public final PlayerState state;
    public final DetailVideoViewModel viewModel;
    public final MutableState playerState;

    public MuteToggleLambda(PlayerState state, DetailVideoViewModel viewModel, MutableState playerState, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Derived before onMuteToggle runs, so it reflects the old state: muted false
                // gives newMute true and volume 0.
                boolean newMute = !state.muted;

                Player player = (Player) playerState.getValue();
                // The holder can be empty before PlayerSetupLambda stores a player; in that case
                // only the view model is toggled.
                if (player != null) {
                    player.setVolume(newMute ? 0f : 1f);
                }
                viewModel.onMuteToggle();
                return Unit.INSTANCE;
            }
            default: {
                boolean newMute = !state.muted;

                Player player = (Player) playerState.getValue();
                if (player != null) {
                    player.setVolume(newMute ? 0f : 1f);
                }
                viewModel.onMuteToggle();
                return Unit.INSTANCE;
            }
        }
    }
}

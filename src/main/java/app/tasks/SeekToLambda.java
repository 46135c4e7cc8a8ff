/*
 * Handles a seek request from the controls. It marks the view model as seeking, then moves the
 * held player to the requested millisecond position if a player exists. Both kind branches are
 * identical.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekToLambda implements Function1 {
    public final int kind;
    public final DetailVideoViewModel viewModel;
    public final MutableState playerState;

    public SeekToLambda(DetailVideoViewModel viewModel, MutableState playerState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object position) {
        switch (this.kind) {
            case 0: {
                long positionMs = ((Long) position).longValue();
                // Set before the seek; PositionUpdateLambda drops position ticks while the view
                // model reports seeking. Nothing here sets it back to false.
                viewModel.setSeeking(true);
                Player player = (Player) playerState.getValue();
                // With no player held yet, only the seeking flag changes and the requested
                // position is not kept.
                if (player != null) {
                    player.seekTo(positionMs);
                }
                return Unit.INSTANCE;
            }
            default: {
                long positionMs = ((Long) position).longValue();
                viewModel.setSeeking(true);
                Player player = (Player) playerState.getValue();
                if (player != null) {
                    player.seekTo(positionMs);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

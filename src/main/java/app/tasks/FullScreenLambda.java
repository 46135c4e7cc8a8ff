/*
 * Wraps two full-screen actions for the detail video view model as one no-argument callback. Which
 * action runs depends on which constructor built the object. The first constructor sets kind 0,
 * which always exits full screen and marks the exit as a back action. The second sets kind 1,
 * which toggles full screen from the player state. Both branches return Unit.
 */
package app.tasks;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import analytics.Analytics;

import app.callback.DelegatingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import video.PlayerState;

public final class FullScreenLambda implements Function0 {
    /**
     * Is 0 or 1 and is fixed by argument order: view model first gives 0, state first gives 1.
     */
    public final int kind;
    public final DetailVideoViewModel viewModel;
    public final PlayerState state;

    public FullScreenLambda(DetailVideoViewModel viewModel, PlayerState state) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = state;
    }

    public FullScreenLambda(PlayerState state, DetailVideoViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                viewModel.onExitFullScreen();
                viewModel.isFullScreenBack(true);
                boolean playWhenReady = state.playWhenReady;
                Analytics.logger.setLogTag("3540");
                DelegatingHolder.logVerbose();
                return Unit.INSTANCE;
            }
            default: {
                // Read at call time: true exits full screen and false enters it.
                boolean isFullScreen = state.fullScreen;
                if (isFullScreen) {
                    viewModel.onExitFullScreen();
                } else {
                    viewModel.onFullScreen();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

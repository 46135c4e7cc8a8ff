/*
 * Forwards player position updates to the view model. Updates are dropped while the view model
 * reports seeking or when the position is 0 or negative. Both kind branches behave the same.
 */
package app.tasks;

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionUpdateLambda implements Function1 {
    public final int kind;
    public final DetailVideoViewModel viewModel;

    public PositionUpdateLambda(DetailVideoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object position) {
        switch (this.kind) {
            case 0: {
                long positionMs = ((Long) position).longValue();

                // For example, a tick of 0 is dropped, so the stored position is never overwritten
                // with 0, while 1500 with no seek in progress is stored.
                if (!viewModel.isSeeking() && positionMs > 0) {
                    viewModel.updateCurrentPosition(positionMs);
                }
                return Unit.INSTANCE;
            }
            default: {
                long positionMs = ((Long) position).longValue();

                if (!viewModel.isSeeking() && positionMs > 0) {
                    viewModel.updateCurrentPosition(positionMs);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

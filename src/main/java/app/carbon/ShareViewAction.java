/*
 * Maps a fixed case index to a LowCarbonVM action run when the lambda is invoked.
 */
package app.carbon;

import com.valdevel.feature.Home.ViewModel.LowCarbonVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareViewAction implements Function0 {
  public final int caseIndex;
  public final LowCarbonVM viewModel;

  public ShareViewAction(LowCarbonVM viewModel, int i) {
    this.caseIndex = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Indexes 0 and 1 only hide the share view.
    switch (caseIndex) {
      case 0:
        {
          LowCarbonVM vm = this.viewModel;
          vm.setShowShareView(false);
          return Unit.INSTANCE;
        }
      case 1:
        {
          LowCarbonVM vm = this.viewModel;
          vm.setShowShareView(false);
          return Unit.INSTANCE;
        }
      case 2:
        {
          LowCarbonVM vm = this.viewModel;
          // Indexes 2, 3 and 4 load posters 0, 1 and 2, then hide the view; for example, index 3
          // calls loadPoster(1).
          vm.loadPoster(0);
          vm.setShowShareView(false);
          return Unit.INSTANCE;
        }
      case 3:
        {
          LowCarbonVM vm = this.viewModel;
          vm.loadPoster(1);
          vm.setShowShareView(false);
          return Unit.INSTANCE;
        }
      case 4:
        {
          LowCarbonVM vm = this.viewModel;
          vm.loadPoster(2);
          vm.setShowShareView(false);
          return Unit.INSTANCE;
        }
      // Every other index, including negatives, shows the share view.
      default:
        {
          LowCarbonVM vm = this.viewModel;
          vm.setShowShareView(true);
          return Unit.INSTANCE;
        }
    }
  }
}

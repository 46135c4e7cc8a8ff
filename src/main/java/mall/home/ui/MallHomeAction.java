/*
 * Maps a kind code to one mall-home view-model action, run as a no-argument callback: 0 reloads
 * config and products with the pull flag set, 1 loads products with it cleared, 2 opens the
 * recommend page and any other kind opens the coupon activity.
 */
package mall.home.ui;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MallHomeAction implements Function0 {
   public final int kind;
   public final MallHomeVM viewModel;

   public MallHomeAction(MallHomeVM viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MallHomeVM viewModel = this.viewModel;
      switch (kind) {
      case 0:
         // The pull flag is set before the loads start, so both loads already see it.
         viewModel.setPull(true);
         viewModel.loadHomeConfig();
         viewModel.loadProductList();
         break;
      case 1:
         viewModel.setPull(false);
         viewModel.loadProductList();
         break;
      case 2:
         viewModel.goRecommendPage();
         break;
      default:
         viewModel.goCouponActivity();
      }

      return unit;
   }
}

/*
 * Dispatches a Compose content callback by id. Ids 0 and 1 call UnpayOrderScreen on two different
 * holders, one static and one through an INSTANCE singleton. Every call passes the stored UnpayVM,
 * the Composer, updateChangedFlags(1) and a trailing 0.
 */
package app.feature.mall;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one of the unpaid order composables, selected by id.
public final class UnpayContent implements Function2 {
   public final int contentId;
   public final UnpayVM vm;

   public UnpayContent(UnpayVM vm, int changed, int contentId) {
      this.contentId = contentId;
      this.vm = vm;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.contentId) {
         case 0:
            UnpayOrderScreenKt.UnpayOrderScreen(this.vm, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         case 1:
            UnpayOrderScreenKt2.INSTANCE.UnpayOrderScreen(this.vm, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         default:
            break;
      }

      // Reached through the default break, so every id other than 0 and 1, negative ones included,
      // renders UnpayOrderContent.
      UnpayOrderContentKt.UnpayOrderContent(this.vm, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}

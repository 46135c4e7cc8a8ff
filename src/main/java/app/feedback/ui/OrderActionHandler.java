/*
 * Order-screen callbacks, chosen by mode, that each forward to OrderVM. Mode 0 is the only one
 * that returns a value, the list size as an Integer. The others return Unit after one of these
 * steps: loading the secret phone, hiding its view, reloading recycle orders, or closing the mall
 * cancel dialog, which modes 5 and default both do.
 */
package app.feedback.ui;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionHandler implements Function0 {
   public final int mode;
   public final OrderVM viewModel;

   public OrderActionHandler(OrderVM vm, int mode) {
      this.mode = mode;
      this.viewModel = vm;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            return Integer.valueOf(this.viewModel.getList().size());
         }
         case 1: {
            this.viewModel.loadSecretPhone();
            return Unit.INSTANCE;
         }
         case 2: {
            this.viewModel.getShowSecretPhoneView().setValue(false);
            return Unit.INSTANCE;
         }
         case 3: {
            OrderVM vm = this.viewModel;
            // setPull runs before loadRecycleOrder so the load reads the new flag; mode 4 clears
            // it in the same order.
            vm.setPull(true);
            vm.loadRecycleOrder();
            return Unit.INSTANCE;
         }
         case 4: {
            OrderVM vm = this.viewModel;
            vm.setPull(false);
            vm.loadRecycleOrder();
            return Unit.INSTANCE;
         }
         case 5: {
            this.viewModel.setShowMallCancelOrderDialog(false);
            return Unit.INSTANCE;
         }
         default: {
            this.viewModel.setShowMallCancelOrderDialog(false);
            return Unit.INSTANCE;
         }
      }
   }
}

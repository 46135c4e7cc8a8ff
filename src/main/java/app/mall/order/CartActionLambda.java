/*
 * A zero-argument callback that runs one cart view-model action, picked by the mode fixed at
 * construction. Modes 0 and 1 reload data, and mode 2 sets the all-need-pay value. Modes 3 and 4
 * close the delete view, mode 5 deletes and then closes it, and any other mode opens it.
 */
package app.mall.order;

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;
import com.valdevel.model.MallCart.CartBtmData;
import com.valdevel.model.MallCart.CartListResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartActionLambda implements Function0 {
   public final int mode;
   public final CartVM cartVm;

   public CartActionLambda(CartVM vm, int mode) {
      this.mode = mode;
      this.cartVm = vm;
   }

   @Override
   public Object invoke() {
      // Each mode is a separate cart action sharing this class.
      switch(this.mode) {
      case 0:
         // Mode 0 sets pull to true and reloads both lists; mode 1 sets it to false and reloads
         // only the product list.
         this.cartVm.setPull(true);
         this.cartVm.loadCartList();
         this.cartVm.loadProductList();
         return Unit.INSTANCE;
      case 1:
         this.cartVm.setPull(false);
         this.cartVm.loadProductList();
         return Unit.INSTANCE;
      case 2:
         CartListResult cartListResult = this.cartVm.getCartListResult();
         CartBtmData btmData;
         // Passes 1 when the result, its all-data or the isAllNeedPay flag is null or false, so a
         // missing result is treated like a false flag; passes 0 only when all three are present
         // and the flag is true.
         if (cartListResult == null || (btmData = cartListResult.getAllData()) == null || !btmData.isAllNeedPay()) {
            this.cartVm.setAllNeedPay(1);
         } else {
            this.cartVm.setAllNeedPay(0);
         }

         return Unit.INSTANCE;
      case 3:
         this.cartVm.setShowDeleteView(false);
         return Unit.INSTANCE;
      case 4:
         this.cartVm.setShowDeleteView(false);
         return Unit.INSTANCE;
      case 5:
         // The validDelete flag chooses which delete runs; the view is closed afterwards in both
         // cases.
         if (this.cartVm.isValidDelete()) {
            this.cartVm.deleteValid();
         } else {
            this.cartVm.deleteInvalid();
         }

         this.cartVm.setShowDeleteView(false);
         return Unit.INSTANCE;
      default:
         // Clearing validDelete before opening the view means a later mode 5 runs deleteInvalid
         // unless the flag is set to true in between.
         this.cartVm.setValidDelete(false);
         this.cartVm.setShowDeleteView(true);
         return Unit.INSTANCE;
      }
   }
}

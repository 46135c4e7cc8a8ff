/*
 * A flow collector that acts on the cart view model for each emitted value. In mode 0 it unpacks a
 * pair of numbers into a spec update, and in any other mode it reloads the cart list; both return
 * Unit without suspending.
 */
package app.mall.order;

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CartUpdateCollector implements FlowCollector {
   public final int mode;
   public final CartVM cartVm;

   public CartUpdateCollector(CartVM vm, int mode) {
      this.mode = mode;
      this.cartVm = vm;
   }

   public final Object emit(Object value, Continuation $completion) {
      switch(this.mode) {
      case 0:
         Pair pair = (Pair)value;
         // The pair is read crosswise, so Pair(3, 7) calls updateSpec(7, 3).
         int secondValue = ((Number)pair.getSecond()).intValue();
         int firstValue = ((Number)pair.getFirst()).intValue();
         this.cartVm.updateSpec(secondValue, firstValue);
         return Unit.INSTANCE;
      default:
         // Throws NullPointerException on a null emission before any reload.
         value.getClass();
         this.cartVm.loadCartList();
         return Unit.INSTANCE;
      }
   }
}

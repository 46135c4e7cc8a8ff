/*
 * A flow collector that receives a pair of a payment string and an order id. It starts an Alipay
 * payment through ImageShareHelper with the string. It hands the helper an OrderResultRouteLambda
 * holding the whole pair, which later navigates according to the payment outcome. Every branch
 * runs the same steps and differs only in the mode passed to the callback.
 */
package app.mall.order;

import android.content.Context;

import com.valdevel.util.ImageShareHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrderResultCollector implements FlowCollector {
   public final int mode;
   public final Context context;

   public OrderResultCollector(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   public final Object emit(Object value, Continuation $completion) {
      switch(this.mode) {
      // Any mode other than 0, 1 or 2 gives the callback mode 3.
      default: {
         Pair pair = (Pair)value;
         // A new helper is created for each emitted value, so no helper state carries across
         // emissions.
         ImageShareHelper helper = new ImageShareHelper();
         String first = (String)pair.getFirst();
         // The whole pair is passed on because the callback reads the order id from its second
         // element.
         OrderResultRouteLambda onResult = new OrderResultRouteLambda(pair, 3);
         Object result = helper.payWithAlipay(this.context, first, onResult, $completion);
         // When the payment call suspends, the COROUTINE_SUSPENDED marker is returned as is so the
         // collector suspends too; any other result completes the emission with Unit.
         return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
      }
      case 2: {
         Pair pair = (Pair)value;
         ImageShareHelper helper = new ImageShareHelper();
         String first = (String)pair.getFirst();
         OrderResultRouteLambda onResult = new OrderResultRouteLambda(pair, 2);
         Object result = helper.payWithAlipay(this.context, first, onResult, $completion);
         return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
      }
      case 1: {
         Pair pair = (Pair)value;
         ImageShareHelper helper = new ImageShareHelper();
         String first = (String)pair.getFirst();
         OrderResultRouteLambda onResult = new OrderResultRouteLambda(pair, 1);
         Object result = helper.payWithAlipay(this.context, first, onResult, $completion);
         return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
      }
      case 0: {
         Pair pair = (Pair)value;
         ImageShareHelper helper = new ImageShareHelper();
         String first = (String)pair.getFirst();
         OrderResultRouteLambda onResult = new OrderResultRouteLambda(pair, 0);
         Object result = helper.payWithAlipay(this.context, first, onResult, $completion);
         return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
      }
      }
   }
}

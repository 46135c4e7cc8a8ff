/*
 * Performs one of two steps on the unpaid order held by an UnpayVM. Id 0 calls payCheck with the
 * order's sale order id, and every other id navigates to the edit-site route with that id. Both
 * paths do nothing when the order detail or its sale order id is null.
 */
package app.feature.mall;

import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM;
import com.valdevel.model.MallMine.MOrderModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RouteNavigator;

// Either checks the unpaid order's payment or opens the delivery address editor for it.
public final class UnpayAction implements Function0 {
   public final int actionId;
   public final UnpayVM vm;

   public UnpayAction(UnpayVM vm, int actionId) {
      this.actionId = actionId;
      this.vm = vm;
   }

   @Override
   public final Object invoke() {
      int id = this.actionId;
      UnpayVM unpayVM = this.vm;
      if (id != 0) {
         MOrderModel orderDetail = unpayVM.getUnpayOrderDetail();
         if (orderDetail != null) {
            Number saleOrderId = orderDetail.getSaleOrderId();
            if (saleOrderId != null) {
               // intValue narrows the Number, so a fractional value is truncated before routing;
               // for example, 12.0 becomes 12.
               int saleOrderIdValue = saleOrderId.intValue();
               Pair[] pairs = new Pair[1];
               // The pair's name matches the {saleOrderId} placeholder in the route string.
               pairs[0] = TuplesKt.to("saleOrderId", saleOrderIdValue);
               RouteNavigator.navigate("/mall/order/editSite/{saleOrderId}", pairs);
            }
         }

         return Unit.INSTANCE;
      } else {
         MOrderModel orderDetail = unpayVM.getUnpayOrderDetail();
         if (orderDetail != null) {
            Number saleOrderId = orderDetail.getSaleOrderId();
            if (saleOrderId != null) {
               unpayVM.payCheck(saleOrderId.intValue());
            }
         }

         return Unit.INSTANCE;
      }
   }
}

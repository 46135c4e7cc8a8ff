/*
 * Renders a vendor sale order item in Compose from a stored order id and VenderSaleOrderModel. Id
 * 0 uses SaleOrderComposables.SaleOrderItem, and any other id uses
 * SaleOrderItemView.renderSaleOrderItem. Both receive the same arguments, with flags from
 * ComposeUtils.computeChangedFlags(1).
 */
package app.feature.mall;

import androidx.compose.runtime.Composer;

import com.valdevel.model.MallCart.VenderSaleOrderModel;

import app.compose.util.ComposeUtils;
import app.feature.vender.SaleOrderItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one of the vendor sale order item composables, selected by id.
public final class VenderOrderContent implements Function2 {
   public final int contentId;
   public final int orderId;
   public final VenderSaleOrderModel saleOrder;

   public VenderOrderContent(int orderId, VenderSaleOrderModel saleOrder, int changed, int contentId) {
      this.contentId = contentId;
      this.orderId = orderId;
      this.saleOrder = saleOrder;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The switch has one case, and its default break sends every other id to the call after it.
      switch (this.contentId) {
         case 0:
            SaleOrderComposables.SaleOrderItem(this.orderId, this.saleOrder, (Composer)composer, ComposeUtils.computeChangedFlags(1));
            return Unit.INSTANCE;
         default:
            break;
      }

      SaleOrderItemView.renderSaleOrderItem(this.orderId, this.saleOrder, (Composer)composer, ComposeUtils.computeChangedFlags(1));
      return Unit.INSTANCE;
   }
}

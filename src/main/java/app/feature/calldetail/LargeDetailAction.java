/*
 * Maps an integer action id onto one call against a LargeDetailVM, so one Function0 class can
 * serve as many parameterless callbacks that share a view model. Each call reads the current order
 * model where it needs to. It then either sets one of the view model's show flags (cancel order,
 * service, pay, reload, GardaLia) or passes the order's customer order id to cancelPay,
 * cancelOrder, pay or loadOrderDetail. Ids 3, 4, 5 and 7 reuse id 19 by building and invoking a
 * fresh instance, and every branch returns Unit.INSTANCE.
 */
package app.feature.calldetail;

import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM;
import com.valdevel.model.GardaLiaModel.WoodOrderModel;
import com.valdevel.model.GardaLiaModel.WoodServiceModel;
import com.valdevel.util.MmkvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the large-order detail view-model actions, selected by id.
public final class LargeDetailAction implements Function0 {
   /**
    * Set once at construction and final, so the branch an instance takes in invoke never changes.
    */
   public final int actionId;
   public final LargeDetailVM vm;

   public LargeDetailAction(LargeDetailVM vm, int actionId) {
      this.actionId = actionId;
      this.vm = vm;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            // The order is stored and the cancel-order flag raised only when an order model is
            // loaded; with none, nothing happens. Id 2 runs this same sequence.
            if (orderModel != null) {
               // The order is saved under the key large_order_model before the flag is set, so the
               // stored copy already exists when the cancel-order state turns on.
               MmkvStore.putJson(orderModel, "large_order_model");
               detailVM.setShowCancelOrder(true);
            }

            return Unit.INSTANCE;
         }
         case 1:
            this.vm.setShowService(true);
            return Unit.INSTANCE;
         case 2: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            if (orderModel != null) {
               MmkvStore.putJson(orderModel, "large_order_model");
               detailVM.setShowCancelOrder(true);
            }

            return Unit.INSTANCE;
         }
         case 3:
            // Builds a new instance with id 19 instead of repeating its checks; ids 4, 5 and 7 do
            // the same, so all of them show GardaLia only under the work-phone condition of case
            // 19.
            new LargeDetailAction(this.vm, 19).invoke();
            return Unit.INSTANCE;
         case 4:
            new LargeDetailAction(this.vm, 19).invoke();
            return Unit.INSTANCE;
         case 5:
            new LargeDetailAction(this.vm, 19).invoke();
            return Unit.INSTANCE;
         case 6:
            this.vm.setShowPay(true);
            return Unit.INSTANCE;
         case 7:
            new LargeDetailAction(this.vm, 19).invoke();
            return Unit.INSTANCE;
         case 8:
            this.vm.setShowPay(true);
            return Unit.INSTANCE;
         case 9: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            Integer customerOrderId;
            // A missing order model yields a null id, which is still passed on to cancelPay. Ids
            // 13, 15 and 17 follow the same pattern for cancelOrder, pay and loadOrderDetail.
            if (orderModel != null) {
               customerOrderId = orderModel.getCustomerOrderId();
            } else {
               customerOrderId = null;
            }

            detailVM.cancelPay(customerOrderId);
            return Unit.INSTANCE;
         }
         case 10:
            this.vm.setShowService(true);
            return Unit.INSTANCE;
         case 11:
            this.vm.setShowService(false);
            return Unit.INSTANCE;
         case 12:
            this.vm.setShowGardaLia(false);
            return Unit.INSTANCE;
         case 13: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            Integer customerOrderId;
            if (orderModel != null) {
               customerOrderId = orderModel.getCustomerOrderId();
            } else {
               customerOrderId = null;
            }

            detailVM.cancelOrder(customerOrderId);
            return Unit.INSTANCE;
         }
         case 14:
            this.vm.setShowCancelOrder(false);
            return Unit.INSTANCE;
         case 15: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            Integer customerOrderId;
            if (orderModel != null) {
               customerOrderId = orderModel.getCustomerOrderId();
            } else {
               customerOrderId = null;
            }

            // The update time comes from a second getOrderModel call with the same null fallback,
            // so with no order model, pay receives null for both arguments.
            WoodOrderModel currentOrderModel = detailVM.getOrderModel();
            detailVM.pay(customerOrderId, currentOrderModel != null ? currentOrderModel.getUpdateTime() : null);
            return Unit.INSTANCE;
         }
         case 16:
            this.vm.setShowPay(false);
            return Unit.INSTANCE;
         case 17: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            Integer customerOrderId;
            if (orderModel != null) {
               customerOrderId = orderModel.getCustomerOrderId();
            } else {
               customerOrderId = null;
            }

            detailVM.loadOrderDetail(customerOrderId);
            return Unit.INSTANCE;
         }
         case 18:
            this.vm.setShowReload(false);
            return Unit.INSTANCE;
         case 19: {
            LargeDetailVM detailVM = this.vm;
            WoodOrderModel orderModel = detailVM.getOrderModel();
            // The order model, its service order and the work phone must each be non-null, and the
            // phone must have at least one character. For example, an empty work phone leaves the
            // GardaLia flag as it was rather than setting it to false.
            if (orderModel != null) {
               WoodServiceModel serviceOrder = orderModel.getServiceOrder();
               if (serviceOrder != null) {
                  String workPhone = serviceOrder.getWorkPhone();
                  if (workPhone != null && workPhone.length() > 0) {
                     detailVM.setShowGardaLia(true);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         default:
            // Any id outside 0 to 19 hides GardaLia, the same as id 12.
            this.vm.setShowGardaLia(false);
            return Unit.INSTANCE;
      }
   }
}

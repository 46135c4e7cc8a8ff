/*
 * Routes the click and dismiss callbacks of a mall order screen to one MallOrderVM, with kind
 * choosing the action. Most kinds toggle a sheet or popup flag or call canRefundOrder; the rest
 * build a navigation argument from the view model's current order. Submitting a refund selection
 * also hands the chosen products to the next page by serializing them into MMKV before navigating.
 * Every path returns Unit.
 */
package app.mall.refund;

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.model.MallMine.MOrderModel;
import com.valdevel.util.MmkvStore;
import com.tencent.mmkv.MMKV;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.gson.Gson;
import app.navigation.RouteNavigator;
import app.notice.NoticeState;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MallOrderAction2 implements Function0 {
    public final int kind;
    /**
     * Captured at construction, so every action works on this instance.
     */
    public final MallOrderVM viewModel;

    public MallOrderAction2(MallOrderVM mallOrderVM, int kind) {
        this.kind = kind;
        this.viewModel = mallOrderVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MallOrderVM mallOrderVM = this.viewModel;
        switch (this.kind) {
            case 0:
                mallOrderVM.setShowRefundSheet(false);
                return unit;
            case 1:
                mallOrderVM.setShowRefundSheet(false);
                return unit;
            case 2:
                SnapshotStateList canRefundList = mallOrderVM.getCanRefundList();
                ArrayList refundProducts = new ArrayList();
                ListIterator it = canRefundList.listIterator();
                // Keeps only products whose return status is true, in list order; three items with
                // one flagged yield a one-item list.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((MProductModel) next).getReturnStatus()) {
                        refundProducts.add(next);
                    }
                }
                // An empty selection shows a notice and leaves the refund sheet open; any
                // non-empty selection closes it.
                if ((refundProducts.size() > 0 ? 1 : 0) != 0) {
                    MMKV mmkv = MmkvStore.kv;
                    // The selection is stored as JSON under refundProductList before navigating,
                    // overwriting any earlier value.
                    mmkv.encode("refundProductList", new Gson().toJson(refundProducts));
                    MOrderModel orderModel = mallOrderVM.getOrderModel();
                    if (orderModel != null) {
                        Number venderSaleOrderId = orderModel.getVenderSaleOrderId();
                        if (venderSaleOrderId != null) {
                            Pair<String, ?>[] pairs = new Pair[1];
                            // The id is narrowed with intValue, so a fractional value such as 12.7
                            // is passed as 12.
                            pairs[0] = TuplesKt.to("venderSaleOrderId", Integer.valueOf(venderSaleOrderId.intValue()));
                            RouteNavigator.navigate("/mall/refund/{venderSaleOrderId}", pairs);
                        }
                    }
                    // The sheet closes even when the order or its id is null and no navigation
                    // took place.
                    mallOrderVM.setShowRefundSheet(false);
                } else {
                    NoticeState.showNotice("请选择要退货的商品");
                }
                return unit;
            case 3:
                mallOrderVM.setShowRefundStatePopup(false);
                return unit;
            case 4:
                Number refundOrderId = mallOrderVM.getRefundOrderId();
                if (refundOrderId != null) {
                    Pair<String, ?>[] refundPairs = new Pair[1];
                    refundPairs[0] = TuplesKt.to("refundOrderId", Integer.valueOf(refundOrderId.intValue()));
                    RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", refundPairs);
                }
                // The popup closes whether or not a refund order id was there to navigate with.
                mallOrderVM.setShowRefundStatePopup(false);
                return unit;
            case 5:
                mallOrderVM.setShowRefundStatePopup(false);
                return unit;
            case 6:
                mallOrderVM.setShowRefundStatePopup(false);
                return unit;
            case 7:
                // Kinds 7, 11 and 12 all just call canRefundOrder on the view model.
                mallOrderVM.canRefundOrder();
                return unit;
            case 8:
                mallOrderVM.setShowServicePopup(false);
                return unit;
            case 9:
                // Kind 9 opens the phone popup and kind 10 closes it.
                mallOrderVM.setShowPhonePopup(true);
                return unit;
            case 10:
                mallOrderVM.setShowPhonePopup(false);
                return unit;
            case 11:
                mallOrderVM.canRefundOrder();
                return unit;
            case 12:
                mallOrderVM.canRefundOrder();
                return unit;
            case 13:
                MOrderModel editOrderModel = mallOrderVM.getOrderModel();
                if (editOrderModel != null) {
                    Number saleOrderId = editOrderModel.getSaleOrderId();
                    // Navigates only when both the order and its sale order id are present;
                    // otherwise the click does nothing.
                    if (saleOrderId != null) {
                        Pair<String, ?>[] editSitePairs = new Pair[1];
                        editSitePairs[0] = TuplesKt.to("saleOrderId", Integer.valueOf(saleOrderId.intValue()));
                        RouteNavigator.navigate("/mall/order/editSite/{saleOrderId}", editSitePairs);
                    }
                }
                return unit;
            default:
                // Any kind below 0 or above 13 opens the edit-site log page, again only when both
                // the order and its venderSaleOrderId are present.
                MOrderModel logOrderModel = mallOrderVM.getOrderModel();
                if (logOrderModel != null) {
                    Number logVenderSaleOrderId = logOrderModel.getVenderSaleOrderId();
                    if (logVenderSaleOrderId != null) {
                        Pair<String, ?>[] logPairs = new Pair[1];
                        logPairs[0] = TuplesKt.to("venderSaleOrderId", Integer.valueOf(logVenderSaleOrderId.intValue()));
                        RouteNavigator.navigate("/mall/order/editSite/log/{venderSaleOrderId}", logPairs);
                    }
                }
                return unit;
        }
    }
}

/*
 * Either stores an order model on a LargeDetailVM or reacts to a payment result, chosen by the
 * kind fixed at construction. The payment branch maps the result code to one of three outcomes:
 * emitting order info, asking for a reload, or refreshing the order detail and showing a notice.
 */
package app.gardalia.coroutines;

import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM;
import com.valdevel.model.GardaLiaModel.WoodOrderModel;
import com.valdevel.model.GardaLiaModel.WoodPayResult;

import app.notice.NoticeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailCallback implements Function1 {
    public final int kind;
    public final LargeDetailVM viewModel;

    public OrderDetailCallback(LargeDetailVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // kind 0 stores the order model, any other kind handles a payment result
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.setOrderModel((WoodOrderModel) value);
                return Unit.INSTANCE;
            default: {
                WoodPayResult result = (WoodPayResult) value;
                Integer code;
                int intValue;
                // A null result or a null code becomes -1, which falls into the refresh-and-notice
                // branch, so intValue is 0 only when both are non-null.
                if (result != null && (code = result.getCode()) != null) {
                    intValue = code;
                } else {
                    intValue = -1;
                }
                // Worked cases: code 0 emits the data string when it is present, code 4 sets
                // showReload, and codes such as -1 or 2 reload the order and show the message.
                if (intValue != 0) {
                    if (intValue != 4) {
                        // Refresh the order and show the returned message
                        WoodOrderModel orderModel = viewModel.getOrderModel();
                        if (orderModel != null) {
                            Number customerOrderId = orderModel.getCustomerOrderId();
                            if (customerOrderId != null) {
                                // The reload needs a stored order model that has a customer order
                                // id; without either one, the notice is still shown.
                                viewModel.loadOrderDetail(customerOrderId.intValue());
                            }
                        }
                        String message;
                        if (result == null || (message = result.getMessage()) == null) {
                            message = "";
                        }
                        NoticeState.showNotice(message);
                    } else {
                        viewModel.setShowReload(true);
                    }
                } else if (result != null) {
                    String data = result.getData();
                    if (data != null) {
                        viewModel.emitOrderInfo(data);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

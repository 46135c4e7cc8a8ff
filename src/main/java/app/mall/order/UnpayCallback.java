/*
 * Handles the result of an order step for an unpaid order, using the stored order id and view
 * model. The action chosen at construction picks how the incoming value is read. Action 0 expects
 * a Boolean, and any other action expects a ConfirmOrderResult. Every path returns Unit.INSTANCE.
 */
package app.mall.order;

import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM;
import com.valdevel.model.MallCart.ConfirmOrderResult;
import com.valdevel.model.MallCart.PayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnpayCallback implements Function1 {
    public final int action;
    public final Integer orderId;
    public final UnpayVM viewModel;

    public UnpayCallback(Integer num, UnpayVM unpayVM, int i) {
        this.action = i;
        this.orderId = num;
        this.viewModel = unpayVM;
    }

    // Action 0 reloads the order detail on a true result; otherwise pays by the result's pay type
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PayType payType;
        switch (this.action) {
            case 0:
                // A value that is not a Boolean becomes null, so it is handled like false rather
                // than failing the cast.
                Boolean result = obj instanceof Boolean ? (Boolean) obj : null;
                if (result != null && result) {
                    Integer num = this.orderId;
                    if (num != null) {
                        this.viewModel.loadUnpayOrderDetail(num.intValue());
                    }
                }
                return Unit.INSTANCE;
            default:
                // A null argument is allowed here and leaves payType null, but any other
                // non-ConfirmOrderResult value fails this cast.
                ConfirmOrderResult confirmOrderResult = (ConfirmOrderResult) obj;
                if (confirmOrderResult != null) {
                    payType = confirmOrderResult.getPayType();
                } else {
                    payType = null;
                }
                PayType payType2 = PayType.ScorePay;
                UnpayVM unpayVM = this.viewModel;
                Integer num2 = this.orderId;
                // Only ScorePay goes to scorePay. Any other pay type, or a null result, falls
                // through to aliPay.
                if (payType == payType2) {
                    // With a null orderId, neither payment call is made and the callback just
                    // returns Unit.
                    if (num2 != null) {
                        unpayVM.scorePay(num2.intValue());
                    }
                } else if (num2 != null) {
                    unpayVM.aliPay(num2.intValue());
                }
                return Unit.INSTANCE;
        }
    }
}

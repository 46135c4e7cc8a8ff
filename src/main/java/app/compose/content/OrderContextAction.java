/*
 * Click handler bound to one order and context. Mode 0 opens the order's express view through
 * openOrderExpress, and any other mode goes to the express detail through navigateToExpressDetail.
 * Both return Unit, so it fits a no-argument callback.
 */
package app.compose.content;

import android.content.Context;

import com.valdevel.model.MallMine.MOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderContextAction implements Function0 {
    public final Context context;
    public final MOrderModel model;
    public final int mode;

    public OrderContextAction(MOrderModel mOrderModel, Context context, int i) {
        this.mode = i;
        this.model = mOrderModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OrderExpressListKt.openOrderExpress(this.model, this.context);
                return Unit.INSTANCE;
            default:
                OrderExpressListKt.navigateToExpressDetail(this.model, this.context);
                return Unit.INSTANCE;
        }
    }
}

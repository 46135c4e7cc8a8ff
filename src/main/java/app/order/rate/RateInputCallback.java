/*
 * Forwards rating input to OrderRateVM: callbackId 0 sets the rate from an Integer, and any other
 * id sets the input text.
 */
package app.order.rate;

import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RateInputCallback implements Function1 {
    public final int callbackId;
    public final OrderRateVM viewModel;

    public RateInputCallback(OrderRateVM orderRateVM, int i) {
        this.callbackId = i;
        this.viewModel = orderRateVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                // Unboxing throws NullPointerException if obj is null.
                this.viewModel.setRate(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                String text = (String) obj;
                // Null text throws NullPointerException; a 250-character string is cut to its
                // first 200 characters, and shorter text passes unchanged.
                text.getClass();
                // Input is limited to 200 characters.
                this.viewModel.setInputText(StringsKt.take(text, 200));
                return Unit.INSTANCE;
        }
    }
}

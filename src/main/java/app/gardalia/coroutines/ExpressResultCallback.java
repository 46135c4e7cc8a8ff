/*
 * Routes a value passed to invoke into one of two ExpressVM setters, chosen by the kind fixed at
 * construction.
 */
package app.gardalia.coroutines;

import com.valdevel.feature.GardaLia.ViewModel.ExpressVM;
import com.valdevel.model.Me.OrderModel.EMOrderResult;
import com.valdevel.model.Me.OrderModel.EMScanExpressResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpressResultCallback implements Function1 {
    /**
     * Fixed per instance; invoke treats 0 as one case and every other value as the other.
     */
    public final int kind;
    public final ExpressVM expressViewModel;

    public ExpressResultCallback(ExpressVM expressViewModel, int kind) {
        this.kind = kind;
        this.expressViewModel = expressViewModel;
    }

    // kind 0 delivers an order result, any other kind a scanned express result
    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                expressViewModel.setOrderResult((EMOrderResult) result);
                return Unit.INSTANCE;
            default:
                // The cast lets null through, but a non-null value of another type throws
                // ClassCastException before the setter runs.
                expressViewModel.setExpressResult((EMScanExpressResult) result);
                return Unit.INSTANCE;
        }
    }
}

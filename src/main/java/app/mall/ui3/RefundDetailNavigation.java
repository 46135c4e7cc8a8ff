/*
 * Zero-argument callback that opens a refund detail route for the refund order held by its model.
 * Both values of kind run the same steps. It reads the id and, when one is present, navigates with
 * the id bound under the route's placeholder name. A missing id navigates nowhere and still
 * returns Unit.
 */
package app.mall.ui3;

import com.valdevel.model.MallMine.RefundOrderDetailModel;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RouteNavigator;

public final class RefundDetailNavigation implements Function0 {
    /**
     * Selects the switch branch in invoke. Both 0 and every other value lead to identical
     * navigation.
     */
    public final int kind;
    public final RefundOrderDetailModel model;

    public RefundDetailNavigation(RefundOrderDetailModel refundOrderDetailModel, int i) {
        this.kind = i;
        this.model = refundOrderDetailModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Number refundOrderId = this.model.getRefundOrderId();
                if (refundOrderId != null) {
                    Pair[] pairs = new Pair[1];
                    // intValue narrows the Number to an int, so an id outside the int range is
                    // narrowed rather than rejected.
                    int intValue = refundOrderId.intValue();
                    WeakReference reference = RouteNavigator.navControllerRef;
                    // The key "refundOrderId" matches the {refundOrderId} placeholder in the route
                    // template passed below.
                    pairs[0] = TuplesKt.to("refundOrderId", intValue);
                    RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", pairs);
                }
                return Unit.INSTANCE;
            default:
                Number refundOrderId2 = this.model.getRefundOrderId();
                if (refundOrderId2 != null) {
                    Pair[] pairs2 = new Pair[1];
                    int intValue2 = refundOrderId2.intValue();
                    WeakReference reference2 = RouteNavigator.navControllerRef;
                    pairs2[0] = TuplesKt.to("refundOrderId", intValue2);
                    RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", pairs2);
                }
                return Unit.INSTANCE;
        }
    }
}

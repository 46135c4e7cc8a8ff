/*
 * Navigation callback for an order result. It reads the recycle order code from the wrapped order
 * and navigates to a route template whose recycleOrderCode placeholder names that value. The two
 * branches differ only in the route template they pass to RouteNavigator.navigate.
 */
package app.compose.content;

import com.valdevel.model.Me.OrderModel.EMOrderModel;
import com.valdevel.model.Me.OrderModel.EMOrderResult;

import app.navigation.RouteNavigator;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderExpressNavigation implements Function0 {
    public final EMOrderResult result;
    // 0 opens the express detail route, any other value the delivery route
    public final int mode;

    public OrderExpressNavigation(EMOrderResult eMOrderResult, int i) {
        this.mode = i;
        this.result = eMOrderResult;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EMOrderModel order = this.result.getOrder();
                // Starts as the empty string, so the route argument is never null when the order
                // or its code is missing.
                String str = "";
                if (order != null) {
                    String recycleOrderCode = order.getRecycleOrderCode();
                    if (recycleOrderCode != null) {
                        str = recycleOrderCode;
                    }
                }
                WeakReference controllerRef = RouteNavigator.navControllerRef;
                // The pair key matches the placeholder name in the template; both read
                // recycleOrderCode.
                RouteNavigator.navigate("recycle/order/express/detail/{recycleOrderCode}", TuplesKt.to("recycleOrderCode", str));
                return Unit.INSTANCE;
            default:
                EMOrderModel order2 = this.result.getOrder();
                // Same null fallback as the detail branch.
                String str2 = "";
                if (order2 != null) {
                    String recycleOrderCode2 = order2.getRecycleOrderCode();
                    if (recycleOrderCode2 != null) {
                        str2 = recycleOrderCode2;
                    }
                }
                WeakReference controllerRef2 = RouteNavigator.navControllerRef;
                RouteNavigator.navigate("recycle/order/express/delivery/{recycleOrderCode}", TuplesKt.to("recycleOrderCode", str2));
                return Unit.INSTANCE;
        }
    }
}

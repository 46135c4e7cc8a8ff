/*
 * Each kind maps to one branch of invoke. 0 goes to the detail route, 1 and 2 go to the same
 * cancel route with identical arguments, and anything else goes to the rating route. A missing id
 * turns a branch into a no-op that still returns Unit.
 */
package app.compose.content;

// Order actions: open the detail page, open order cancellation, or store the order and open the rating page.
public final class OrderRouteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final com.valdevel.model.GardaLiaModel.OrderEntity order;

    public OrderRouteAction(com.valdevel.model.GardaLiaModel.OrderEntity orderEntity, int i) {
        this.kind = i;
        this.order = orderEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        com.valdevel.model.GardaLiaModel.OrderEntity orderEntity = this.order;
        switch (i) {
            case 0:
                java.lang.Integer id = orderEntity.getId();
                // Without an id the route placeholder cannot be filled, so nothing happens.
                if (id != null) {
                    app.navigation.RouteNavigator.navigate("/recycle/order/detail/{id}", new kotlin.Pair[]{kotlin.TuplesKt.to("id", java.lang.Integer.valueOf(id.intValue()))});
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                java.lang.Integer workOrderTypeId = orderEntity.getWorkOrderTypeId();
                java.lang.Integer id2 = orderEntity.getId();
                // Both the work order type id and the order id must be present. For example, an
                // order with id 7 but no type id does not navigate.
                if (workOrderTypeId != null && id2 != null) {
                    app.navigation.RouteNavigator.navigate("/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}", kotlin.TuplesKt.to("workOrderTypeId", workOrderTypeId), kotlin.TuplesKt.to("orderId", id2));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                java.lang.Integer workOrderTypeId2 = orderEntity.getWorkOrderTypeId();
                java.lang.Integer id3 = orderEntity.getId();
                if (workOrderTypeId2 != null && id3 != null) {
                    app.navigation.RouteNavigator.navigate("/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}", kotlin.TuplesKt.to("workOrderTypeId", workOrderTypeId2), kotlin.TuplesKt.to("orderId", id3));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The order is written under RECYCLE_ORDER_MODEL before navigating, so the store
                // already holds it when the rate route opens. This branch has no null checks.
                com.valdevel.util.MmkvStore.putJson(orderEntity, "RECYCLE_ORDER_MODEL");
                app.navigation.RouteNavigator.navigate("/recycle/order/rate");
                return kotlin.Unit.INSTANCE;
        }
    }
}

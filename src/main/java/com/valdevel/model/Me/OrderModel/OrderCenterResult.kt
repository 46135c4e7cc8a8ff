/*
 * Converts three nullable integer status codes into OrderCenterStatus values through getters that
 * recompute on every read. Each getter compares its code against have.value, so the mapping stays
 * tied to OrderCenterStatus rather than to a literal.
 */
package com.valdevel.model.Me.OrderModel

data class OrderCenterResult(val saleOrderStatus: Int?, val nwRecycleOrderStatus: Int?, val customerOrderStatus: Int?) {

    /**
     * Example: saleOrderStatus 1 gives have; 0, 2 or null all give nohave, so unknown codes count
     * as absent.
     */
    val getSaleOrderStatus: OrderCenterStatus
        get() = if (saleOrderStatus != null && saleOrderStatus == OrderCenterStatus.have.value) {
            OrderCenterStatus.have
        } else OrderCenterStatus.nohave

    val getNwRecycleOrderStatus: OrderCenterStatus
        get() = if (nwRecycleOrderStatus != null && nwRecycleOrderStatus == OrderCenterStatus.have.value) {
            OrderCenterStatus.have
        } else OrderCenterStatus.nohave

    val getCustomerOrderStatus: OrderCenterStatus
        get() = if (customerOrderStatus != null && customerOrderStatus == OrderCenterStatus.have.value) {
            OrderCenterStatus.have
        } else OrderCenterStatus.nohave

}

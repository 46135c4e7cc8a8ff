/*
 * Holds nullable logistics details for one waybill. Two flags are recomputed on each read from the
 * phone and route fields.
 */
package com.valdevel.model.Me.OrderModel

data class EMScanExpressModel
    (val logisticsId: Int? , val waybillNo: String?, val logisticsTypeName: String?, val courierName: String?, val courierPhone: String?, val routes: List<EMExpressRouteModel>?) {
    // False when courierPhone is null or empty; a blank value such as " " still counts as present.
    val haveExpressPhone: Boolean
        get() = !(courierPhone == null || courierPhone.isEmpty())

    // True only for a non-null list with at least one route.
    val haveRoutes: Boolean
        get() = !(routes == null || routes.isEmpty())

}

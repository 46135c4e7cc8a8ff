/*
 * Wraps one nullable EMScanExpressModel under the orderLogistics field.
 */
package com.valdevel.model.Me.OrderModel

data class EMScanExpressResult(val orderLogistics: EMScanExpressModel? )

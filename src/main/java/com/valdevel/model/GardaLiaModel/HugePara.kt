/*
 * Wraps an optional order id, which is null unless passed.
 */
package com.valdevel.model.GardaLiaModel

data class HugePara(val orderId: Int? = null)

/*
 * Bundles a result flag, message and code with a reassignable WoodCreateData payload.
 */
package com.valdevel.model.GardaLiaModel

data class WoodCreateResult(val result: Boolean?, val message: String?, val code: Int?, var data: WoodCreateData?)

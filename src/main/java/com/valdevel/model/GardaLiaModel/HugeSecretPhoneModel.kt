/*
 * Pairs a relation number with a subscription id, both nullable strings.
 */
package com.valdevel.model.GardaLiaModel

data class HugeSecretPhoneModel(
    val relationNum: String?,
    val subscriptionId: String?,
)

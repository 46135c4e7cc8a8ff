/*
 * Carries the values of one request; every field except response defaults to null, so response
 * must always be passed, even as null.
 */
package com.valdevel.model.HomeModel.WalletModel

import com.valdevel.model.Me.MineModel.LAAuthObject

data class CashOutPara(
    val authSource: Int? = null,
    val drawScore: String? = null,
    val bankCardId: Int? = null,
    val code: String? = null,
    val authMethod: Int? = null,
    val payeeAccount: String? = null,
    val payeeRealName: String? = null,
    val response: LAAuthObject?,
)

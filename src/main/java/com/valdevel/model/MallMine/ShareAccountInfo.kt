/*
 * Nullable float amounts for a dividend account (earned, withdrawn, balance and non-withdrawable),
 * plus a nullable integer confirmation status code.
 */
package com.valdevel.model.MallMine

data class ShareAccountInfo(
        /**
         * 总分红金额
         */
        val totalInPrice: Float?,
        /**
         * 总提现金额
         */
        val totalOutPrice: Float?,
        /**
         * 分红账户余额
         */
        val leftPrice: Float?,
        /**
         * 不能提现的金额
         */
        val unEffectivePrice: Float?,
        val confirmSettlementStatus: Int?
)

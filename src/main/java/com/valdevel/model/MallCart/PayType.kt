package com.valdevel.model.MallCart

/**
 *  支付方式
 */

public enum class PayType(val value: Int) {
    /**
     * Codes start at 1 and differ from ordinal, so compare value, not ordinal.
     */
    ScorePay(1), //积分支付
    ThirdPay(2) // 第三方支付
}

/*
 * Holds an order-confirmation reply; code 1 selects ScorePay, while any other code or null selects
 * ThirdPay.
 */
package com.valdevel.model.MallCart

data class ConfirmOrderResult(val code: Int?, val saleOrderId: Int?, val orderCode: String?){
    fun getPayType(): PayType{
        return if(code == null || code != 1) PayType.ThirdPay else PayType.ScorePay
    }
}

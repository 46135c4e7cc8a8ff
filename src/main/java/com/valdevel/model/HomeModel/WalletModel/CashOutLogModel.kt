/*
 * Holds one cash-out trade record in which every field is nullable. It derives a three-way
 * CashOutLogStatus from the numeric tradeStatus.
 */
package com.valdevel.model.HomeModel.WalletModel

data class CashOutLogModel (
    val customerScoreTradeRecordId: Int?,
    val customerId: Int?,
    val customerScoreId: Int?,
    val tradePrice: Float?,
    val tradeStatusStr: String?,
    val tradeType: String?,
    val tradeCode: String?,
    val outTradeCode: String?,
    val outTradeType: String?,
    val succeedTimeStr: String?,
    val cancelledTime: Int?,
    val createTimeStr: String?,
    val updateTime: Int?,
    val msg: String?,
    val bankName: String?,
    val cardAccountName: String?,
    val cardNo: String?,
    val tradeStatus: Int?,
    val tradeMsg: String?
){
    // Status codes 1 and 2 are in progress, 3 succeeded, anything else failed
    val logStatus: CashOutLogStatus
        get() {
            // A null tradeStatus, or an unlisted code such as 0 or 4, reaches the else branch and
            // is reported as fail.
            when(this.tradeStatus) {
                1 -> return CashOutLogStatus.progress
                2 -> return CashOutLogStatus.progress
                3 -> return CashOutLogStatus.success
                else -> return CashOutLogStatus.fail
            }
        }



}

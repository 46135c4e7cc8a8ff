package com.valdevel.model.MallMine

/**
 * succeedTimeStr is the only non-nullable field and must always be supplied.
 */
data class ShareSettleMentModel(
     val settleType:Int?,
     val settleStatus:Int?,
     val tradeNo:Int?,
     val settleDesc:String?,
     val settlePrice:Float?,
     val confirmEndTime:Long?,
     val succeedTime:Long?,
     val leftPrice:Float?,
     val succeedTimeStr:String,
     val confirmStartTime:Long?,
     val accountId:Int?,
     val settleMethod:Int?,
) {

    val getSettleType: SettleType
        get() {
            // Only 2 yields Cash_out; 1, null and any unknown code all become Enter.
            return if (settleType == 1) SettleType.Enter
            else if (settleType == 2) SettleType.Cash_out
            else SettleType.Enter
        }

    /** The settlement list's request: it takes no fields. */
    class ListPara

    /** The predicted-income list's request: it takes no fields. */
    class PredictListPara

    /** The confirmed-income list's request: one settlement period, as epoch times. */
    data class EnterPredictListPara(val startTime: Long = 0, val endTime: Long = 0)

}

/*
 * Describes one score record, as listed in ScoreSumModel.scoreRecordList; every field is nullable
 * and may be absent.
 */
package com.valdevel.model.HomeModel.WalletModel

data class ScoreModel (
    val id : String?,
    val customerScore : Float?,
    val recordName : String?,
    val storeName : String?,
    val createTime : Long?,
    val customerScoreType : Int?,
    val recycleStationName : String?,
    val createTimeStr : String?,
    val inOrOut : Int?,
)

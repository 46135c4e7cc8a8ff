/*
 * Bundles the score totals and grouped records, and maps the raw draw status to DrawScoreStatus.
 */
package com.valdevel.model.HomeModel.WalletModel

data class ScoreResult(
    val scoreRecord : ScoreRecordModel?,
    val totalScore : Float?,
    val lockedScore : Float?,
    val drawScoreStatus : Int?,
){
    val getDrawScoreStatus : DrawScoreStatus
        get() {
            // Only 1 gives show; null or any other value gives hidden.
            return when (drawScoreStatus) {
                1 -> DrawScoreStatus.show
                else -> DrawScoreStatus.hidden
            }
        }
}

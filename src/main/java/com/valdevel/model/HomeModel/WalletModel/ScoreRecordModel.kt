/*
 * Wraps a nullable list of ScoreSumModel groups, each with its own records.
 */
package com.valdevel.model.HomeModel.WalletModel

data class ScoreRecordModel(
    val scoreSumViewList : List<ScoreSumModel>?
)

package com.valdevel.model.HomeModel.WalletModel

import app.ui.SelectedDateTime

data class ScoreSumModel(
    val totalOutScore : Float?,
    val count : Int?,
    val year : String?,
    val totalInScore : Float?,
    val scoreRecordList : List<ScoreModel>?
){
    // Falls back to the current year when year is missing or not a number.
    fun getTimeModel() : IncomeTimeModel {
        val tmp = year?.toIntOrNull() ?: java.time.LocalDate.now().year;
        // Only the year comes from this summary; month and day are always today's, and the last
        // two fields are zero.
        return IncomeTimeModel(
            IncomeTimeType.year,
            SelectedDateTime(tmp, java.time.LocalDate.now().monthValue, java.time.LocalDate.now().dayOfMonth, 0,0),
            null,
            null
            )
    }

}

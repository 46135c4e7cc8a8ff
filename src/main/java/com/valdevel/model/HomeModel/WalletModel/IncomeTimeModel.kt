/*
 * Holds a chosen income period; timeString cuts startTime and endTime to 4, 7 or 10 characters
 * depending on type.
 */
package com.valdevel.model.HomeModel.WalletModel

import app.ui.SelectedDateTime

data class IncomeTimeModel(
    val type: IncomeTimeType = IncomeTimeType.year,
    val selectedDateTime: SelectedDateTime?,
    val startTime: String?,
    val endTime: String?,
    val queryType: ScoreQueryType = ScoreQueryType.relax,
    val index: Int = 0,
    ) {
    // Year ("yyyy"), month ("yyyy-MM") or a "start - end" day range taken from the time strings
    val timeString: String get() {
        // A non-empty time shorter than the cut length makes substring throw.
        if (type == IncomeTimeType.year) return if (startTime.orEmpty().isNotEmpty()) startTime.orEmpty().substring(0, 4) else ""
        if (type == IncomeTimeType.month) return if (startTime.orEmpty().isNotEmpty()) startTime.orEmpty().substring(0, 7) else ""
        // Any type other than year or month ends here; with both times empty the result is " - ".
        return "${if (startTime.orEmpty().isNotEmpty()) startTime.orEmpty().substring(0, 10) else ""} - ${if (endTime.orEmpty().isNotEmpty()) endTime.orEmpty().substring(0, 10) else ""}"
    }
}

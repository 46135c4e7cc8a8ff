/*
 * Keeps the wallet time filter's chosen model, two picked date-times and a second-tip flag as
 * Compose state behind plain properties. It also turns a calendar date into epoch milliseconds at
 * local midnight.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import app.ui.SelectedDateTime
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.ZoneId

class WalletTimeVM : ViewModel() {
    private val timeModelState = mutableStateOf<IncomeTimeModel?>(null)
    private val dateTimeState = mutableStateOf<SelectedDateTime?>(null)
    private val secondDateTimeState = mutableStateOf<SelectedDateTime?>(null)
    private val secondTipState = mutableStateOf(false)

    /**
     * month runs from 1 to 12, and an impossible day, such as 30 for month 2, throws
     * DateTimeException. In a UTC+8 zone the result is eight hours earlier than UTC midnight of
     * that date.
     */
    fun convertToTimestamp(year: Int, month: Int, day: Int): Long {
        return LocalDate.of(year, month, day)
            .atStartOfDay(ZoneId.systemDefault())  // 设置本地时区
            .toInstant()
            .toEpochMilli()  // 转换为毫秒时间戳
    }

    var dateTime
        get() = dateTimeState.value
        set(value) {
            dateTimeState.value = value
        }

    var secondDateTime
        get() = secondDateTimeState.value
        set(value) {
            secondDateTimeState.value = value
        }

    var secondTip
        get() = secondTipState.value
        set(value) {
            secondTipState.value = value
        }

    var timeModel
        get() = timeModelState.value
        set(value) {
            timeModelState.value = value
        }

}

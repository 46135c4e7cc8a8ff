/*
 * WalletTimeAction is a callable whose integer mode, fixed at construction, picks what it does to
 * a WalletTimeVM. Mode 0 confirms the selection: it copies the view model's time model with start
 * and end strings built for the current granularity, saves the copy as JSON under "TIME_MODEL",
 * and pops the back stack. Modes 1 to 3 only switch the granularity, 4 clears secondTip, and any
 * other value sets it. Because it implements () -> Unit, an instance can be passed directly as a
 * click handler.
 */
package app.ui.wallet

import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeType
import com.valdevel.model.HomeModel.WalletModel.ScoreQueryType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import java.time.YearMonth

class WalletTimeAction(
    private val viewModel: WalletTimeVM,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // If timeModel is null or its type matches none of the three branches, nothing is
            // saved but the screen still pops.
            0 -> {                val tm = viewModel.timeModel
                if (tm?.type === IncomeTimeType.year) {
                    // Year granularity uses the bare year for both bounds, so 2024 gives start
                    // "2024" and end "2024".
                    val newModel = viewModel.timeModel?.copy(
                        selectedDateTime = viewModel.dateTime,
                        startTime = viewModel.dateTime?.year.toString() + "",
                        endTime = viewModel.dateTime?.year.toString() + "",
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                } else if (tm?.type === IncomeTimeType.month) {
                    // Without a dateTime this falls back to month 1 of year 0, which YearMonth
                    // accepts; YearMonth.of throws for a month outside 1 to 12.
                    val month = viewModel.dateTime?.month ?: 1
                    val year = viewModel.dateTime?.year ?: 0
                    val ym = YearMonth.of(year, month)
                    val endDay = ym.lengthOfMonth()
                    // The start has no day but the end does, so February 2024 gives start
                    // "2024-02" and end "2024-02-29", with lengthOfMonth handling leap years.
                    val newModel = viewModel.timeModel?.copy(
                        selectedDateTime = viewModel.dateTime,
                        startTime =
                            viewModel.dateTime?.year.toString() + "-" +
                                if (month < 10) { "0$month" } else { month.toString() },
                        endTime =
                            viewModel.dateTime?.year.toString() + "-" +
                                (if (month < 10) { "0$month" } else { "$month" }) + "-" + endDay,
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                } else if (tm?.type === IncomeTimeType.day) {
                    // Day granularity needs a second date; without one it shows a notice and
                    // returns without saving or navigating back.
                    if (viewModel.secondDateTime == null) {
                        NoticeState.showNotice("请选择结束时间")
                        return
                    }
                    val startYear = viewModel.dateTime?.year ?: 0
                    val startMonth = viewModel.dateTime?.month ?: 0
                    val startDay = viewModel.dateTime?.day ?: 0

                    val endYear = viewModel.secondDateTime?.year ?: 0
                    val endMonth = viewModel.secondDateTime?.month ?: 0
                    val endDay = viewModel.secondDateTime?.day ?: 0

                    // 将日期转换为时间戳进行比较
                    val startTimestamp = viewModel.convertToTimestamp(startYear, startMonth, startDay)
                    val endTimestamp = viewModel.convertToTimestamp(endYear, endMonth, endDay)

                    // Equal timestamps pass, so a single-day range is allowed; only an end before
                    // the start is rejected, again without saving or popping.
                    if (startTimestamp > endTimestamp) {
                        NoticeState.showNotice("结束时间应该比开始时间晚")
                        return
                    }
                    val startTimeStr = AppUtils.formatTimestamp(6, startTimestamp, null)
                    val endTimeStr = AppUtils.formatTimestamp(6, endTimestamp, null)
                    val newModel = viewModel.timeModel?.copy(
                        selectedDateTime = viewModel.dateTime,
                        startTime = startTimeStr,
                        endTime = endTimeStr,
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                }
                // Runs after every branch of mode 0 except the two early returns in the day case.
                RouteNavigator.popBackStack()
            }
            // Modes 1 to 3 keep every other field of the time model and do nothing when it is
            // null.
            1 -> {                viewModel.timeModel = viewModel.timeModel?.copy(type = IncomeTimeType.year)
            }                // 按年
            2 -> {                viewModel.timeModel = viewModel.timeModel?.copy(type = IncomeTimeType.month)
            }                // 按月
            3 -> {                viewModel.timeModel = viewModel.timeModel?.copy(type = IncomeTimeType.day)
            }                // 按天
            4 -> {                viewModel.secondTip = false
            }                // 第二步弹窗关闭
            else -> {                viewModel.secondTip = true
            }
        }
    }

}

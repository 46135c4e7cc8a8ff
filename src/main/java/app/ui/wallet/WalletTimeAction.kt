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
            0 -> {                val tm = viewModel.getTimeModel()
                if (tm?.type === IncomeTimeType.year) {
                    val newModel = viewModel.getTimeModel()?.copy(
                        selectedDateTime = viewModel.getDateTime(),
                        startText = viewModel.getDateTime()?.year.toString() + "",
                        endText = viewModel.getDateTime()?.year.toString() + "",
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                } else if (tm?.type === IncomeTimeType.month) {
                    val month = viewModel.getDateTime()?.month ?: 1
                    val year = viewModel.getDateTime()?.year ?: 0
                    val ym = YearMonth.of(year, month)
                    val endDay = ym.lengthOfMonth()
                    val newModel = viewModel.getTimeModel()?.copy(
                        selectedDateTime = viewModel.getDateTime(),
                        startText =
                            viewModel.getDateTime()?.year.toString() + "-" +
                                if (month < 10) { "0$month" } else { month.toString() },
                        endText =
                            viewModel.getDateTime()?.year.toString() + "-" +
                                (if (month < 10) { "0$month" } else { "$month" }) + "-" + endDay,
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                } else if (tm?.type === IncomeTimeType.day) {
                    if (viewModel.getSecondDateTime() == null) {
                        NoticeState.showNotice("请选择结束时间")
                        return
                    }
                    val startYear = viewModel.getDateTime()?.year ?: 0
                    val startMonth = viewModel.getDateTime()?.month ?: 0
                    val startDay = viewModel.getDateTime()?.day ?: 0

                    val endYear = viewModel.getSecondDateTime()?.year ?: 0
                    val endMonth = viewModel.getSecondDateTime()?.month ?: 0
                    val endDay = viewModel.getSecondDateTime()?.day ?: 0

                    // 将日期转换为时间戳进行比较
                    val startTimestamp = viewModel.convertToTimestamp(startYear, startMonth, startDay)
                    val endTimestamp = viewModel.convertToTimestamp(endYear, endMonth, endDay)

                    if (startTimestamp > endTimestamp) {
                        NoticeState.showNotice("结束时间应该比开始时间晚")
                        return
                    }
                    val startTimeStr = AppUtils.formatTimestamp(6, startTimestamp, null)
                    val endTimeStr = AppUtils.formatTimestamp(6, endTimestamp, null)
                    val newModel = viewModel.getTimeModel()?.copy(
                        selectedDateTime = viewModel.getDateTime(),
                        startText = startTimeStr,
                        endText = endTimeStr,
                        queryType = ScoreQueryType.fixed,
                    )
                    newModel?.let { MmkvStore.putJson(it, "TIME_MODEL") }
                }
                RouteNavigator.popBackStack()
            }
            1 -> {                viewModel.setTimeModel(viewModel.getTimeModel()?.copy(type = IncomeTimeType.year))
            }                // 按年
            2 -> {                viewModel.setTimeModel(viewModel.getTimeModel()?.copy(type = IncomeTimeType.month))
            }                // 按月
            3 -> {                viewModel.setTimeModel(viewModel.getTimeModel()?.copy(type = IncomeTimeType.day))
            }                // 按天
            4 -> {                viewModel.setSecondTip(false)
            }                // 第二步弹窗关闭
            else -> {                viewModel.setSecondTip(true)
            }
        }
    }

}

/*
 * Builds the wallet income-time picker page: a scaffold with a top bar, WalletTimeBar at the
 * bottom and a card body between them. On entry, a JSON time selection stored under TIME_MODEL is
 * read back with Gson into the view model's timeModel and dateTime. The card shows year, month and
 * day buttons that send WalletTimeAction kinds 1 to 3, a readout whose layout follows timeModel's
 * type, and DatePicker wheels whose mode follows the same type. In day mode the readout is a start
 * and end range, and the wheels write secondDateTime while secondTip is set and dateTime
 * otherwise.
 */
@file:JvmName("WalletTimeScreenKt")

package app.home3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme.HexColors
import app.ui.BRPickerStyle
import app.ui.Gap
import app.ui.button.ClickableCard
import app.ui.drawLabeled
import app.ui.wallet.WalletTimeAction
import app.ui.wallet.WalletTimeBar

import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeModel
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

import datepicker.DatePicker
import datepicker.DatePickerMode

import java.util.Date

@Composable
fun WalletTimeScreen(walletTimeVM: WalletTimeVM = hiltViewModel()) {
    // The same colour is both the Scaffold's container colour and BRPickerStyle's first argument.
    val background = Color.White
    // Colours are opaque ARGB values. The two text styles are 19 sp and 22 sp.
    val pickerStyle = BRPickerStyle(background, Color(0xFF999999), Color(0xFF333333), Color(0xFFF4F4F4),
        TextStyle(fontSize = 19.sp), TextStyle(fontSize = 22.sp), width = 80.dp)
    // Keyed on the view model, so the start-up runs once per entry into composition.
    LaunchedEffect(walletTimeVM) {
        // initViewModel mode 4 (app/profile/ViewModelInitCoroutine.kt, a merged function that is
        // out of the build): restores the stored time selection.
        MmkvStore.getString("TIME_MODEL").takeIf { it.isNotEmpty() }
            ?.let { json ->
                AppUtils.gson.fromJson(json, IncomeTimeModel::class.java)?.let { m ->
                    walletTimeVM.apply { timeModel = m; dateTime = m.selectedDateTime }
                }
            }
    }
    // The body receives the Scaffold's inner padding so its content sits between the top and
    // bottom bars.
    Scaffold(
        topBar = { drawLabeled("") },
        bottomBar = { WalletTimeBar(walletTimeVM) },
        containerColor = background,
    ) { padding -> IncomeTimeCard(walletTimeVM, pickerStyle, padding) }
}

/**
 * The page body (ScreenLambda kind 18, a merged class that is out of the build): the year, month
 * and day buttons, the picked date or range (tapping the start or the end of a range picks which
 * one the wheels set) and the wheels.
 */
@Composable
private fun IncomeTimeCard(vm: WalletTimeVM, pickerStyle: BRPickerStyle, padding: PaddingValues) {
    // The scaffold padding is applied first, then 30 dp more at the top.
    Column(Modifier.fillMaxSize().padding(padding).padding(top = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each pair binds a button to its action kind, 1 for year, 2 for month and 3 for day;
            // the kind goes to WalletTimeAction, while the type only picks the highlight.
            for ((kind, type) in listOf(1 to IncomeTimeType.year, 2 to IncomeTimeType.month, 3 to IncomeTimeType.day)) {
                // The highlighted button is the one whose type equals timeModel's type; with no
                // stored timeModel no button matches.
                val colors = if (vm.timeModel?.type == type) {
                    listOf(HexColors.hexColorWithAlpha("", 1.0F), HexColors.hexColorWithAlpha("", 1.0F))
                } else {
                    listOf(HexColors.hexColorWithAlpha("", 1.0F), HexColors.hexColorWithAlpha("", 1.0F))
                }
                // remember inside the loop keeps one action per button for a given view model;
                // this relies on the loop always running the same three iterations in the same
                // order.
                ClickableCard(
                    Modifier.width(87.dp).height(33.dp),
                    brush = Brush.linearGradient(colors),
                    cornerRadius = 5.dp,
                    onClick = remember(vm) { WalletTimeAction(vm, kind) },
                ) { Text("", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 14.sp) }
            }
        }
        Column(Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp).padding(top = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // type is read once and drives both the readout and the picker mode below; a null type
            // shows no readout but still gets full date wheels.
            val type = vm.timeModel?.type
            if (type == IncomeTimeType.year) {
                // With no dateTime, the year part reads "null", since toString on a null receiver
                // returns that text.
                Text((vm.dateTime?.year).toString() + "", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp)
                HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0F))
            } else if (type == IncomeTimeType.month) {
                Text(vm.dateTime?.year.toString() + "" + vm.dateTime?.month + "", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp)
                Gap(7f)
                HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0F))
            } else if (type == IncomeTimeType.day) {
                // Day mode shows a range: two equal-weight halves around a fixed 50 dp middle
                // text.
                Row(Modifier.fillMaxWidth(1.0f)) {
                    // Tapping the start half sends WalletTimeAction kind 4 and the end half kind
                    // 5; which date the wheels then write depends on secondTip.
                    Column(Modifier.weight(1.0f).clickable(onClick = remember(vm) { WalletTimeAction(vm, 4) }), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(vm.dateTime?.year.toString() + "" + vm.dateTime?.month + "" + vm.dateTime?.day + "", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp)
                        Gap(7f)
                        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0F))
                    }
                    Text("", Modifier.width(50.dp), color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp, textAlign = TextAlign.Center)
                    Column(Modifier.weight(1.0f).clickable(onClick = remember(vm) { WalletTimeAction(vm, 5) }), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Until an end date exists, the end half shows a placeholder text instead
                        // of a date.
                        if (vm.secondDateTime == null) {
                            Text("", color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp)
                        } else {
                            Text(vm.secondDateTime?.year.toString() + "" + vm.secondDateTime?.month + "" + vm.secondDateTime?.day + "",
                                color = HexColors.hexColorWithAlpha("", 1.0F), fontSize = 16.sp)
                        }
                        Gap(7f)
                        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0F))
                    }
                }
            }
            // Year type gives year-only wheels, month type year and month, and every other case,
            // day or null, full dates.
            val mode = if (type == IncomeTimeType.year) DatePickerMode.Year
                else if (type == IncomeTimeType.month) DatePickerMode.YearMonth else DatePickerMode.YearMonthDay
            // The picked date goes to the range's end while the end is being picked, else to its
            // start (ValueCallback kind 28, which the tree lacks).
            DatePicker(mode, null, Date(), if (vm.secondTip) vm.secondDateTime ?: vm.dateTime else vm.dateTime, pickerStyle) {
                // This mirrors the initial value chosen above: with secondTip set, the picked date
                // becomes the range end, otherwise the start; while no end exists, the wheels open
                // on dateTime.
                if (vm.secondTip) vm.secondDateTime = it else vm.dateTime = it
            }
        }
    }
}

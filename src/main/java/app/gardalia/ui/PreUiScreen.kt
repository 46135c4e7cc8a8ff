/*
 * Draws the appointment-slot sheet from HugeVM state. `showPreUI` controls visibility, `timeList`
 * supplies the days, `selectedTimeList` holds the chosen day and `selectedTimeModel` holds the
 * chosen slot. Tapping a day writes `selectedTimeList`, which recomposes the right column with
 * that day's slots. Tapping a slot writes `selectedTimeModel`, which moves the check icon. Both
 * buttons only call close, so the selections stay in the view model after the sheet hides.
 */
package app.gardalia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import app.ui.Gap
import app.ui.SheetLayouts
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/**
 * 预约时间段弹层，showPreUI 为 true 时显示（app/mall/order/ScreenContentLambda.kt case 16, the cells
 * mall/home/ui/ScreenLambda.kt cases 8 and 9): the days on the left, the chosen day's slots on the
 * right; a tapped day or slot becomes the selection, and the next call books that slot.
 * Dismissing, the header button and the bottom button hide the sheet (their actions, DismissAction 9,
 * HugeScopeAction and HugeAction 10, are not in the tree; PendingWork case 18 hides it).
 */
@Composable
fun PreUiScreen(hugeVM: HugeVM = hiltViewModel()) {
    // A single lambda serves the sheet's dismissal and both buttons, so every exit does the same
    // thing.
    val close = { hugeVM.showPreUI.value = false }
    SheetLayouts.HeightLimitedSheet(hugeVM.showPreUI.value, close) {
        Column(Modifier.fillMaxWidth().background(Color.White)) {
            Row(Modifier.fillMaxWidth().padding(start = 30.dp, end = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("", Modifier.weight(1f), textAlign = TextAlign.Center,
                    style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp, fontWeight = FontWeight.Bold))
                Button(close, colors = ButtonDefaults.buttonColors(containerColor = Color.White)) { Text("") }
            }
            HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
            // The aspect ratio derives the height from the width: 360dp wide gives 230.4dp tall.
            // Both columns fill that height and scroll within it.
            Row(Modifier.fillMaxWidth().aspectRatio(1.5625f)) {
                // The day column takes 30% of the row's width, and the weighted slot column takes
                // the remaining 70%.
                LazyColumn(Modifier.fillMaxWidth(0.3f).fillMaxHeight().background("".hexColorWithAlpha(1f))) {
                    items(hugeVM.timeList.size) { i ->
                        val day = hugeVM.timeList[i]
                        // The chosen day and the others take different (blank) colours.
                        Text(day.title ?: "", Modifier.background("".hexColorWithAlpha(1f)).fillMaxWidth().height(53.dp)
                            .wrapContentHeight(Alignment.CenterVertically).clickable { hugeVM.selectedTimeList.value = day },
                            textAlign = TextAlign.Center, style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 15.sp))
                    }
                }
                // A null selected day, or a day with a null slot list, gives an empty list, so the
                // right column stays empty until a day with slots is chosen.
                val slots = hugeVM.selectedTimeList.value?.timeList.orEmpty()
                LazyColumn(Modifier.weight(1f).fillMaxHeight().background("".hexColorWithAlpha(1f))) {
                    items(slots.size) { i ->
                        val slot = slots[i]
                        // Slot rows are 53dp, the same height as day rows. Because clickable comes
                        // after the padding, the 10dp side insets do not respond to taps.
                        Column(Modifier.fillMaxWidth().height(53.dp).background(Color.White).padding(horizontal = 10.dp)
                            .clickable { hugeVM.selectedTimeModel.value = slot }) {
                            // Weight 1 gives this row the cell height minus the divider below it.
                            Row(Modifier.weight(1f).fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                                Row {
                                    Text(slot.showTxt ?: "", style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 16.sp))
                                    Gap(10f)
                                    // A slot not open for booking carries a (blank) note.
                                    if ((slot.appointStatus ?: 0) != 1) {
                                        // The note appears when appointStatus is null or anything
                                        // other than 1. Such a slot can still be tapped and
                                        // selected.
                                        Text("", style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp))
                                    }
                                }
                                // The selection is matched by start date, and a null on either
                                // side counts as an empty string. So with no slot selected, a slot
                                // whose appointStartDate is null or empty also shows the check
                                // icon.
                                if ((slot.appointStartDate ?: "") == (hugeVM.selectedTimeModel.value?.appointStartDate ?: "")) {
                                    Image(painterResource(R.drawable.icon_shop_selected), null, Modifier.size(20.dp))
                                }
                            }
                            HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
                        }
                    }
                }
            }
            // The bottom button only closes the sheet; the chosen slot stays in HugeVM for the
            // next call to read.
            Button(close, Modifier.padding(12.dp, 10.dp).height(50.dp).fillMaxWidth(), shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = "".hexColorWithAlpha(1f))) {
                Text("")
            }
        }
    }
}

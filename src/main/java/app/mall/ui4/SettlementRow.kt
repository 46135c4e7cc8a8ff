/*
 * Draws one 54dp row of a settlement list, followed by a 0.5dp divider. The row shows time, amount
 * and balance in columns weighted 1:2:1. Only rows whose settle type is Enter make the amount
 * clickable. A click writes the row, a type value and the whole list to MmkvStore, then navigates.
 */
package app.mall.ui4

import com.google.gson.Gson
import com.valdevel.util.MmkvStore
import com.valdevel.model.MallMine.TalreVioType
import app.navigation.RouteNavigator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.model.MallMine.SettleType
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.util.AppUtils

/**
 * Each row resolves the view model with hiltViewModel() so that a click can read vm.list.
 */
@Composable
fun SettlementRow(model: ShareSettleMentModel, vm: MallShareCashOutVM = hiltViewModel()) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // A null succeedTime is passed to the formatter as 0, with format code 4.
            Text(text = AppUtils.formatTimestamp(4, model.succeedTime ?: 0, ""), modifier = Modifier.weight(1f), color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp)
            // In the Enter branch, the formatted price is followed by settleDesc in the same
            // string; the other branch shows the price alone.
            if(model.getSettleType == SettleType.Enter)  Text(text = "${model.settlePrice?.let {
                AppUtils.formatFloat(
                    it
                )
            }}${model.settleDesc}", modifier = Modifier
                .clickable {
                    // app/dispatch/MultiActionFunction.kt case 19 (a merged dispatcher): the period
                    // and the whole list are stored, then its income records open.
                    MmkvStore.putString("share_predict_type", TalreVioType.Normal.value)
                    // All writes happen before navigate(), so the stored values are present by the
                    // time the next route is opened.
                    MmkvStore.putJson(model, "selected_item")
                    // toList() copies the current list before Gson serializes it, so the stored
                    // JSON is a snapshot taken at click time.
                    MmkvStore.kv.encode("selected_item_list", Gson().toJson(vm.list.toList()))
                    RouteNavigator.navigate("/mall/share/predict")
                }
                .weight(2f), color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp, textAlign = TextAlign.Center)
            else Text(text = "${model.settlePrice?.let {
                AppUtils.formatFloat(
                    it
                )
            }}", modifier = Modifier.weight(2f), color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp, textAlign = TextAlign.Center)
            // Unlike the price columns, a null leftPrice shows empty text through ?: "" and is
            // right-aligned in the last column.
            Text(text = model.leftPrice?.let {
                AppUtils.formatFloat(
                    it
                )
            } ?: "", modifier = Modifier.weight(1f), color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp, textAlign = TextAlign.Right)
        }
        // A thin divider follows every row, including the last one in the list.
        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
    }
}

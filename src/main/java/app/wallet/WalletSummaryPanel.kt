/*
 * Draws one wallet tab as a white card: a clickable header with the period label and totals, then
 * one row per score record. The integer mode (0, 1 or 2) picks which cached time model on WalletVM
 * the header reads and writes, and which totals it shows. A header click stores a time model in
 * MmkvStore under "TIME_MODEL" and then navigates to the time route. EmptyState appears only when
 * scoreRecordList is null; an empty list is not null, so it draws no rows and no EmptyState.
 */
package app.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme.HexColors.hexColorWithAlpha as parseColor

import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.model.HomeModel.WalletModel.ScoreModel
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel
import com.valdevel.util.formatScore

import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore

/**
 * Renders the summary for tab mode using the totals and records in model; vm defaults to the Hilt
 * ViewModel scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun WalletSummary(mode:Int,model:ScoreSumModel, vm: WalletVM = hiltViewModel()
){

    Column {
        // RoundedCornerShape(5) takes an Int, so the corners are 5 percent of the shape size, not
        // 5 dp.
        Column(Modifier.fillMaxWidth(1f).background(Color.White, RoundedCornerShape(5))
            .padding(horizontal = 12.dp)
        ){
            // Opens the time filter with the tab's range, or this year's (ActionDispatcher kind 1,
            // a merged class that is out of the build).
            val onClick = remember(mode, vm, model) {
                {
                    // There is no else branch, so a mode outside 0..2 writes nothing to the store
                    // but still navigates.
                    when (mode) {
                        // The lambda reads the vm field when it is clicked, not when it is
                        // remembered, so a time model cached later is still picked up.
                        0 -> {
                            val cached = vm.allTimeModel
                            // When the cache is empty, the fallback is built from model with index
                            // set to the tab, so mode 0 writes index 0.
                            if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                            else MmkvStore.putJson(model.getTimeModel().copy(index = 0), "TIME_MODEL")
                        }
                        1 -> {
                            val cached = vm.incomeTimeModel
                            if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                            else MmkvStore.putJson(model.getTimeModel().copy(index = 1), "TIME_MODEL")
                        }
                        2 -> {
                            val cached = vm.speedTimeModel
                            if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                            else MmkvStore.putJson(model.getTimeModel().copy(index = 2), "TIME_MODEL")
                        }
                    }
                    // This runs after the when block, so the store write has finished before the
                    // route opens.
                    RouteNavigator.navigate("/recycle/wallet/time")
                }
            }
            // Only the header block is clickable; the record rows below have no click handler.
            Column(
                modifier = Modifier.fillMaxWidth(1f).clickable(onClick = onClick)
            ){
                Spacer(Modifier.size(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically){
                    // 没有时间筛选时显示年份
                    when(mode){
                        0->{
                            // With no cached time model the header shows model.year; otherwise it
                            // shows the cached timeString, or an empty string if that is null.
                            if (vm.allTimeModel == null) {
                                Text(model.year.toString() + "", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            } else {
                                Text(vm.allTimeModel?.timeString?:"", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            }
                        }
                        1->{
                            if (vm.incomeTimeModel == null) {
                                Text(model.year.toString() + "", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            } else {
                                Text(vm.incomeTimeModel?.timeString?:"", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            }
                        }
                        2->{
                            if (vm.speedTimeModel == null) {
                                Text(model.year.toString() + "", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            } else {
                                Text(vm.speedTimeModel?.timeString?:"", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            }
                        }
                    }
                    Spacer(Modifier.size(4.dp))
                    // The null content description makes accessibility services skip the arrow
                    // icon.
                    Image(painterResource(R.drawable.wallet_icon_down_arrow), null, Modifier.width(11.dp).height(6.5.dp))
                }

                // Mode 0 shows the in and out totals, mode 1 shows count and in total, and any
                // other mode shows count and out total; null values fall back to 0.
                when(mode){
                    0->{ Text("" + String.format("",model.totalInScore?:0f) + "" + String.format("",model.totalOutScore?:0f),
                            color = parseColor("", 1f), fontSize = 14.sp) }
                    1->{ Text((model.count ?: 0).toString() + "" + String.format("",model.totalInScore?:0f),
                            color = parseColor("", 1f), fontSize = 14.sp) }
                    else->{ Text((model.count ?: 0).toString() + "" + String.format("",model.totalOutScore?:0f),
                            color = parseColor("", 1f), fontSize = 14.sp) }
                }

                Spacer(Modifier.size(12.dp))
                //水平分割线
                HorizontalDivider(thickness = 0.5.dp, color = parseColor("", 1f))
            }

            //列表展示器
            model.scoreRecordList?.let {  list->
                list.forEachIndexed(action = { index: Int, it: ScoreModel ->
                    Column {
                        // Each row is a fixed 72 dp tall: the icon, then a text column that fills
                        // the remaining width.
                        Row(Modifier.fillMaxWidth(1f).height(72.dp), verticalAlignment = Alignment.CenterVertically){
                            // The icon depends on direction and type. With inOrOut 1, type 13 gets
                            // the refund icon and any other type gets the recycle icon. With any
                            // other inOrOut, type 9 gets the refund icon and any other type gets
                            // the cash icon.
                            when(it.inOrOut){
                                1->{
                                    when(it.customerScoreType){
                                        13 ->{
                                            Image(painterResource(R.drawable.wallet_icon_refund), null, Modifier.size(35.dp)) //退款
                                        }
                                        else ->{
                                            Image(painterResource(R.drawable.wallet_icon_recycle), null, Modifier.size(35.dp))
                                        }
                                    }
                                }
                                else ->{
                                    when(it.customerScoreType){
                                        9 ->{
                                            Image(painterResource(R.drawable.wallet_icon_refund), null, Modifier.size(35.dp))
                                        }
                                        else->{
                                            Image(painterResource(R.drawable.wallet_icon_cash), null, Modifier.size(35.dp))
                                        }
                                    }

                                }
                            }
                            // The 35 dp icon plus this 10 dp spacer gives 45 dp, the same start
                            // padding the row dividers use, so each divider starts under the text
                            // column.
                            Spacer(Modifier.size(10.dp))
                            // weight(1f) takes the width left after the icon and spacer, and
                            // fillMaxHeight with Center keeps the two text lines vertically
                            // centered in the 72 dp row.
                            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
                                    Text(it.recordName?:"", color = parseColor("", 1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                                    // Both the prefix and the color depend on inOrOut == 1, so
                                    // direction decides how the amount looks; a null customerScore
                                    // is shown as 0.
                                    Text((if (it.inOrOut == 1) "" else "") + "" + formatScore(it.customerScore
                                            ?: 0f),
                                        color = parseColor(if (it.inOrOut == 1) "" else "", 1f), fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold)
                                }
                                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
                                    // The location falls back from recycleStationName to
                                    // storeName, then to an empty string.
                                    Text(it.recycleStationName?:it.storeName?:"", color = parseColor("", 1f), fontSize = 14.sp)
                                    Text(it.createTimeStr?:"", color = parseColor("", 1f), fontSize = 14.sp)
                                }
                            }
                        }
                        //非最后一条时显示分割线
                        if (index!=list.size-1) {
                            //水平分割线
                            HorizontalDivider(Modifier.padding(start = 45.dp), 0.5.dp, parseColor("", 1f))
                        }
                    }
                })

            }?:EmptyState(Modifier)
        }
        // This spacer sits outside the white card and leaves 10 dp below it.
        Spacer(Modifier.size(10.dp))
    }


}

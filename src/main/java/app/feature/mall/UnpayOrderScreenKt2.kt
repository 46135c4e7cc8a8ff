/*
 * Draws the unpaid order's delivery site card from the view model's unpayOrderDetail: an icon, the
 * customer's name and phone, a location change status control, and the site address below them.
 * Every text is read through safe calls with an empty string fallback, so the card still renders
 * with blank fields while the detail is null. The location change status selects one of four
 * branches, and only the `can` branch offers an action, UnpayAction(vm, 1). Each value is read
 * from vm while composing, so the card shows whatever the view model holds at that moment.
 */
package app.feature.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme.HexColors
import app.ui.button.ClickableCard

import app.ui.HorizontalSpacer as WidthSpacer

import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.model.MallMine.ApplyUpdateLocationStatus
import com.valdevel.util.ImageShareHelper

// region UnpayOrderScreen
/** The unpaid order's site card (the pay bar is UnpayOrderScreen.kt's UnpayOrderScreen). */
object UnpayOrderScreenKt2 {
/**
 * By default the view model is resolved through Hilt for the current ViewModelStore owner, and a
 * caller can pass its own UnpayVM instead.
 */
@Composable
@Suppress("FunctionName")
fun UnpayOrderScreen(
    vm: UnpayVM = hiltViewModel(),
) {
    Column {
        // The background comes before the padding, so the rounded 5 dp fill covers the full 64 dp
        // height and the content sits 10 dp inside it, which leaves 64 - 2 × 10 = 44 dp of height
        // for the content.
        Row(
            modifier = Modifier.fillMaxWidth().height(64.dp)
                .background(HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(5.dp))
                .padding(10.dp)
                .clickable { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageShareHelper.INSTANCE.NetworkImage("", Modifier.width(14.dp).height(20.dp))

            WidthSpacer(10.dp)
            // weight(1f) gives this column all the row width left after the padding, the 14 dp
            // icon and the 10 dp spacer, so a long name or address is kept inside the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the name and phone group at the start and pushes the status
                // control to the far end of the line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row {
                        Text(
                            text = vm.unpayOrderDetail?.orderLocation?.customerName ?: "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        WidthSpacer(13.dp)
                        Text(
                            text = vm.unpayOrderDetail?.orderLocation?.customerPhone ?: "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 13.sp
                        )
                    }
                    // Falls back to `cant` when either the detail or its status is null, so no
                    // action is offered before the detail arrives.
                    val applyUpdateLocationStatus = vm.unpayOrderDetail?.getApplyUpdateLocationStatus ?: ApplyUpdateLocationStatus.cant
                    // The `when`-like chain is checked in order, and any value other than can,
                    // caning or caned falls through to the last branch.
                    if (applyUpdateLocationStatus == ApplyUpdateLocationStatus.can) {
                        // This is a fixed 60 × 24 dp bordered button. Its click builds
                        // UnpayAction(vm, 1) and invokes it straight away.
                        ClickableCard(
                            modifier = Modifier.height(24.dp).width(60.dp),
                            borderColor = HexColors.hexColorWithAlpha("", 1f),
                            borderWidth = 0.5.dp,
                            cornerRadius = 5.dp,
                            onClick = {
                                UnpayAction(vm, 1).invoke()
                            },
                            content = {
                                Text(
                                    text = "",
                                    color = HexColors.hexColorWithAlpha("", 1f),
                                    fontSize = 12.sp,
                                )
                            },
                        )
                    } else if (applyUpdateLocationStatus == ApplyUpdateLocationStatus.caning) {
                        // In this state only a plain label is shown, and it cannot be clicked.
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 12.sp,
                        )
                    } else if (applyUpdateLocationStatus == ApplyUpdateLocationStatus.caned) {
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 12.sp,
                        )
                    } else {
                        // This branch also covers the `cant` fallback.
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 12.sp,
                        )
                    }
                }

                // The address sits under the name row and has no line limit, so it may wrap within
                // the weighted column.
                Text(
                    text = vm.unpayOrderDetail?.orderLocation?.orderSiteString ?: "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp
                )
            }
        }
        WidthSpacer(10.dp)
    }
}
}
// endregion

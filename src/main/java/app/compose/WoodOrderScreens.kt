/*
 * Draws one wood-recycling order as a tappable card: a header with the address and a status label,
 * one row per ordered item with image, unit price, quantity and line total, a footer with creation
 * time and a status message, and a row of action buttons. The order status is read three separate
 * times, once for the label, once for the message and once for the buttons, and the buttons use a
 * finer split of statuses than the texts do. No button changes the order itself. The buttons only
 * write `workPhone` and `showGardaLia` on the shared `LargeListVM`, either directly or through
 * `bindWorkPhone`.
 */
package app.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import androidx.compose.ui.text.font.FontWeight
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

/**
 * Renders a single order card. `vm` defaults to `hiltViewModel()`, which resolves against the
 * nearest ViewModelStoreOwner, so every card on the same screen writes to one shared `LargeListVM`
 * instance unless a caller passes its own.
 */
@Composable
fun WoodOrderContent(model: WoodOrderModel, vm: LargeListVM = hiltViewModel()) {
    // The outer column exists only so the spacer at the end can sit below the card and separate it
    // from the next card in a list.
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    HexColors.hexColorWithAlpha("", 1f),
                    RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 10.dp)
                .padding(bottom = 13.dp)
                .clickable(onClick = {
                    RouteNavigator.navigate("/recycle/large/order/detail/{customerOrderId}", "customerOrderId" to model.customerOrderId)
                })){

            Row(
                modifier = Modifier.fillMaxWidth().height(45.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(text = model.communityName + " " + model.address, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)

                // Picks the header label from the status. `waitingPay` and `rePay` share one
                // branch here, and any status not listed falls to `else`.
                var buttonText = when (model.getWoodOrderStatusType()) {
                    WoodOrderStatusType.waitingAccept -> ""
                    WoodOrderStatusType.accepted -> ""
                    WoodOrderStatusType.arrived -> ""
                    WoodOrderStatusType.waitingPay, WoodOrderStatusType.rePay -> ""
                    WoodOrderStatusType.done -> ""

                    else -> {""}
                }
                Text(text = buttonText, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }

            HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

            // A null `itemList` draws no item rows, and an empty list also draws none. Each item
            // gets a fixed 90dp row with 12dp top padding, so the texts on the right are spaced
            // within the remaining height.
            model.itemList?.forEach { wood ->
                Row(modifier = Modifier.fillMaxWidth().height(90.dp).padding(horizontal = 10.dp).padding(top = 12.dp)) {
                    // The image address is a fixed prefix joined directly to `specImg`, with no
                    // separator added, so `specImg` must carry its own leading path.
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "https://oss.images.example" + wood.specImg,
                        modifier = Modifier.size(68.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceBetween) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            // Turning off `includeFontPadding` removes the platform's extra font
                            // padding, so the three stacked texts fit the fixed row height with
                            // `SpaceBetween`. A null `specName` shows as an empty string.
                            Text(text = wood.specName ?: "", color = HexColors.hexColorWithAlpha(""), fontSize = 15.sp, fontWeight = FontWeight.Normal,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                            // Line total is unit price times quantity, and a null price counts as
                            // 0. For example, price 12.5 and `itemAmount` 3 give 37.5, which is
                            // then passed to `formatFloat`.
                            Text(text = "" + AppUtils.formatFloat((wood.specPrice?.toFloat() ?: 0f) * wood.itemAmount), color = HexColors.hexColorWithAlpha(""), fontSize = 15.sp, fontWeight = FontWeight.Normal,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                        }
                        // Unit price alone, with the same null-to-0 fallback as the total above.
                        Text(text = "" + AppUtils.formatFloat(wood.specPrice?.toFloat() ?: 0f), color = HexColors.hexColorWithAlpha(""), fontSize = 13.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                        Text(text = wood.itemAmount.toString(), color = HexColors.hexColorWithAlpha(""), fontSize = 13.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().height(45.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null `createTime` is passed as 0L, so `formatTimestamp` still receives a value
                // instead of the text being skipped.
                Text(text = AppUtils.formatTimestamp(4, model.createTime ?: 0L, ""), color = HexColors.hexColorWithAlpha(""), fontSize = 13.sp)

                // Status message for the footer, using the same grouping as the header label. The
                // texts, in order, say the system is dispatching the order, the collector has
                // accepted and is on the way, the on-site count is what counts, please pay after
                // checking the fee, and thanks. The `else` branch says the order was cancelled.
                var title = when (model.getWoodOrderStatusType()) {
                    WoodOrderStatusType.waitingAccept -> "系统正在分派您的订单，请稍等"
                    WoodOrderStatusType.accepted -> "回收员已接单，正在飞速赶来"
                    WoodOrderStatusType.arrived -> "订单明细以现场清点物件为准"
                    WoodOrderStatusType.waitingPay, WoodOrderStatusType.rePay -> "请您在核实费用后尽快支付，以便回收员继续服务"
                    WoodOrderStatusType.done -> "感谢您对回收员的支持"

                    else -> {"订单已取消，期待与您下次相遇"}
                }

                Text(text = title, color = HexColors.hexColorWithAlpha(""), fontSize = 14.sp, fontWeight = FontWeight.Normal)
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {

                // Unlike the two text mappings, this one gives `waitingPay` and `rePay` separate
                // branches. `rePay` shows three buttons, while statuses reaching `else` show no
                // buttons at all.
                when (model.getWoodOrderStatusType()) {
                    WoodOrderStatusType.waitingAccept -> {
                        ClickableCard(
                            modifier = Modifier.width(80.dp).height(30.dp),
                            borderColor = HexColors.hexColorWithAlpha(""),
                            borderWidth = 0.5.dp,
                            cornerRadius = 15.dp,
                            onClick = { vm.workPhone = model.serviceOrder?.workPhone ?: "" }
                        ) {
                            Text(text = "")
                        }

                        Spacer(modifier = Modifier.width(10.dp))

                        ClickableCard(
                            modifier = Modifier.width(80.dp).height(30.dp),
                            borderColor = HexColors.hexColorWithAlpha(""),
                            borderWidth = 0.5.dp,
                            cornerRadius = 15.dp,
                            onClick = { vm.showGardaLia = true }
                        ) {
                            Text(text = "")
                        }
                    }

                    WoodOrderStatusType.accepted -> {
                        ClickableCard(
                            modifier = Modifier.width(80.dp).height(30.dp),
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            cornerRadius = 15.dp,
                            onClick = {
                                bindWorkPhone(model, vm)
                            }) {
                            Text(text = "")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        ClickableCard(
                            modifier = Modifier.width(80.dp).height(30.dp),
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            cornerRadius = 15.dp,
                            onClick = {
                                vm.workPhone = model.serviceOrder?.workPhone ?: ""
                            }) {
                            Text(text = "")
                        }
                    }

                    WoodOrderStatusType.arrived -> {
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { bindWorkPhone(model, vm) }) {
                            Text(text = "")
                        } }

                    WoodOrderStatusType.waitingPay -> {
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { bindWorkPhone(model, vm) }) {
                            Text(text = "")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { vm.workPhone = model.serviceOrder?.workPhone ?: "" }) {
                            Text(text = "")
                        }
                    }

                    WoodOrderStatusType.rePay -> {
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { bindWorkPhone(model, vm) }) {
                            Text(text = "")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { vm.workPhone = model.serviceOrder?.workPhone ?: "" }) {
                            Text(text = "")
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                            cornerRadius = 15.dp,
                            backgroundColor = HexColors.hexColorWithAlpha(""),
                            onClick = { vm.workPhone = model.serviceOrder?.workPhone ?: "" }) {
                            Text(text = "")
                        }
                    }

                    WoodOrderStatusType.done -> {
                        ClickableCard(modifier = Modifier.width(80.dp).height(30.dp),
                        cornerRadius = 15.dp,
                        backgroundColor = HexColors.hexColorWithAlpha(""),
                        onClick = { vm.showGardaLia = true }) {
                            Text(text = "")
                        }
                    }

                    else -> {}
                }

            }
        }

        // The gap sits outside the clickable card, so tapping between cards never navigates.
        Spacer(modifier = Modifier.size(10.dp))
    }

}

/**
 * A plain function, not a composable, so it is safe to call from click lambdas. It updates the
 * view model only when a service order exists and its `workPhone` is non-null and non-empty. The
 * phone is stored before `showGardaLia` is set. Any other input leaves both fields as they were.
 */
fun bindWorkPhone(model: WoodOrderModel, vm: LargeListVM) {
    model.serviceOrder?.let { serviceOrder ->
        val workPhone = serviceOrder.workPhone
        if (workPhone != null && workPhone.isNotEmpty()) {
            vm.workPhone = workPhone
            vm.showGardaLia = true
        }
    }
}

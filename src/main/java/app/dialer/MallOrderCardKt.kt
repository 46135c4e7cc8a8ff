/*
 * Renders a mall order's delivery-address card from the order held by a MallOrderVM. The order
 * status and the address-change apply status are read once per composition, and together they
 * decide which extra controls appear: a tappable card or a status text in the header row, and a
 * clickable row below a divider. Each tap passes the view model and an integer code to a new
 * MallOrderAction2 and invokes it right away. With no order loaded, the fallbacks UNPAY and cant
 * hide every extra control, and the texts render empty.
 */
package app.dialer
import app.theme.HexColors
import androidx.compose.foundation.layout.Spacer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.MallMine.ApplyUpdateLocationStatus
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.util.ImageShareHelper

import app.ui.button.ClickableCard

import app.mall.refund.MallOrderAction2

/**
 * The vm parameter defaults to hiltViewModel(), so callers in a Hilt navigation scope can omit it.
 * A caller can pass an instance to share it with other composables.
 */
@Composable
fun OrderCard(vm: MallOrderVM = hiltViewModel()) {
    // A null orderModel falls back to UNPAY, which is not in the paid set below, so the header
    // control stays hidden.
    val orderStatus = vm.orderModel?.getOrderStatus ?: OrderStatus.UNPAY
    // The value is used twice: can and caning drive the header row, while caned and caning drive
    // the lower row. So caning shows both a header text and the lower row.
    val applyStatus = vm.orderModel?.getApplyUpdateLocationStatus ?: ApplyUpdateLocationStatus.cant
    Column {
        Row(Modifier.fillMaxWidth().background(Color.White).padding(15.dp)) {
            ImageShareHelper.INSTANCE.NetworkImage("", Modifier.padding(top = 2.dp).size(16.dp))
            Spacer(Modifier.size(5.dp))
            Column {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // A missing name or phone becomes an empty string, so the text still renders
                    // with its two-space separator. For example, name "A" with a null phone gives
                    // "A  ".
                    val nameStr =
                        vm.orderModel?.orderLocation?.customerName ?: ""
                    val phoneStr =
                        vm.orderModel?.orderLocation?.customerPhone ?: ""
                    Text(
                        nameStr +
                        "  " +
                        phoneStr,
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 14.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )

                    // The address can only be changed once the order has been paid
                    if (orderStatus == OrderStatus.PAYED || orderStatus == OrderStatus.PAYED_OLD || orderStatus == OrderStatus.PAYED_LAST) {
                        // Only can yields a tappable control, caning yields static text, and any
                        // other status leaves the right side of the row empty.
                        if (applyStatus == ApplyUpdateLocationStatus.can) {
                            // Each tap builds a fresh MallOrderAction2 with code 13 and invokes it
                            // immediately, so no action object is kept between taps.
                            ClickableCard(
                                Modifier.height(24.dp).width(60.dp),
                                borderColor = HexColors.hexColorWithAlpha("", 1f),
                                borderWidth = 0.5.dp,
                                cornerRadius = 5.dp,
                                onClick = { MallOrderAction2(vm, 13).invoke() }
                            ) {

                            }
                        } else if (applyStatus == ApplyUpdateLocationStatus.caning) {
                            Text(
                                "",
                                color = HexColors.hexColorWithAlpha("", 1f),
                                fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                    }
                }
                // The 5dp gap separates the name and phone line from the address line beneath it.
                Spacer(Modifier.size(5.dp))
                Text(
                    vm.orderModel?.orderLocation?.orderSiteString ?: "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
        // This check ignores the order status, unlike the header control, so the row can appear
        // for an order in any status.
        if (applyStatus == ApplyUpdateLocationStatus.caned || applyStatus == ApplyUpdateLocationStatus.caning) {
            Column(Modifier.background(Color.White).padding(horizontal = 15.dp)) {
                Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
                // The whole 50dp-high row is the tap target and sends code 14. The arrow image is
                // only decorative (null content description).
                Row(
                    Modifier.fillMaxWidth().height(50.dp).clickable { MallOrderAction2(vm, 14).invoke() },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    Image(painterResource(R.drawable.mine_right_arrow), null, Modifier.size(12.dp))
                }
            }
        }
        // The 10dp spacer sits outside both white backgrounds and spaces the card from whatever
        // follows it.
        Spacer(Modifier.size(10.dp))
    }


}

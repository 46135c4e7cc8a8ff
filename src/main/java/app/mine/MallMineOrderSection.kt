/*
 * Draws the mall order card on the mine screen: a header row whose tap opens every mall order,
 * then a row of five equally wide order-status buttons. The header and the first four buttons go
 * through openMallOrders with a tab index from 0 to 4. That helper checks the shared login state
 * in AppUtils, records an analytics event and navigates to the order centre, or asks
 * BannerActionHandler for login. The fifth button handles its own click and opens the refund list.
 * The first three buttons take badge counts from the view model's orderNumber.
 */
package app.mine

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.badge.CountBadge
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.navigation.RouteNavigator
import app.ui.VerticalSpacer
import com.umeng.analytics.MobclickAgent
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.util.AppUtils
import com.valdevel.util.BannerActionHandler
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM

@Composable
fun OrderStatusBar(vm: MallMineVM = hiltViewModel()) {
    // The clicks are ClickAction 9-14 (app/feature/scene/ClickAction.java, a merged class that stays out).
    val scope = LocalContext.current
    // Padding comes before background in the chain, so the white rounded card is drawn inset by
    // 10dp from the parent on all sides.
    Column(
        Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp)),
    ) {
        // SpaceBetween pushes the title to the left edge and the tappable link group to the right
        // edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "",
                fontSize = 16.5.sp,
                fontWeight = FontWeight.Medium,
            )
            // Only the text-and-arrow group is clickable, not the whole header row; it opens the
            // order centre on tab 0.
            Row(
                Modifier.clickable {
                    openMallOrders(scope, "全部", 0)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Turning off font padding keeps this 12sp text vertically in line with the 12dp
                // arrow image beside it.
                Text(
                    "",
                    color = hexColor("", 1f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                Image(
                    painterResource(R.drawable.mine_right_arrow),
                    null,
                    Modifier.size(12.dp),
                )
            }
        }
        VerticalSpacer(10.dp)
        // Each button column below uses weight(1f), so the five buttons split the card width into
        // equal fifths.
        Row(Modifier.fillMaxWidth()) {
            Column(
                Modifier
                    .clickable {
                        openMallOrders(scope, "待付款", 1)
                    }
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // While orderNumber is still null, the badge is given 0 instead of a count.
                CountBadge(vm.orderNumber?.unPayCount ?: 0) {
                    Image(painterResource(R.drawable.mall_mine_order_0), null, Modifier.size(30.dp))
                }
                VerticalSpacer(5.dp)
                Text("", color = hexColor("", 1f), fontSize = 12.sp)
            }
            Column(
                Modifier
                    .clickable {
                        openMallOrders(scope, "待发货", 2)
                    }
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same null fallback to 0, fed from payedCount for the second button.
                CountBadge(vm.orderNumber?.payedCount ?: 0) {
                    Image(painterResource(R.drawable.mall_mine_order_1), null, Modifier.size(30.dp))
                }
                VerticalSpacer(5.dp)
                Text("", color = hexColor("", 1f), fontSize = 12.sp)
            }
            Column(
                Modifier
                    .clickable {
                        openMallOrders(scope, "待收货", 3)
                    }
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same null fallback to 0, fed from deliveringCount for the third button.
                CountBadge(vm.orderNumber?.deliveringCount ?: 0) {
                    Image(painterResource(R.drawable.mall_mine_order_2), null, Modifier.size(30.dp))
                }
                VerticalSpacer(5.dp)
                Text("", color = hexColor("", 1f), fontSize = 12.sp)
            }
            Column(
                Modifier
                    .clickable {
                        openMallOrders(scope, "已完成", 4)
                    }
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This fourth button shows its icon with no CountBadge, so it never displays a
                // count.
                Image(painterResource(R.drawable.mall_mine_order_3), null, Modifier.size(30.dp))
                VerticalSpacer(5.dp)
                Text("", color = hexColor("", 1f), fontSize = 12.sp)
            }
            Column(
                Modifier
                    .clickable {
                        // Unlike the buttons routed through openMallOrders, this records the
                        // analytics event before the login check, so the tap is logged even when
                        // the user is logged out. A logged-in user goes to the refund list route,
                        // which takes no arguments.
                        MobclickAgent.onEventObject(scope, "mall_my_page_button", mapOf("buttonName" to "退款售后")); if (AppUtils.loggedInState.value) RouteNavigator.navigate("/mall/refund/list") else BannerActionHandler.setLoginRequired(true)
                    }
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(R.drawable.mall_mine_order_4), null, Modifier.size(30.dp))
                VerticalSpacer(5.dp)
                Text("", color = hexColor("", 1f), fontSize = 12.sp)
            }
        }
        VerticalSpacer(10.dp)
    }
}

/** Logged in, the order centre on the mall orders of [mallSelectedIndex] (ClickAction cases 9 to 13); else login is asked. */
private fun openMallOrders(context: Context, buttonName: String, mallSelectedIndex: Int) {
    // The login state is read at click time, so the decision reflects whether the user is logged
    // in at the moment of the tap.
    if (AppUtils.loggedInState.value) {
        MobclickAgent.onEventObject(context, "mall_my_page_button", mapOf("buttonName" to buttonName))
        // selectedIndex is always 2 and comeType is always mall; only mallSelectedIndex changes
        // with the button. For example, tapping the third button passes 2, so the order centre
        // opens on mall tab 2.
        RouteNavigator.navigate("/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}", "selectedIndex" to 2, "mallSelectedIndex" to mallSelectedIndex, "comeType" to OrderCenterListType.mall)
    } else BannerActionHandler.setLoginRequired(true)
}

/*
 * Renders an order-rating card from the state held in OrderRateVM, which Hilt supplies by default.
 * The card reads the recycler's photo, name and arrival time from vm.orderEntity. It then shows
 * either a read-only star bar or an editable one, depending on vm.rated. Star changes and photo
 * taps are passed, with the view model, to RateInputCallback and RateOrderAction, and the
 * composable itself keeps no remembered state.
 */
package app.order.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors

/**
 * 订单评价卡片：回收员信息、到达时间与服务评分。
 */
@Composable
fun RateOrder(vm: OrderRateVM = hiltViewModel()) {
    Column(modifier = Modifier) {
        // A white card with rounded corners and 15dp of inner padding; the outer Column adds only
        // the 10dp gap that follows it.
        Column(modifier = Modifier.fillMaxWidth().background(color = Color.White, shape = RoundedCornerShape(5.dp)).padding(15.dp)) {
            Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 16.sp)
            Spacer(modifier = Modifier.height(13.dp))
            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
            Spacer(modifier = Modifier.height(13.dp))
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // Each tap on the avatar builds a RateOrderAction for this view model and invokes
                // it at once.
                ImageShareHelper.INSTANCE.NetworkImage(url = vm.icon, modifier = Modifier.size(46.dp), cornerRadius = 5f, callback = { RateOrderAction(vm, 1).invoke() })
                Spacer(modifier = Modifier.height(10.dp))
                Column {
                    Text(text = "" + vm.orderEntity?.tServiceOrder?.recyclerName, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 16.sp)
                    // The arrival-time line appears only when orderEntity, tServiceOrder and
                    // arrivedTs are all non-null; arrivedTs is converted to Long before
                    // formatting.
                    vm.orderEntity?.tServiceOrder?.arrivedTs?.let { arrivedTs ->
                        Text(text = AppUtils.formatTimestamp(4, arrivedTs.toLong(), "") + "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp)
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(horizontalArrangement = Arrangement.spacedBy(40.dp)) {
                    // Once the order is rated, the stars show the stored rateService, falling back
                    // to 0 if any link in that chain is null, and cannot be changed; otherwise
                    // they start at vm.rate and pass each new rating to RateInputCallback.
                    if (vm.rated) {
                        StarRatingBar(rate = vm.orderEntity?.orderGradeView?.rateService ?: 0, enabled = false)
                    } else {
                        StarRatingBar(rate = vm.rate, onChange = { newRating ->
                            RateInputCallback(vm, 0).invoke(newRating)
                        })
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // This label follows vm.rate in both branches above; 0, 1 and 2 each have their
                // own case, and any other value, including a negative one, falls to else.
                Text(text = when (vm.rate) {
                    0 -> ""
                    1 -> ""
                    2 -> ""
                    else -> ""
                }, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
                // A second line uses the same rate buckets as the label above, at a smaller size
                // and normal weight.
                Text(text = when (vm.rate) {
                    0 -> ""
                    1 -> ""
                    2 -> ""
                    else -> ""
                }, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp)
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

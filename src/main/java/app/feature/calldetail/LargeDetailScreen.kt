/*
 * Renders an order's timeline as a white rounded card of up to five label-and-time rows, followed
 * by a spacer. Every value comes from vm.orderModel through safe calls. Creation and cancellation
 * times sit on the order itself, while accept, arrive and complete times come from its
 * serviceOrder. A null anywhere in a chain drops that row, and the rows that remain keep a fixed
 * order.
 */
package app.feature.calldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.util.AppUtils
import app.ui.VerticalSpacer

/**
 * The view model defaults to hiltViewModel(), so a caller can pass its own instance; otherwise
 * Hilt supplies one scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun LargeDetailContent(vm: LargeDetailVM = hiltViewModel()) {
    // The 12.dp outer padding plus the card's 10.dp inner padding insets row text 22.dp from each
    // side of the screen.
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {

        // Background comes before padding, so the white rounded fill spans the padded area;
        // swapping them would leave the padding outside the white shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp))
                .padding(horizontal = 10.dp)
        ) {
            // Each timestamp row is shown only when the order carries that time.
            vm.orderModel?.createTime?.toLong()?.let { createTime ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // SpaceBetween pushes this 14sp label to the start of the 45.dp row and the
                    // 15sp time to its end.
                    Text("", color = hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    // The time is converted to Long before formatting, and every row passes the
                    // same other arguments, so all five times share one format.
                    Text(
                        AppUtils.formatTimestamp(4, createTime, ""),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 15.sp
                    )
                }
            }

            // This row and each later one draws its divider before itself, separating it from
            // whatever row precedes it; when createTime is absent, the card opens with a divider.
            vm.orderModel?.serviceOrder?.acceptTime?.toLong()?.let { acceptTime ->
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("", color = hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    Text(
                        AppUtils.formatTimestamp(4, acceptTime, ""),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 15.sp
                    )
                }
            }

            // Arrival time is read through serviceOrder, so a missing serviceOrder hides this row
            // along with the accept and complete rows.
            vm.orderModel?.serviceOrder?.arriveTime?.toLong()?.let { arriveTime ->
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("", color = hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    Text(
                        AppUtils.formatTimestamp(4, arriveTime, ""),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 15.sp
                    )
                }
            }

            // The completion and cancellation checks are independent; if both times are set, both
            // rows appear, completion first.
            vm.orderModel?.serviceOrder?.completeTime?.toLong()?.let { completeTime ->
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("", color = hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    Text(
                        AppUtils.formatTimestamp(4, completeTime, ""),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 15.sp
                    )
                }
            }

            vm.orderModel?.cancelTime?.toLong()?.let { cancelTime ->
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("", color = hexColorWithAlpha("", 1f), fontSize = 14.sp)
                    Text(
                        AppUtils.formatTimestamp(4, cancelTime, ""),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 15.sp
                    )
                }
            }
        }

        // Leaves 10.dp below the card, outside its white background, because the spacer sits in
        // the outer column.
        VerticalSpacer(10.dp)
    }
}

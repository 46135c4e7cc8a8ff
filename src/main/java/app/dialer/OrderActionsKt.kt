/*
 * Draws an order-status header: a full-width network image with a padded text column laid over it,
 * followed by a fixed gap. The status comes from the order held by the injected view model. The
 * `when` branch chosen for that status decides whether a title and subtitle appear over the image.
 * A missing order falls back to the unpaid status, which renders only the image.
 */
package app.dialer

import app.theme.hexColorWithAlpha
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.util.ImageShareHelper

/**
 * Callers may pass a MallOrderVM; otherwise hiltViewModel obtains one through Hilt for the current
 * ViewModelStoreOwner, so composables under the same owner get the same instance.
 */
@Composable
fun OrderActions(
    vm: MallOrderVM = hiltViewModel()
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box takes its size from the image alone, because the overlay column below uses
        // matchParentSize, which does not count toward the Box's own measured size.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "",
                modifier = Modifier.fillMaxWidth()
            )

            // Matching the parent size and centring vertically keeps the text block in the middle
            // of the image's height, inset 25 dp on both sides.
            Column(
                modifier = Modifier.padding(horizontal = 25.dp).matchParentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // A null orderModel is read as UNPAY, so an order that has not been set yet shows
                // the same header as an unpaid one: the image with no text.
                val it = vm.orderModel?.getOrderStatus ?: OrderStatus.UNPAY
                // 上部件

                when (it) {
                    // Each branch emits an 18 sp medium-weight title followed by a 13 sp subtitle;
                    // the three paid variants are grouped so they render identically.
                    OrderStatus.PAYED_OLD, OrderStatus.PAYED, OrderStatus.PAYED_LAST -> {
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 13.sp,
                            modifier = Modifier
                        )
                    }

                    // Both delivery variants share this branch, in the same way as the paid ones.
                    OrderStatus.DELIVER_OLD, OrderStatus.DELIVER -> {
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 13.sp,
                            modifier = Modifier
                        )
                    }

                    OrderStatus.DONE -> {
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 13.sp,
                            modifier = Modifier
                        )
                    }

                    // Done, refunded and cancelled orders each keep a separate branch with the
                    // same title-and-subtitle layout.
                    OrderStatus.REFUNDED -> {
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 13.sp,
                            modifier = Modifier
                        )
                    }

                    OrderStatus.CANCEL -> {
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        Text(
                            text = "",
                            color = "".hexColorWithAlpha(),
                            fontSize = 13.sp,
                            modifier = Modifier
                        )
                    }

                    // Unpaid and any other status show no header text
                    else -> {}
                }

            }
        }

        // The 10 dp spacer sits below the Box in the outer Column, separating the header from
        // whatever the caller places after OrderActions.
        Spacer(Modifier.height(10.dp))

    }
}

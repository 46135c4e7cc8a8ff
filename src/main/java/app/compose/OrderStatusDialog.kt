/*
 * Shows a confirmation dialog for cancelling a wood order, with an image and a message chosen from
 * the order's status, then a divider and two buttons side by side. When mode is 0, the content is
 * wrapped in a white rounded Surface by calling the function again with mode 1. Any other mode
 * draws the content without that wrapper. The order is read from orderState.value while composing,
 * so a new value in that MutableState causes a recompose with a matching image and message.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TextButton as DialogButton
import app.theme.HexColors.hexColorWithAlpha as parseColor
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType
import com.valdevel.util.ImageShareHelper
import app.ui.VerticalSpacer

@Composable
 fun OrderStatusDialog(
    orderState: MutableState<WoodOrderModel?>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    mode : Int,
) {
    // Only 0 adds the Surface. Every other value, negative ones included, takes the else branch
    // and draws the bare content.
    if (mode == 0){
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White
        ) {
            // Passing 1 ends the self-call after one level, because 1 always lands in the else
            // branch.
            OrderStatusDialog(orderState,onDismiss,onConfirm,1)
        }
    }else{
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
            ) {
                // A null order or a null status falls to else, as any status other than
                // waitingAccept and accepted does. For example, an accepted order gets
                // img_orderStatus_3 and a null order gets img_orderStatus_4.
                val imageUrl =  when (orderState.value?.getWoodOrderStatusType()) {
                    WoodOrderStatusType.waitingAccept ->  "/static/app_v4/recycleFurniture/img_orderStatus_2.png"
                    WoodOrderStatusType.accepted -> "/static/app_v4/recycleFurniture/img_orderStatus_3.png"
                    else -> "/static/app_v4/recycleFurniture/img_orderStatus_4.png"
                }
                // The chosen path is appended to a fixed prefix, so each branch above must start
                // with a slash to form a valid address.
                ImageShareHelper.INSTANCE.NetworkImage(
                    url = "https://oss.example" + imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                VerticalSpacer(15.dp)
                // This uses the same three branches as the image above. Keep the two in step, or
                // the picture and the message can describe different statuses.
                val text =  when (orderState.value?.getWoodOrderStatusType()) {
                    WoodOrderStatusType.waitingAccept ->  "系统正在派单，请耐心等待\n是否继续取消？"
                    WoodOrderStatusType.accepted -> "师傅已接单，正在赶来的路上\n是否继续取消？"
                    else -> "取消订单会让师傅白跑一趟呢…\n真的要取消吗？"
                }
                // The message holds a newline and is centred across the full width, so both lines
                // sit under the image.
                Text(
                    fontSize = 17.sp,
                    color = parseColor("", 1f),
                    text = text,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
            /// 分割线
            HorizontalDivider(
                thickness = 0.5.dp,
                color = parseColor("", 1f)
            )
            // Each button takes weight 1f, so both get the same share of the 40dp row around the
            // thin divider. The second button calls onConfirm first and only then onDismiss, so
            // the confirm action runs before the dialog is closed. The first button only
            // dismisses.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ///取消按钮
                DialogButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(text = "")
                }
                /// 分割线
                VerticalDivider(
                    thickness = 0.5.dp,
                    color = parseColor("", 1f)
                )
                ///取消
                DialogButton(
                    onClick = {
                       onConfirm()
                       onDismiss()
                    },
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(text = "")
                }

            }

        }

    }
}

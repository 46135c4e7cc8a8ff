/*
 * Shows an order's express summary card, with a bold number on the left and a pill-shaped button
 * on the right that opens the trace detail route for the order's distribution id. ShowOrderExpress
 * supplies the padded white Surface and the trailing gap, and OrderExpressContent fills it.
 */
package mall.express

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import app.navigation.RouteNavigator
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as getColor
import app.ui.button.ClickableCard
import com.valdevel.model.MallMine.OrderExpressModel

// Card with the express details of an order, followed by a 10 dp gap.
@Composable
fun ShowOrderExpress(mode: Int, model: OrderExpressModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The padding sits outside the Surface. RoundedCornerShape(5) is in percent, so a card
        // whose shorter side is 200 dp gets 10 dp corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 20.dp),
            shape = RoundedCornerShape(5),
            color = Color.White,
            content = {
                OrderExpressContent(mode, model)
            }
        )
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * 快递物流内容
 */
@Composable
fun OrderExpressContent(count: Int, order: OrderExpressModel) {
    // SpaceBetween pushes the number to the start and the button to the end of the full width.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The mode value from ShowOrderExpress arrives here as count and is shown as plain text.
        Text(
            text = "" + count,
            color = getColor("", 1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // A 15 dp radius on a card 30 dp high gives fully round ends.
        ClickableCard(
            modifier = Modifier.width(84.dp).height(30.dp),
            backgroundColor = getColor("", 1f),
            cornerRadius = 15.dp,//圆角
            onClick = {
                // Opens this parcel's trace.
                order.distributionOrderId?.let { RouteNavigator.navigate("/mall/order/express/detail/{distributionOrderId}", "distributionOrderId" to it) }
            },//普通点击
        ) {
        }
    }
}

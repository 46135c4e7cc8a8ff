package mall.express

import androidx.compose.foundation.layout.Arrangement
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
import app.size.getTextUnit
import app.theme.HexColors.hexColorWithAlpha as getColor
import app.ui.button.ClickableCard
import com.valdevel.model.MallMine.OrderExpressModel

/**
 * 快递物流内容
 */
@Composable
fun ShowOrderExpress(count: Int, order: OrderExpressModel) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "" + count,
            color = getColor("", 1f),
            fontSize = getTextUnit(16),
            fontWeight = FontWeight.Bold
        )

        ClickableCard(
            modifier = Modifier.width(84.dp).height(30.dp),
            backgroundColor = getColor("", 1f),
            cornerRadius = 15f,//圆角
            onClick = {
            },//普通点击
        ) {
        }
    }
}

package mall.express

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdevel.model.MallMine.OrderExpressModel

// Card with the express details of an order, followed by a 10 dp gap.
@Composable
fun ShowOrderExpress(mode: Int, model: OrderExpressModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The padding comes before the Surface draws its white shape, so it acts as a margin: 15
        // dp left and right, 20 dp above and below. RoundedCornerShape(5) rounds corners by 5
        // percent of the shorter side.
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
        // Adds 10 dp after the card's 20 dp bottom margin, 30 dp in all before whatever follows.
        Spacer(Modifier.height(10.dp))
    }
}

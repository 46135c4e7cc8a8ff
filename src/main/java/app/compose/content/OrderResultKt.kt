/*
 * Renders one order result as a white card with rounded corners and 10dp of space below it.
 * Tapping the card passes the result to OrderExpressNavigation.
 */
package app.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdevel.model.Me.OrderModel.EMOrderResult

@Composable
public fun OrderResult(result: EMOrderResult) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The modifier is on the Surface, so the whole card is the tap target.
        Surface(
            modifier = Modifier.clickable(
                onClick = {
                    OrderExpressNavigation(result)
                }
            ),
            shape = RoundedCornerShape(10.dp), color = Color.White
        ) { OrderResultContent(result) }
        // Separates this card from the next when several are stacked.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

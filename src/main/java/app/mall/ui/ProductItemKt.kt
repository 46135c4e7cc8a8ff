/*
 * Shows a product in a white card with 4dp elevation and an 8dp gap below it. Tapping anywhere on
 * the card calls the caller's onClick, while ProductCellContent draws the inside from the product,
 * cellSpace and 1.
 */
package app.mall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdevel.model.MallHome.MProductModel
import mall.home.ui.ProductCellContent

//商品条目
@Composable
fun ProductItem(
    product: MProductModel,
    cellSpace : Float,
    modifier: Modifier = Modifier,
    onClick : ()->Unit,
    ) {
    // The interaction source is remembered, so the same instance serves the clickable across
    // recompositions. Because indication is null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column (
        modifier = Modifier
            .padding(bottom = 8.dp),
        ) {
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable (
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onClick() }
                                ),
                            colors = CardDefaults.cardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                        ) {
                            // cellSpace is passed through unchanged. This composable applies no
                            // size of its own beyond full width.
                            ProductCellContent(product, cellSpace,1)
                        }
    }
}

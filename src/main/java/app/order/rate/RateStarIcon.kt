/*
 * Draws one rating star sized starSize dp: iconId 0 shows the selected drawable, any other value
 * the normal one, with no content description.
 */
package app.order.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdevel.R

@Composable
fun RateStarIcon(starSize: Float, iconId: Int) {
    Image(
        painterResource(if (iconId == 0) R.drawable.order_rate_selected else R.drawable.order_rate_normal),
        null,
        Modifier.size(starSize.dp)
    )
}

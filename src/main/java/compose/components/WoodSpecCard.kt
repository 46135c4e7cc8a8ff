/*
 * Draws one WoodSpecModel as a fixed-height card row: a network image on the left, then a column
 * with the model's name, its formatted price, its item amount and an optional divider. It keeps no
 * state and reads the model directly on each recomposition. A null name is shown as empty text,
 * and a null price is shown as a formatted zero.
 */
package compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha

@Composable
fun WoodSpecCard(model: WoodSpecModel, showDivider: Boolean) {
    // The height is set before the padding, so the 12dp top padding falls inside the 90dp. That
    // leaves 78dp of content height, in which the 68dp image is centered vertically.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(90.dp)
            .padding(horizontal = 10.dp)
            .padding(top = 12.dp)
    ) {

        // FillBounds stretches the image to fill the 68dp square without keeping its aspect ratio.
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "" + model.specImg,
            modifier = Modifier.size(68.dp),
            contentScale = ContentScale.FillBounds,
        )
        Spacer(Modifier.width(10.dp))
        // The column takes whatever width is left after the image and the 10dp spacer.
        // SpaceBetween spreads the name row, price, amount and divider over the column's height.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth(1f)
            ) {
                // includeFontPadding = false drops Android's extra font padding, so each text
                // takes only its line height in the fixed-height card.
                Text(
                    model.specName ?: "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // A null specPrice becomes 0f before formatting, so a missing price still shows a
            // formatted zero rather than failing.
            Text(
                "" + AppUtils.formatFloat(model.specPrice?.toFloat() ?: 0f),
                color = hexColorWithAlpha("", 1.0f),
                fontSize = 13.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Text(
                "${model.itemAmount}" + "",
                color = hexColorWithAlpha("", 1.0f),
                fontSize = 13.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            if (!showDivider) {
                HorizontalDivider(
                    thickness = 0.5.dp, color = hexColorWithAlpha("", 1.0f)
                )
            }
        }
    }
}

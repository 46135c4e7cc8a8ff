/*
 * Shows a 32dp-high title band made of two layers. A 20dp strip, rounded only at its top corners,
 * sits on the band's bottom edge. A network-loaded title image is drawn from the top-left corner.
 * Box stacks its children in declaration order, so the image, declared second, paints over the
 * strip wherever they overlap.
 */
package app.carbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.util.ImageShareHelper

@Composable
fun RecordTitleImage(modifier: Modifier = Modifier) {
    // Padding comes after the height, so both children are inset 15dp per side inside the full
    // 32dp band.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 15.dp)
    ) {
        // Rounded-top strip along the bottom edge, behind the title image
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(
                    color = hexColorWithAlpha("", 1.0f),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .align(Alignment.BottomCenter)
        ) {
        }

        // The image is anchored at the top of the band, 10dp right of the strip's left edge, and
        // asks for FillWidth scaling. Any image height above 12dp (32 − 20) overlaps the strip
        // below it.
        ImageShareHelper.SHARED.NetworkImage(
            url = "https://cdn.recycling-app.example/static/app_v4/home/carbonReduction/recordTitle240116.png",
            modifier = Modifier
                .padding(start = 10.dp)
                .align(Alignment.TopStart),
            contentScale = ContentScale.FillWidth
        )
    }
}

/*
 * Renders a white rounded card on the mine screen with two equal halves, each a tappable entry
 * that opens its own route through RouteNavigator. Each half stacks two text lines beside a 48dp
 * image, and a thin vertical divider separates the halves.
 */
package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.R

import app.ui.HorizontalSpacer
import app.navigation.RouteNavigator

import app.theme.HexColors

// Two clickable share entries side by side, split by a vertical divider.
@Composable
fun ShareSection(modifier: Modifier = Modifier) {
    // Modifier order matters: the first two paddings sit outside the white rounded background and
    // act as a margin, while the final 10dp padding insets the content inside the card.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .padding(bottom = 10.dp)
            .fillMaxWidth(1f)
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on both halves splits the width left after the two 10dp spacers and the 0.5dp
        // divider equally between them. Putting clickable on this Row makes both the text and the
        // image open the cashout route.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { RouteNavigator.navigate("/mall/share/cashout") },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Turning off font padding on both lines removes the platform's extra space above and
            // below the glyphs, so the 14sp and 12sp lines stack tightly.
            Column {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            // With SpaceBetween, the image is pushed to the right edge of its half. Its null
            // contentDescription keeps it out of accessibility services.
            Image(
                painter = painterResource(R.drawable.mall_mine_share_income),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        }
        // The spacers keep the divider 10dp from each half. The parent Row's vertical centering
        // places the fixed 42dp divider in the middle of the card.
        HorizontalSpacer(10.dp)
        VerticalDivider(
            modifier = Modifier.height(42.dp),
            thickness = 0.5.dp,
            color = HexColors.hexColorWithAlpha("", 1f)
        )
        HorizontalSpacer(10.dp)
        // Mirrors the first half, with a different route and image. Any change to spacing or text
        // style has to be made in both halves to keep them aligned.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { RouteNavigator.navigate("/mall/share/product") },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            Image(
                painter = painterResource(R.drawable.mall_mine_share_product),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        }
    }
}

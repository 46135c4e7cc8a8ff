/*
 * Lays out an order-center page and its tab label in Compose. OrderCenterPanel stacks two centered
 * groups at the top of a full-size column: an image, divider and text spaced 10dp apart, then
 * three text lines spaced 5dp apart that show the given title and position. The panel splits the
 * scaffold insets, with top padding on the outer column and bottom padding on the lower group.
 * OrderCenterTab draws one tab label as a Text and must be called inside a Row because it extends
 * RowScope.
 */
package app.feedback.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.util.ImageShareHelper

@Composable
fun OrderCenterPanel(paddingValues: PaddingValues, position: Int, title: String) {
    // Only the top inset is used here; the bottom inset goes to the lower group instead, so the
    // two groups stay together under the top inset.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This group starts 30dp below the top inset. Its children are centered horizontally with
        // a 10dp gap between them.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image always takes a 207dp square box. ContentScale.Fit scales it to fit inside
            // that box without cropping.
            ImageShareHelper.INSTANCE.NetworkImage("", Modifier.size(207.dp), contentScale = ContentScale.Fit)
            // The divider is inset 24dp from each side and is drawn half a dp thick.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1.0f))
            Text(text = "", modifier = Modifier.padding(horizontal = 20.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        // Because the outer column is arranged Top, this group sits directly below the first group
        // rather than at the bottom of the screen. Its bottom padding keeps the last line clear of
        // the bottom inset.
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = paddingValues.calculateBottomPadding()), verticalArrangement = Arrangement.spacedBy(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "" + title, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            Text(text = "", modifier = Modifier.clickable(true, onClickLabel = null)
            {
            }, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            // String concatenation turns the integer position into text, so page 3 shows its
            // digits between the two literal pieces.
            Text(text = "" + position + "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
        }
    }
}

@Composable
fun RowScope.OrderCenterTab(position: Int, title: String) {
    // includeFontPadding = false drops the platform's extra font padding, so the label's height
    // follows the glyphs and the 7dp horizontal padding sets its spacing.
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 7.dp),
        color = HexColors.hexColorWithAlpha(if (position == 0) "" else "", 1.0f),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

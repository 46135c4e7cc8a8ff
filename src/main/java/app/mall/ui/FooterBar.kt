/*
 * Draws a white, full-width header column that starts below the status bar, with 10dp side
 * padding. It has two rows. The first is a 51dp title row: the centered title and a leading button
 * share one Box, and tapping the button finishes the hosting Activity. The second is a 32dp pill
 * with rounded ends, holding a tinted icon, text that stretches to fill the space, and a trailing
 * card.
 */
package app.mall.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppSpacerX
import app.icons.LeadingIcon
import app.theme.HexColors
import app.ui.button.ClickableCard

@Composable
fun RenderFooter(modifier: Modifier = Modifier) {
    // Read during composition so the button's click lambda can reach the hosting Activity later.
    val context = LocalContext.current

    // The white background comes before statusBarsPadding, so the white also fills behind the
    // status bar while the content starts below it. Swapping the two would leave the inset area
    // unpainted.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .statusBarsPadding()
            .padding(horizontal = 10.dp)
    ) {
        // 标题栏：居中文字 + 左侧按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(51.dp)
        ) {
            // The title spans the full width and centers its text, so it stays centered on the
            // whole bar no matter how wide the leading button is.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                style = TextStyle(
                    color = HexColors.hexColorWithAlpha("", alpha = 1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
            // Box draws its children in order, so this card sits on top of the title's start edge
            // and takes taps there. Because the cast uses `as?`, a Context that is not an Activity
            // gives null, and the tap then does nothing.
            ClickableCard(
                modifier = Modifier
                    .height(25.dp)
                    .align(Alignment.CenterStart),
                contentColor = Color.White,
                backgroundColor = HexColors.hexColorWithAlpha("", alpha = 1f),
                cornerRadius = 16.dp,
                onClick = {
                    (context as? Activity)?.finish()
                }
            ) {
                Text(text = "")
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 10.dp)
        ) {
            // Clipping before the background and clickable keeps both the fill and the ripple
            // inside the rounded shape. A 16dp radius on a 32dp height gives fully round ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(HexColors.hexColorWithAlpha("", alpha = 1f), RectangleShape)
                    .clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppSpacerX(10.dp)
                Icon(
                    imageVector = LeadingIcon,
                    contentDescription = null,
                    tint = HexColors.hexColorWithAlpha("", alpha = 1f),
                )
                AppSpacerX(5.dp)
                // weight(1f) gives this text whatever width the spacers, icon and trailing card
                // leave, which pushes the card to the end of the row.
                Text(
                    text = "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = HexColors.hexColorWithAlpha("", alpha = 1f),
                        fontSize = 13.sp
                    )
                )
                // This card sits inside the clickable row, and its own onClick handles taps that
                // land on it.
                ClickableCard(
                    contentColor = HexColors.hexColorWithAlpha("", alpha = 1f),
                    onClick = { }
                ) {
                    Text(text = "")
                }
            }
        }
    }
}

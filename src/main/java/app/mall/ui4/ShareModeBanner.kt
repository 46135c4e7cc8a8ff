/*
 * Draws a fixed three-part header. An image strip carries centred text on top of it, followed by a
 * white 38dp row of three centred labels and a thin divider. Nothing is passed in, so every text
 * and colour comes from constants.
 */
package app.mall.ui4
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.valdevel.R
import androidx.compose.ui.res.painterResource
import app.theme.HexColors
import androidx.compose.material3.HorizontalDivider

// The passed modifier is not applied; the banner always fills the width.
@Composable
fun Banner(modifier: Modifier) {
        Column(modifier = Modifier.fillMaxWidth()
        ) {
            Box {
                // FillBounds stretches the drawable to the full width and 43dp height, ignoring
                // its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.icon_sharemode_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(43.dp),
                    contentScale = ContentScale.FillBounds
                )
                // The text is a later child of the Box, so it draws over the image, centred with
                // 15dp kept clear on each side.
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 10.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 15.dp)
                )
            }
            // Weights of 1, 2 and 1 split the width into quarters, half and quarters. On a 360dp
            // screen the cells are 90dp, 180dp and 90dp.
            Row(modifier = Modifier.fillMaxWidth().height(38.dp).background(Color.White), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f).fillMaxHeight().wrapContentHeight()
                )
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(2f).fillMaxHeight().wrapContentHeight()
                )
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f).fillMaxHeight().wrapContentHeight()
                )
            }
            // A 0.5dp line separates the row from whatever follows.
            HorizontalDivider(color = HexColors.hexColorWithAlpha("", 1.0f), thickness = 0.5.dp)
        }
}

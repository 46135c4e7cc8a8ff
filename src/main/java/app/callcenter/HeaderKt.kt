/*
 * Draws the call-centre header: a full-width image above a white 40dp title bar. Only the bar's
 * top corners are rounded, so its bottom edge is square. The caller's modifier applies only to the
 * outer column, while the image and the bar build their own modifiers from scratch.
 */
package app.callcenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.valdevel.R

import app.theme.HexColors


@Composable
fun CallCenterHeader(modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.drawable.call_center_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )
        // Padding is applied before the background, so the white area is inset 10dp on each side
        // and stays narrower than the image above it.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Row centres the title vertically in the 40dp bar, and the start padding keeps it
            // 10dp in from the bar's rounded left edge.
            Text(
                text = "",
                modifier = Modifier
                    .padding(start = 10.dp),
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )

        }
    }
}

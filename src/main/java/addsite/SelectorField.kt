/*
 * Draws a map annotation made of a grey rounded label with the given text, a downward arrow icon
 * at the label's bottom centre, and a network image below them. All three are placed inside the
 * caller's modifier.
 */
package addsite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha

object SelectorField {

    @Composable
    fun Content(
        str: String,
        modifier: Modifier
    ) {
        // The caller's modifier is applied to the outer Box only, so its alignment and offset move
        // the label, arrow and image together.
        Box(
            modifier = modifier
        ) {
            Box {
                // The 10 dp bottom padding sits outside the grey background and makes the inner
                // Box 35 dp tall. The 16 dp arrow, aligned to that Box's bottom, covers the 10 dp
                // gap plus the label's lower 6 dp.
                Row(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .height(25.dp)
                        .background(Color.Gray, RoundedCornerShape(5.dp))
                        .padding(horizontal = 9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font padding is turned off so the 15 sp text centres inside the 25 dp label
                    // height without extra platform spacing.
                    Text(
                        str,
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
                Icon(
                    painterResource(R.drawable.icon_arrow_down),
                    null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomCenter),
                    tint = hexColorWithAlpha("", 1.0f)
                )
            }
            // Unless the caller sets a height, this 70 dp child sizes the outer Box. The image
            // then fills 30–70 dp from the top, while the label and arrow fill 0–35 dp, so the two
            // overlap by 5 dp.
            ImageShareHelper.INSTANCE.NetworkImage(
                "",
                modifier = Modifier
                    .padding(top = 30.dp)
                    .height(40.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit
            )
        }
    }
}

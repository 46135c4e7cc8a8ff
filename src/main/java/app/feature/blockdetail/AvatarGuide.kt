/*
 * Builds a fixed help card that shows how to use themed avatars: a centered title with a small
 * decorative icon on each side, then a two-by-two grid of step images loaded over the network
 * through ImageShareHelper.INSTANCE.NetworkImage. The card is a rounded, padded column, and a
 * spacer below it leaves a gap before whatever comes next. No state is kept, so each recomposition
 * rebuilds the same layout from the same four image addresses.
 */
package app.feature.blockdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors

/**
 * 如何使用主题头像
 */
@Composable
fun AvatarGuide(modifier: Modifier = Modifier) {
    Column(modifier = Modifier) {
        // The background is applied before the padding, so the rounded fill covers the padded area
        // and the content sits 12dp in from the sides and 20dp from the top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    HexColors.hexColorWithAlpha("", 1.0f),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 12.dp, vertical = 20.dp)
        ) {
            // The centered arrangement keeps the icon, title and icon together in the middle of
            // the row, and the 10dp spacers fix the gap on each side of the title.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks both title icons as decorative, so accessibility
                // services skip them.
                Image(
                    painterResource(R.drawable.bc_icon_title_left),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    "如何使用主题头像",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painterResource(R.drawable.bc_icon_title_right),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // Each grid row splits its width evenly: spacedBy puts 10dp between the two images,
            // and weight(1f) gives each image half of what is left. For example, a 300dp row gives
            // each image 145dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The steps are laid out in reading order: steps 1 and 2 on the first row, steps 3
                // and 4 on the second.
                val step1 =
                    "https://oss.example/static/app_v4/mine/step1.png"

                val step2 =
                    "https://oss.example/static/app_v4/mine/step2.png"

                ImageShareHelper.INSTANCE.NetworkImage(step1, modifier = Modifier.weight(1.0f))
                ImageShareHelper.INSTANCE.NetworkImage(step2, modifier = Modifier.weight(1.0f))
            }
            // The 10dp gap between the rows matches the 10dp gap between images within a row, so
            // the grid spacing is even.
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val step3 =
                    "https://oss.example/static/app_v4/mine/step3.png"

                val step4 =
                    "https://oss.example/static/app_v4/mine/step4.png"

                ImageShareHelper.INSTANCE.NetworkImage(step3, modifier = Modifier.weight(1.0f))
                ImageShareHelper.INSTANCE.NetworkImage(step4, modifier = Modifier.weight(1.0f))
            }
        }
        // This spacer sits outside the rounded card, so the gap below it has no background.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/*
 * Composes an avatar section from a BlockVM: when vm.icons has entries it shows only a wide
 * clickable banner image, and when it is empty it shows a centred column with a placeholder image,
 * a message, a spacer and a fixed-size gradient card. The banner and the card navigate to the same
 * block-list route through RouteNavigator.
 */
package app.feature.blockdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.ClickableCard
import app.theme.hexColorWithAlpha
import app.ui.VerticalSpacer
import androidx.compose.ui.unit.sp
import app.navigation.RouteNavigator
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.util.ImageShareHelper

/**
 * The hiltViewModel() default lets callers pass nothing and receive the BlockVM from the nearest
 * ViewModel owner.
 */
@Composable
fun BlockAvatarSection(vm: BlockVM = hiltViewModel()) {
    val sim = ImageShareHelper.SHARED
    val bannerUrl = "https://oss.assets.example/static/app_v4/mine/avatar_banner.png"
    val defaultAvatarUrl = "https://oss.assets.example/static/app_v4/mine/empty_avatar.png"
    // Only the emptiness of icons decides which layout appears; the icons themselves are not drawn
    // here.
    if (vm.icons.isNotEmpty()) {
        // The ratio 3.0521739 is width over height, so a 350dp wide banner is about 115dp tall,
        // and false tries the width constraints first.
        sim.NetworkImage(
            bannerUrl, modifier = Modifier
                .padding(
                    vertical = 20.dp
                )
                .fillMaxWidth()
                .aspectRatio(3.0521739f, false)
                // the series list (no navigate call to it stands in the tree)
                .clickable { RouteNavigator.navigate("/recycle/user/blockList") },
            cornerRadius = 10f
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is inset 38dp at the top and on both sides with no bottom inset; ratio
            // 1.0452962 makes a 300dp wide image about 287dp tall.
            sim.NetworkImage(
                defaultAvatarUrl,
                modifier = Modifier
                    .padding( top = 38.dp)
                    .padding(
                        horizontal = 38.dp,
                    )
                    .fillMaxWidth()
                    .aspectRatio(1.0452962f),
                cornerRadius = 10f
            )
            // This is the empty-state message shown only when there are no icons.
            Text(
                "您还没有收藏的主题头像", fontSize = 15.sp,
                color = "".hexColorWithAlpha(1f)
            )
            VerticalSpacer(20.dp)

            // The card has a fixed 220dp by 45dp size and an empty content lambda, so it draws
            // only its gradient and reacts to clicks.
            ClickableCard(
                modifier = Modifier
                    .width(220.dp)
                    .height(45.dp),
                brush = Brush.linearGradient(
                    listOf(
                        "".hexColorWithAlpha(1f),
                        "".hexColorWithAlpha(1f),
                    )
                ),
                cornerRadius = 10.dp,
                // the series list, as the banner
                onClick = { RouteNavigator.navigate("/recycle/user/blockList") },) { }

        }
    }

}

/*
 * Draws the region detail header: a full-width banner image with a rounded info card laid over its
 * lower edge. The card shows the venue name, a small tag row with an icon and label, a divider and
 * the venue description. Every value is read from vm.regionModel with null-safe calls and
 * empty-text fallbacks, so the layout still composes while the model is null. The card's top
 * offset is scaled from the screen width so that it stays aligned with the banner's height.
 */
package app.mall.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.R
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.util.ImageShareHelper

@Composable
fun RichRegionBannerSection(vm: CommonRichDetailVM = hiltViewModel(), ) {
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp.toFloat()
    // The card's top offset in dp on a 375dp-wide reference screen. It is scaled linearly below:
    // 375dp gives 190dp and 411dp gives about 208dp.
    val f = 190
    // Top offset of the card, relative to the screen width, so it overlaps the bottom of the banner
    val ja = f * screenWidth / 375
    // Only the first banner is shown. firstOrNull yields null for a missing or empty list instead
    // of throwing.
    val firsatBanner = vm.regionModel?.countyVenueBanners?.firstOrNull()
    val str = ""
    val url = str + firsatBanner?.bannerUrl

    val h10: Float = 10f
    val h5: Float = 5f
    val h8: Float = 10f

    // A Box stacks its children from the top-start corner, so the Column is drawn over the image
    // rather than below it.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The banner's height is its width divided by 1.7857143, which is 210dp on a 375dp screen.
        // The card starts at 190dp, so it overlaps the banner's last 20dp. ContentScale.None draws
        // the image at its own size without scaling it.
        ImageShareHelper.INSTANCE.NetworkImage(
            url,
            Modifier.fillMaxWidth().aspectRatio(1.7857143f),
            contentScale = ContentScale.None
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = ja.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Modifier order matters here. The outer horizontal padding makes the card's side
            // margin, the background fills the rounded shape inside it, and the inner padding
            // keeps the text away from the card's edge.
            Column(modifier = Modifier.padding(horizontal = h10.dp).fillMaxWidth()
                .background(HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(h10.dp))
                .padding(horizontal = 12.dp, vertical = 15.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The name is read again on each recomposition and shows empty text while
                    // vm.regionModel or its name is null.
                    Text(
                        text = if (vm.regionModel == null) {
                            ""
                        } else {
                            vm.regionModel?.countyVenueName ?: ""
                        },
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Spacer(modifier = Modifier.height(h5.dp))
                    // The row's fixed 18dp height matches the icon's size, so the icon fills the
                    // row and the label is centred vertically against it.
                    Row(
                        modifier = Modifier.height(18.dp)
                            .background(HexColors.hexColorWithAlpha("", 0.3f), RoundedCornerShape(h5.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.comon_rich_desc_icon),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Spacer(modifier = Modifier.height(h5.dp))
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        Spacer(modifier = Modifier.height(h5.dp))
                    }
                }
                Spacer(modifier = Modifier.height(h8.dp))
                val borderColor = HexColors.hexColorWithAlpha("", 1f)
                Divider(
                    thickness = 0.5.dp,
                    color = borderColor
                )
                Spacer(modifier = Modifier.height(h8.dp))
                // The description falls back to empty text. Text has no maxLines, so a long
                // description wraps onto as many lines as it needs and the card grows with it.
                val myMultipleLinesLabel = vm.regionModel?.countyVenueDesc ?: ""
                val color = HexColors.hexColorWithAlpha("", 1f)
                Text(
                    text = myMultipleLinesLabel, color = color, fontSize = 14.sp
                )
            }
            // This gap sits below the card, inside the offset Column, and separates the card from
            // whatever follows the section.
            Spacer(modifier = Modifier.height(h8.dp))
        }
    }
}

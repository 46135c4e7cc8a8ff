/*
 * Draws a tappable banner card with an upward arrow, reading its text from ConfirmVM's
 * defaultSiteModel and sending taps back to the view model. Tapping the card calls useDefaultSite,
 * while tapping the small image calls closeDefaultSitePop.
 */
package app.cart.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM

import app.theme.HexColors.hexColorWithAlpha as parseHexColor
import androidx.compose.ui.unit.sp

@Composable
fun RegionBanner(modifier: Modifier, vm: ConfirmVM = hiltViewModel()) {
    // Width is 80% of the incoming maximum, so a 400dp slot gives a 320dp banner. The 60dp top
    // padding moves the card and the arrow down together.
    Box(modifier = modifier.fillMaxWidth(0.8f).padding(top = 60.dp)) {
        // The 10dp top padding comes before the background, which leaves an uncoloured strip. The
        // 15dp arrow pinned at TopStart fills that strip and overlaps the card by 5dp. The click
        // has no indication, so taps show no ripple, and it covers the inner padded area too.
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(color = parseHexColor("", 1f), shape = RoundedCornerShape(5))
                .padding(10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { vm.useDefaultSite() }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "\u70b9\u51fb\u81ea\u52a8\u4f7f\u7528\u6700\u65b0\u56de\u6536\u5730\u5740",
                    color = Color.White,
                    fontSize = 13.sp
                )
                // Its own clickable takes taps on the icon, so those close the pop and do not
                // reach the card's useDefaultSite handler.
                Image(
                    painter = painterResource(id = R.drawable.home_region_pop_close),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp).clickable { vm.closeDefaultSitePop() }
                )
            }
            // When defaultSiteModel is null, both fields fall back to empty, so the line below
            // shows only its two separating spaces.
            val customerName = vm.defaultSiteModel?.customerName ?: ""
            val telNo = vm.defaultSiteModel?.telNo ?: ""
            Text(
                text = customerName + "  " + telNo,
                color = Color.White,
                fontSize = 13.sp
            )
            // This value is shown as-is on a third line, with no limit on its length or number of
            // lines.
            val siteListString = vm.defaultSiteModel?.siteListString ?: ""
            Text(
                text = siteListString,
                color = Color.White,
                fontSize = 13.sp
            )
        }
        // Pointer arrow above the card
        Icon(
            painter = painterResource(id = R.drawable.mall_arrow_up),
            contentDescription = null,
            modifier = Modifier.padding(start = 25.dp).size(15.dp).align(Alignment.TopStart),
            tint = parseHexColor("", 1f)
        )
    }
}

/*
 * Draws a tappable coupon strip from the state of the Hilt-provided MallDetailVM. The strip is a
 * fixed 40-wide label segment joined to a bordered box listing up to four coupon tags. Composition
 * reads detailProductModel for the coupon list, and a tap writes true into showSheet, the only
 * view-model state this screen changes.
 */
package mall.detail

import app.theme.HexColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.util.AppUtils

import app.ui.VerticalSpacer

@Composable
fun MallDetailScreen(
    viewModel: MallDetailVM = hiltViewModel()
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .clickable {
                    // The tap only raises the flag on the view model; nothing in this screen reads
                    // showSheet back.
                    viewModel.showSheet.value = true
                }) {
            // Both segments share the 25dp height, and their corner radii are mirrored (left
            // corners on the label, right corners on the bordered box), so together they read as
            // one rounded pill.
            Row(modifier = Modifier.height(25.dp), verticalAlignment = Alignment.CenterVertically) {
                // fillMaxHeight followed by wrapContentHeight lets the text measure at its own
                // height and sit vertically centred within the 25dp row, while includeFontPadding
                // set to false removes the extra platform font padding that would push it off
                // centre.
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    HexColors.hexColorWithAlpha("", 1.0f),
                                    HexColors.hexColorWithAlpha("", 1.0f)
                                )
                            ),
                            shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
                        )
                        .wrapContentHeight(),
                    style = TextStyle(
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
                Row(
                    modifier = Modifier
                        .height(25.dp)
                        .border(
                            width = 0.5.dp,
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            shape = RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null product model or a null coupon list both fall back to an empty list,
                    // which leaves the bordered box drawn with no tags inside.
                    val tagList = viewModel.detailProductModel.value?.productCouponList ?: emptyList()
                    tagList.forEachIndexed { index, tagModel ->
                        // At most four coupon tags are shown
                        if (index < 4) {
                            // A coupon whose startPrice or coupon is null is formatted as 0.0
                            // rather than skipped, so such a coupon still produces a tag.
                            val tagText =
                                "" + AppUtils.formatFloat(tagModel.startPrice ?: 0.0f) + "" + AppUtils.formatFloat(
                                    tagModel.coupon ?: 0.0f
                                )
                            Text(
                                text = tagText,
                                modifier = Modifier.fillMaxHeight().wrapContentHeight().padding(horizontal = 10.dp),
                                style = TextStyle(
                                    color = HexColors.hexColorWithAlpha("", 1.0f),
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                ),
                            )
                        }
                        // A divider follows each tag except the last, and at most three are drawn,
                        // so four tags get exactly three separators. For example, two coupons give
                        // a divider only after index 0. Six coupons show tags 0 to 3 with dividers
                        // after indices 0, 1 and 2, and indices 4 and 5 draw nothing.
                        if (index < 3 && index != tagList.size - 1) {
                            VerticalDivider(
                                thickness = 0.5.dp,
                                color = HexColors.hexColorWithAlpha("", 1.0f)
                            )
                        }
                    }
                }
            }

        }
        // The 8-unit gap below the strip matches the spacing HtmlContent leaves under its block.
        VerticalSpacer(8)
    }
}

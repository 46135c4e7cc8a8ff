/*
 * Draws the product detail page's bottom bar as one white row: a home icon and a cart icon with a
 * count badge, which pass tab indexes 0 and 2 to BannerActionHandler.emitMallTab, then one or two
 * purchase buttons in the remaining width. All data and actions come from MallDetailVM: cartNumber
 * drives the badge, extentionPrice on detailProductModel decides whether an extension button
 * appears, and taps go to extensionPurchase or clickAction.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import app.theme.HexColors
import com.valdevel.util.BannerActionHandler

/**
 * The view model defaults to hiltViewModel() for the nearest owner, so a caller can pass the
 * instance the rest of the screen uses.
 */
@Composable
fun MallDetailBottomBar(vm: MallDetailVM = hiltViewModel()) {
    // Context is read here because the click lambdas are not composable and cannot read
    // LocalContext, while extensionPurchase needs one.
    val context = LocalContext.current
    // The background comes before navigationBarsPadding, so the white fill reaches under the
    // system navigation bar while the content sits above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .navigationBarsPadding()
            .padding(vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        // The home icon has no content description and sends tab index 0 when tapped.
        Image(
            painter = painterResource(id = R.drawable.mall_detail_homemall_icon),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .clickable {
                    BannerActionHandler.emitMallTab(0)
                }
        )
        // The badge below shows only while cartNumber is above zero, so 0 or a negative count
        // leaves the bare icon; tapping anywhere on the box sends tab index 2.
        Spacer(modifier = Modifier.width(10.dp))
        // 购物袋
        BadgedBox(
            badge = { if (vm.cartNumber.intValue > 0) Badge { Text(vm.cartNumber.intValue.toString()) } }, modifier = Modifier
                .clickable { BannerActionHandler.emitMallTab(2) }
        ) { Image(painterResource(R.drawable.mall_detail_add_cart), null, Modifier.size(34.dp)) }
        Spacer(modifier = Modifier.width(15.dp))
        // This row's weight takes all width left after the fixed icons and spacers; each button
        // inside also has weight 1f, so two buttons split it evenly and a lone button fills it.
        Row(
            modifier = Modifier.weight(1f)
        ) {
            // A null model or null price falls back to 0f, so the extension button stays hidden; a
            // price of 12.5f makes this true.
            val hasExtentionPrice = (vm.detailProductModel.value?.extentionPrice ?: 0f) > 0
            if (hasExtentionPrice) {
                // The label is the price turned into a string, so 12.5f shows as "12.5"; only the
                // left corners are rounded.
                Text(
                    text = "" + (vm.detailProductModel.value?.extentionPrice
                        ?: 0f),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    modifier = Modifier
                        .weight(1f)
                        .height(34.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    HexColors.hexColorWithAlpha("", 1f),
                                    HexColors.hexColorWithAlpha("", 1f)
                                )
                            ),
                            RoundedCornerShape(topStart = 17.dp, bottomStart = 17.dp)
                        )
                        .wrapContentHeight()
                        .clickable {
                            vm.extensionPurchase(context)
                        }
                )
            }
            // The main button is always shown, whether or not the extension button is present.
            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp)
                    .background(
                        HexColors.hexColorWithAlpha("", 1f),
                        // Square off the joined side when the extension button sits to the left
                        if (hasExtentionPrice) {
                            RoundedCornerShape(topEnd = 17.dp, bottomEnd = 17.dp)
                        } else {
                            // With no button on its left, 17dp corners on a 34dp-high button give
                            // a full pill shape.
                            RoundedCornerShape(17.dp)
                        }
                    )
                    .wrapContentHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        vm.clickAction()
                    }
            )
        }
        // This trailing gap matches the 15dp leading spacer, so the bar has the same margin on
        // both sides.
        Spacer(modifier = Modifier.width(15.dp))
    }
}

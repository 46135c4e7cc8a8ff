/*
 * Renders one county venue as a tappable card. The card has a header row with the venue avatar,
 * bold name and a small labelled badge, then an optional description panel, then a row of product
 * tiles. Each tile shows an image, a name, the current price and, if present, a struck-through
 * original price. All content is read from the passed MRichRegionModel and its MProductModel list,
 * and the composable keeps no state of its own. Tile width is computed once from the screen width,
 * and tapping the card body routes to the venue detail page through RouteNavigator.
 */
package app.mall.city

import app.theme.HexColors
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.model.MallCategory.MRichRegionModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import app.navigation.RouteNavigator
import com.valdevel.util.ImageShareHelper
import app.ui.Gap
import app.ui.button.ClickableCard as GradientBox

@Composable
fun RichRegionCard(model: MRichRegionModel) {



    var shareHelper = ImageShareHelper.INSTANCE
    // The width comes from the current configuration in dp, so the tile size is recomputed when
    // the configuration changes and the composable recomposes.
    val screenWidth =
        LocalConfiguration.current.screenWidthDp.dp
    // The tile width subtracts 64dp in total: 24dp for the 12dp horizontal padding on each side of
    // the card, plus two pairs of 10dp gaps; on a 360dp wide screen that gives (360 - 64) / 3 ≈
    // 98.7dp per tile.
    val horizontalGap = 10.dp
    // 每行三个商品的宽度
    val itemWidth = (screenWidth - horizontalGap * 2 - 24.dp - horizontalGap * 2) / 3

    Column {
        // The background is applied before the padding, so the 10dp rounded panel also covers the
        // padded area; the click does nothing when countyVenueId is null, and otherwise fills the
        // {countyVenueId} placeholder of the route with that id.
        Column(
            modifier = Modifier
                .fillMaxWidth( )
                .background(
                    color = HexColors.hexColorWithAlpha("", alpha = 1f),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .clickable{
                    // (ActionLauncher case 4) the venue's page
                    model.countyVenueId?.let { RouteNavigator.navigate("/mall/common/richDetail/{countyVenueId}", "countyVenueId" to it) }
                }

        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Concatenating with an empty string turns the nullable avatar into a String, so a
                // null value is passed on as the text "null"; ContentScale.Inside only shrinks an
                // image that is larger than the 50dp square and keeps its aspect ratio.
                shareHelper.NetworkImage(
                    "" + model.countyVenueAvatar,
                    Modifier.size(50.dp),
                    cornerRadius = 10f,
                    contentScale = ContentScale.Inside

                )
                Gap(10.dp)
                // 右侧信息区
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // toString() on the nullable name yields "null" when it is absent; turning off
                    // includeFontPadding drops the extra platform font padding so the name sits
                    // tight above the badge.
                    Text(
                        model.countyVenueName.toString(), color = HexColors.hexColorWithAlpha(
                            "", alpha = 1f
                        ), fontSize = 16.sp, fontWeight = FontWeight.Companion.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

                        )
                    Gap(5.dp)
                    // The badge is fixed at 18dp tall, the same size as its icon, on a translucent
                    // rounded background at alpha 0.3; its width follows its content, so a missing
                    // label leaves only the icon and the trailing gap.
                    Row(
                        modifier = Modifier
                            .height(18.dp)
                            .background(
                                color = HexColors.hexColorWithAlpha("", alpha = 0.3f),
                                shape = RoundedCornerShape(5.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.comon_rich_desc_icon),
                            contentDescription = null,
                            modifier = Modifier

                                .size(18.dp)
                        )
                        Gap(5.dp)
                        Text(
                            model.countyVenueLabel ?: "",
                            color = HexColors.hexColorWithAlpha(
                                "", alpha = 1f
                            ),
                            fontWeight = FontWeight.Companion.Bold,
                            fontSize = 10.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

                            )
                        Gap(5.dp)
                    }
                }
                // The box is 55 by 24dp with a 12dp corner radius, half its height, which gives it
                // a pill shape filled with a two-colour linear gradient; it sits at the far end of
                // the header because the info column takes the remaining width with weight 1.
                GradientBox(
                    modifier = Modifier
                        .width(55.dp)
                        .height(24.dp),
                    brush = Brush.linearGradient(
                        listOf(
                            HexColors.hexColorWithAlpha("", alpha = 1f),
                            HexColors.hexColorWithAlpha("", alpha = 1f)
                        )
                    ),
                    cornerRadius = 12.dp
                ) {
                }
            }
            Gap(10.dp)
            // 有简介时才显示简介区
            if ((model.countyVenueDesc ?: "").length > 0) {
                // The check above treats a null description as empty, so this panel appears only
                // for at least one character; the 10dp gaps before and after it are emitted either
                // way.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = HexColors.hexColorWithAlpha("", alpha = 1f),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(10.dp)
                ) {
                    Text(
                        model.countyVenueDesc ?: "",
                        color = HexColors.hexColorWithAlpha(
                            "", alpha = 1f
                        ),
                        fontSize = 14.sp
                    )
                }
            }
            Gap(10.dp)
            // Tiles are placed in one Row with no scrolling or wrapping, each exactly itemWidth
            // wide, so the width formula is sized for three tiles; a null product list renders an
            // empty row.
            Row {
                (model.countyVenueProducts ?: emptyList()).forEachIndexed { index, product: MProductModel ->
                    Column(
                        modifier = Modifier
                            .width(itemWidth)
                            .background(
                                color = HexColors.hexColorWithAlpha("", alpha = 1f),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .clip(RoundedCornerShape(10.dp))
                    ) {
                        // The image is a square as wide as the tile, and the clip on the enclosing
                        // column keeps it inside the rounded corners.
                        shareHelper.NetworkImage(
                            "" + product.productImgAddress,
                            Modifier.size(itemWidth),
                            contentScale = ContentScale.Inside
                        )
                        // The name is limited to one line, so longer names are cut at the tile
                        // width.
                        Text(
                            product.productName ?: "",
                            modifier = Modifier.padding(horizontal = 5.dp),
                            color = HexColors.hexColorWithAlpha(
                                "", alpha = 1f
                            ),
                            fontSize = 13.sp,
                            maxLines = 1
                        )
                        Row(
                            modifier = Modifier.padding(horizontal = 5.dp)
                        ) {
                            // A null minPrice is formatted as 0, so a price text is always shown.
                            Text(
                                "" + AppUtils.formatFloat(product.minPrice ?: 0f),
                                color = HexColors.hexColorWithAlpha(
                                    "", alpha = 1f
                                ),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Companion.Bold
                            )
                            Gap(3.dp)
                            // The original price is shown, struck through, only when it is above
                            // zero; a null value counts as zero and hides it.
                            if ((product.productOriginalPrice ?: 0f) > 0f) {
                                Text(
                                    "" + AppUtils.formatFloat(product.productOriginalPrice ?: 0f),
                                    color = HexColors.hexColorWithAlpha(
                                        "", alpha = 1f
                                    ),
                                    fontSize = 10.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            }
                        }
                        Gap(10.dp)
                    }
                    // 最后一个商品后面不留间距
                    if (index != 2) {
                        // Only the tile at index 2 gets no trailing gap, so with exactly three
                        // tiles the row is 3 * itemWidth + 20dp wide.
                        Gap(10.dp)
                    }
                }
            }
        }
        // This spacing below the card sits inside the outer Column, so stacked cards are separated
        // without the caller adding its own gap.
        Gap(10.dp)
    }

}

/*
 * Lays out the mall home's block sections and the two-product cells inside them, all read from the
 * MallHomeVM passed in or supplied by Hilt. BlockSection picks a layout from kind: 0 is a pager
 * sized by blockList3, 1 is the activity block list, and every other value is the product-coupon
 * block list; both lists come from blockList2. The two list layouts share one shape: a clickable
 * header image over rows of BlockListItem, or the bare header image when the list is empty.
 * BlockListItem turns one BlockListModel into side-by-side image-and-price cells.
 */
package app.mall.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.util.AppUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.pager
import app.ui.timedList
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors
import mall.home.ui.MallHomeAction

@Composable
fun BlockSection(kind:Int,viewModel:MallHomeVM= hiltViewModel()){
    // The screen width in dp becomes the receiver, so this inside the block is that float and keys
    // the remember below.
    with(LocalConfiguration.current.screenWidthDp.toFloat()){

        // Two cards per row with 28dp of total horizontal spacing
        val width = remember(this) { ((this - 28) / 2).dp }
        // Card height from width at the pager's aspect ratio: a 360dp screen gives width (360 -
        // 28) / 2 = 166dp and height 166 / 0.6363636 ≈ 260.9dp.
        val height= remember(width){(width.value / 0.6363636f).dp}
        when(kind){
            0->{
                Column {
                    // Every page gets the same BannerImageArea call with the view model and the
                    // computed card size; page changes reach the view model through
                    // onBlockPageChanged.
                    pager(
                        pageCount = viewModel.blockList3.size,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .aspectRatio(0.6363636f)
                            .background(color = HexColors.hexColorWithAlpha(""), RoundedCornerShape(10.dp)),
                        onPageChange = { viewModel.onBlockPageChanged(it) }
                    ) { _ ->
                        BannerImageArea(startDp = width, endDp = height, viewModel = viewModel)
                    }
                    Spacer(Modifier.height(10.dp))
                }
            }

            // Activity list in a fixed 1.2773722 width-to-height box, so a 360dp-wide section is
            // about 281.8dp tall.
            1->{
                Column(modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1.2773722f)
                    .background(color = HexColors.hexColorWithAlpha(""), RoundedCornerShape(5.dp))){
                    // A null blockList2 or a null list is treated as empty.
                    val list = viewModel.blockList2?.activityBlockList ?: emptyList()
                    if (list.isNotEmpty()) {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .background(color = HexColors.hexColorWithAlpha(""), RoundedCornerShape(5.dp))
                            .clickable { MallHomeAction(viewModel, 2).invoke() }){
                            // A null activityImg leaves just the static host as the URL.
                            val url = "https://static.shop.example${viewModel.blockList2?.activityImg ?: ""}"
                            ImageShareHelper.INSTANCE.NetworkImage(url,Modifier.fillMaxWidth(1f).height(34.dp),contentScale= ContentScale.Crop)
                            timedList(list, 0L, false, Modifier.fillMaxWidth()){
                                BlockListItem(it)
                            }
                        }
                    } else {
                        // With no blocks only the header image is drawn, at its own size and with
                        // no click handler.
                        val url = "https://static.shop.example${viewModel.blockList2?.activityImg ?: ""}"
                        ImageShareHelper.INSTANCE.NetworkImage(url, contentScale = ContentScale.Crop)
                    }
                    Spacer(Modifier.height(4.dp))
                }
            }
            else->{
                // Any kind other than 0 or 1 lands here, negative values included; this layout
                // puts its 4dp spacer above the content rather than below.
                Column(modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1.2773722f)
                    .background(color = HexColors.hexColorWithAlpha(""), RoundedCornerShape(5.dp))){
                    Spacer(Modifier.height(4.dp))
                    // Same shape as the activity branch, but reads the product-coupon list and its
                    // own header image.
                    val list = viewModel.blockList2?.productCouponActivityBlockList ?: emptyList()
                    if (list.isNotEmpty()) {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .background(color = HexColors.hexColorWithAlpha(""), RoundedCornerShape(5.dp))
                            .clickable { MallHomeAction(viewModel, 3).invoke() }){
                            val url = "https://static.shop.example${viewModel.blockList2?.productCouponActivityImg ?: ""}"
                            ImageShareHelper.INSTANCE.NetworkImage(url,Modifier.fillMaxWidth(1f).height(34.dp),contentScale= ContentScale.Crop)
                            timedList(list, 0L, false, Modifier.fillMaxWidth()){
                                BlockListItem(it)
                            }
                        }
                    } else {
                        val url = "https://static.shop.example${viewModel.blockList2?.productCouponActivityImg ?: ""}"
                        ImageShareHelper.INSTANCE.NetworkImage(url, contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}

/**
 * One block of the activity or coupon block's list: its first and its last product, each an image over
 * its price (the page content of the lists above, HomeBlockContent kinds 0 and 1).
 */
@Composable
fun BlockListItem(model: BlockListModel) {
    // A null product list draws nothing at all; an empty one draws an empty row.
    val products = model.productList ?: return
    Row(Modifier.fillMaxSize()) {
        // Only the first and last products are shown, each in an equal-weight column; a single
        // product fills both columns, and with three the middle one is skipped.
        listOfNotNull(products.firstOrNull(), products.lastOrNull()).forEach { product ->
            Column(Modifier.weight(1f).fillMaxHeight().padding(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The image takes whatever column height is left after the spacer and the price
                // chip.
                ImageShareHelper.INSTANCE.NetworkImage("${product.productImgAddress}", Modifier.fillMaxWidth(1f).weight(1f))
                Spacer(Modifier.height(2.dp))
                // Its price on a gradient chip (ClickableCardContent with no click, ProductItemSlots 1 to 4).
                val chip = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha("", 1f), HexColors.hexColorWithAlpha("", 1f)))
                Box(Modifier.padding(horizontal = 7.dp).height(15.dp).background(chip, RoundedCornerShape(7.5.dp)), contentAlignment = Alignment.Center) {
                    // A null minPrice leaves the chip with empty text; otherwise the price is
                    // formatted by AppUtils.formatFloat.
                    Text("" + (product.minPrice?.let { AppUtils.formatFloat(it) } ?: ""), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}

/*
 * Draws a coupon-activity section as a white rounded card. Its header shows the activity name and
 * a tappable arrow row, followed by a horizontal list of coupon boxes and a wrapping grid of
 * product cards. Null names and null lists become empty values, so a sparse model renders an empty
 * section rather than failing. Taps leave the section only through RouteNavigator, either to the
 * activity's piece page or to a product's detail page.
 */
package coupon.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.height
import app.navigation.RouteNavigator
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.util.MmkvStore
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.ui.VerticalSpacer
import com.valdevel.R
import com.valdevel.model.MallCategory.CouponSetModel
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MProductModel
import kotlin.collections.emptyList

// 优惠券模块
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CouponSet(model: CouponSetModel, modifier: Modifier = Modifier){
    val localContext = LocalContext.current

    val display = LocalConfiguration.current
    // The 20 taken off equals the 10dp horizontal padding that the outer card keeps on each side.
    val windowWidth = display.screenWidthDp.toFloat() - 20
    // goodSpace, 10, serves as the padding, corner radius and spacer size throughout. On a
    // 360dp-wide screen, windowWidth is 340 and each product card is (340 - 10 - 3) / 4 = 81.75dp
    // wide.
    val goodSpace = 10
    // Four product cards share one row
    val goodWith = (windowWidth - goodSpace - 3) /4

//PENDING     PrepareContent()
    Column(modifier = modifier){

        // Padding comes before background, so the white rounded card is inset 10dp from both edges
        // rather than painted under the padding.
        Column(
            modifier = Modifier
                .padding(horizontal = goodSpace.dp)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(goodSpace.dp)
                ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = goodSpace.dp)
                    .padding(top = goodSpace.dp),
            ) {
                // Header: activity name on the left, entry arrow on the right
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A null activity name shows as empty text instead of the word null.
                    Text("${model.activityName ?: ""}", color = hexColor("", 1f), fontSize = 15.sp,
                        fontWeight = FontWeight.Medium)
                    // The whole row, text and arrow together, is the tap target; with a null
                    // productCouponActivityId the tap does nothing.
                    Row(
                        modifier = Modifier.clickable {
                            // (ActionLauncher case 6) the activity's piece page, no coupon record
                            model.productCouponActivityId?.let {
                                RouteNavigator.navigate(
                                    "/mall/piece/{productCouponActivityId}/{productCouponRecordId}",
                                    "productCouponActivityId" to it, "productCouponRecordId" to -1
                                )
                            }
                        },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ){
                        Text("", color = hexColor("", 1f), fontSize = 12.sp)
                        // A null content description marks the arrow as decorative, so
                        // accessibility services pass over it.
                        Image(
                            painterResource(R.drawable.mine_right_arrow),
                            null,
                            modifier = Modifier.size(15.dp)
                        )
                    }
                }
                // A null coupon list becomes empty, and the LazyRow then composes no items.
                val couponList: List<CouponModel> = model.onlineProductCouponViewList ?: emptyList()
                LazyRow {
                    // Each coupon gets a box with 5dp side padding, clipped to 15dp rounded
                    // corners and sized to its content's height.
                    items(couponList){ item
                        ->
                        Box(modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .clip(shape = RoundedCornerShape(15.dp))
                            .wrapContentHeight()
                        ){
//PENDING                             when{
//PENDING                                 item.couponType?.toIntOrNull() == CouponType.FULL_DISCOUNT -> CouponFullCut(
//PENDING                                     modifier = Modifier, item)
//PENDING                                 item.couponType?.toIntOrNull() == CouponType.ANY_PURCHASE -> CouponAnyPurchase(
//PENDING                                     modifier = Modifier, item)
//PENDING                             }

                        }
                    }
                }
                VerticalSpacer(goodSpace.dp)
            }
            // Products sit outside the padded header column, so they use only the 10dp start
            // padding. FlowRow moves a card to a new line once the row's width is used up.
            val productList: List<MProductModel> = model.onlineProductViewList ?: emptyList()
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = goodSpace.dp),
            ) {
                productList.forEach {index ->
                    GoodImgNameCard(
                        modifier = Modifier.width(goodWith.dp),
                        imageUrl = index.productImgAddress ?: "",
                        title = index.productName ?: "",
                        onClick = {
                            // the product's detail, opened from the coupon-activity page
                            index.productId?.let {
                                // The origin type is written before navigate is called, and only
                                // when productId is non-null. A product without an id neither
                                // changes the stored value nor opens a page.
                                MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.CouponSetPage.value)
                                RouteNavigator.navigate("/mall/product/detail/{productId}", "productId" to it)
                            }
                        }
                    )
                }
            }
        }
        VerticalSpacer(goodSpace.dp)
    }
}

/** A product of a coupon set (written from its caller): its picture over its name; a tap runs onClick. */
@Composable
fun GoodImgNameCard(modifier: Modifier, imageUrl: String, title: String, onClick: () -> Unit) {
    // clickable is applied before the 3dp end padding, so the gap between cards still counts
    // toward each card's tap area. The width the caller sets includes that gap.
    Column(modifier = modifier.clickable { onClick() }.padding(end = 3.dp)) {
        // The image spans the card's width at a fixed 80dp height, so pictures line up across a
        // row of cards.
        com.valdevel.util.ImageShareHelper.INSTANCE.NetworkImage(imageUrl, Modifier.fillMaxWidth().height(80.dp))
        // Names longer than one line are cut after the first line.
        Text(title, fontSize = 12.sp, maxLines = 1)
    }
}

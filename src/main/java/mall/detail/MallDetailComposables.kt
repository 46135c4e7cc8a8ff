/*
 * Draws the top information block of a product detail screen from the view model's
 * detailProductModel. The block holds a price row, an optional promotion end-time bar, the product
 * name with a coupon chip, and the title with the selling amount. Every field is read through
 * vm.detailProductModel.value with safe calls and elvis defaults, so a null model shows empty text
 * and zero numbers instead of failing. Flags and predicates on the model decide which price
 * variant, badges and bars appear. The only call back into the view model is showCouponDialog,
 * made from the coupon chip.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.MHomeModelType
import com.valdevel.util.AppUtils

import app.theme.HexColors
import app.ui.Gap

/**
 * The view model defaults to hiltViewModel(), which resolves it from the nearest
 * ViewModelStoreOwner, so callers can pass their own instance, for example in tests.
 */
@Composable
fun MallDetailContent(
    vm: MallDetailVM = hiltViewModel()
) {
    // The outer Column keeps the final 8dp Gap outside the background-coloured inner Column, so
    // that trailing space is not tinted.
    Column {
        Column(
            modifier = Modifier
                .background(HexColors.hexColorWithAlpha(""))
        ) {
            Gap(10.dp)
            // PRICE INFO
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Comparing with true treats a null model and a null flag the same as false, so
                // either case falls through to the plain price branch below.
                if (vm.detailProductModel.value?.haveCouponAfterPrice == true)
                {
                    // 쿠폰 적용 후 가격
                    Row(
                        modifier = Modifier
                            .height(33.dp)
                            .background(
                                color = HexColors.hexColorWithAlpha(""),
                                shape = RoundedCornerShape(5.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "",
                            modifier = Modifier.padding(horizontal = 5.dp),
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = 12.sp
                        )

                        // Box stacks its children in order, so the background image is drawn first
                        // and the price text is centered on top of it; FillWidth scales the image
                        // to the available width.
                        Box {
                            Image(
                                painter = painterResource(R.drawable.mall_detail_afterprice_bg),
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth
                            )

                            // Three spans are appended in reading order: a small leading part, the
                            // large price and a small trailing part, each with its own size and
                            // colour.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(
                                        color = HexColors.hexColorWithAlpha(""),
                                        fontSize = 12.sp
                                    ),
                                        block = { append("") }
                                    )
                                    // The price comes from getPrice(MHomeModelType.Detail); a null
                                    // model gives 0f, which still goes through
                                    // AppUtils.formatFloat, so zero is shown rather than a blank.
                                    withStyle(style = SpanStyle(
                                        color = HexColors.hexColorWithAlpha(""),
                                        fontSize = 24.sp
                                    ),
                                        block = { append(AppUtils.formatFloat(vm.detailProductModel.value?.getPrice(MHomeModelType.Detail) ?: 0f)) }
                                    )
                                    withStyle(style = SpanStyle(
                                        color = HexColors.hexColorWithAlpha(""),
                                        fontSize = 12.sp
                                    ),
                                        block = { append("") }
                                    )
                                },
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                } else {
                    // 일반가격.
                    val priceText = buildAnnotatedString {
                        // The plain variant has only a small leading span and a bold 20sp price,
                        // with no trailing span and no image behind it.
                        withStyle(style = SpanStyle(
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = 10.sp
                        ),
                            block = { append("") }
                        )
                        withStyle(style = SpanStyle(
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        ),
                            block = { append(AppUtils.formatFloat(vm.detailProductModel.value?.getPrice(MHomeModelType.Detail) ?: 0f)) }
                        )
                    }

                    Text(
                        text = priceText
                    )
                }

                // 원가
                val originalPriceText = buildAnnotatedString {
                    withStyle(style = SpanStyle(
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = 12.sp
                    ),
                        block = { append("") }
                    )
                    withStyle(style = SpanStyle(
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = 12.sp
                    ),
                        block = { append(AppUtils.formatFloat(vm.detailProductModel.value?.productOriginalPrice ?: 0f)) }
                    )
                    // The extra span is appended after the original price only when havePriceRange
                    // is exactly true.
                    if (vm.detailProductModel.value?.havePriceRange == true) {
                        withStyle(style = SpanStyle(
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = 12.sp
                        ),
                            block = { append("") }
                        )
                    }
                }

                // The struck-through original price is shown only when it is above zero. A null
                // model, a null price, zero or a negative value hides it, and the string built
                // above then goes unused.
                if ((vm.detailProductModel.value?.productOriginalPrice ?: 0f) > 0f) {
                    Gap(5.dp)
                    Text(
                        text = originalPriceText,
                        textDecoration = TextDecoration.LineThrough
                    )
                }

                // This badge shows only when isReduceProduct(Detail) returns true, which also
                // means the model was non-null at this check.
                if (vm.detailProductModel.value?.isReduceProduct(MHomeModelType.Detail) == true) {
                    Gap(5.dp)
                    val productSpecList = vm.detailProductModel.value?.productSpecList ?: emptyList()
                    val promotionSpreadPrice = vm.detailProductModel.value?.promotionSpreadPrice ?: 0f
                    // The prefix depends on the spec count: with 2 or more specs the first literal
                    // is used, with 0 or 1 the second. promotionSpreadPrice is a Float joined by
                    // string concatenation, so a value of 5f appears as "5.0". The corner radius
                    // of 11dp is half the 22dp height, which gives pill-shaped ends.
                    Text(
                        text = (if (productSpecList.size > 1) "" else "") + "" + promotionSpreadPrice + "",
                        modifier = Modifier
                            .height(22.dp)
                            .background(
                                color = HexColors.hexColorWithAlpha(""),
                                shape = RoundedCornerShape(11.dp)
                            )
                            .padding(horizontal = 10.dp),
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The limit badge uses the same 22dp pill style as the reduce badge. Because
                // isLimitProduct() must return true to get here, the 0 fallback for maxLoopAmount
                // applies only if the model goes null between the two reads.
                if (vm.detailProductModel.value?.isLimitProduct() == true) {
                    Gap(5.dp)
                    val maxLoopAmount = vm.detailProductModel.value?.maxLoopAmount ?: 0
                    Text(
                        text = "" + maxLoopAmount + "",
                        modifier = Modifier
                            .height(22.dp)
                            .background(
                                color = HexColors.hexColorWithAlpha(""),
                                shape = RoundedCornerShape(11.dp)
                            )
                            .padding(horizontal = 10.dp),
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // This gap separates the price row from the promotion bar, or from the name row when
            // there is no bar.
            Gap(8.dp)

            // 프로모션 종료 시간
            if (vm.detailProductModel.value?.onlinePromotionView?.endTime != null) {
                // endTime was checked for null just above, so the 0L fallback applies only if the
                // value changes between the two reads. The resulting text is appended after the
                // fixed label below.
                val endTimeText = AppUtils.formatTimestamp(4, vm.detailProductModel.value?.onlinePromotionView?.endTime ?: 0L, "")
                // The gradient runs from the first colour at 0.2 alpha to the second at full
                // alpha. A 10dp radius on a 20dp-high row makes the ends fully round.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    HexColors.hexColorWithAlpha("", 0.2f),
                                    HexColors.hexColorWithAlpha("")
                                )
                            ),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.mall_icon_limittime_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp)
                    )
                    Gap(2.dp)
                    // Turning off includeFontPadding removes the extra top and bottom font padding
                    // Android adds, so the 12sp bold text sits vertically centered in the 20dp
                    // bar.
                    Text(
                        text = "\u76f4\u964d | \u7ed3\u675f\u65f6\u95f4" + endTimeText,
                        color = HexColors.hexColorWithAlpha(""),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }

            // 상품명, 쿠폰
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp)
            ) {
                // weight(1f) gives the name all the width the coupon chip leaves, so the chip
                // keeps its natural size. This row has only start padding, so the chip reaches the
                // right edge.
                Text(
                    text = vm.detailProductModel.value?.productName ?: "",
                    modifier = Modifier.weight(1f),
                    color = HexColors.hexColorWithAlpha(""),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                val productCouponList = vm.detailProductModel.value?.productCouponList ?: emptyList()
                if (productCouponList.isNotEmpty()) {
                    // Only the top-start and bottom-start corners are rounded, at 12dp, half of
                    // the 24dp height, so the chip looks like a tab attached to the right edge.
                    // Because clickable comes after padding in the chain, the tap area is the
                    // content inside the 10dp horizontal padding.
                    Row(
                        modifier = Modifier
                            .height(24.dp)
                            .background(
                                color = HexColors.hexColorWithAlpha(""),
                                shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                            )
                            .padding(horizontal = 10.dp)
                            .clickable { vm.showCouponDialog() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha(""),
                            fontSize = 12.sp
                        )
                        Gap(5.dp)
                        Image(
                            painter = painterResource(R.drawable.mine_right_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            colorFilter = ColorFilter.tint(HexColors.hexColorWithAlpha(""))
                        )
                    }
                } else {
                    // Without coupons, Gap(15.dp) fills the end slot where the chip would be.
                    Gap(15.dp)
                }
            }

            // 상품 타이틀, 판매량
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // The weighted title takes all the leftover width, so SpaceAround has no free
                // space left to spread.
                Text(
                    text = vm.detailProductModel.value?.productTitle ?: "",
                    modifier = Modifier.weight(1f),
                    color = HexColors.hexColorWithAlpha(""),
                    fontSize = 12.sp
                )
                // sellingAmount falls back to 0 when the model or the field is null, and it is
                // joined to the prefix as plain text, so 0 is shown rather than a blank.
                Text(
                    text = "" + (vm.detailProductModel.value?.sellingAmount ?: 0),
                    color = HexColors.hexColorWithAlpha(""),
                    fontSize = 12.sp
                )
            }
        }
        // This trailing gap follows the tinted block and is not covered by its background colour.
        Gap(8.dp)
    }
}

/*
 * Draws the price summary card on the order confirmation screen, reading everything from a
 * ConfirmVM that Hilt supplies by default. The flow runs from vm.needPayInfo to its
 * getProductPriceData() result (CartBtmData), and every nullable amount falls back to 0.0F. The
 * card shows, from top to bottom, the goods total, a special discount block with its breakdown,
 * the product coupon list, the platform coupon selector and the order totals.
 * vm.selectedCouponModel is read both by the platform coupon row and by the totals row. Tapping
 * the platform coupon row calls vm.showCouponDialog().
 */
package app.cart.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.model.MallCart.CartBtmData
import com.valdevel.util.AppUtils

/**
 * Callers inside a Hilt-enabled screen can omit vm because it defaults to hiltViewModel(). A
 * caller can also pass its own ConfirmVM.
 */
@Composable
fun renderSummary(vm: ConfirmVM = hiltViewModel()){
    val needPayInfo = vm.needPayInfo
    // data stays null while needPayInfo is null. Every amount read from it then becomes 0.0F, so
    // the card still renders, showing zero values.
    var data: CartBtmData?=null;if(needPayInfo!=null){
        data = needPayInfo.getProductPriceData()
    }
    Column {
        Column (modifier = Modifier
            .fillMaxWidth()
            .background(color = HexColors.hexColor("#FFFFFF"), shape = RoundedCornerShape(5.dp))
            .padding(10.dp)
        ){
            //商品总价
            Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                Text("商品总价", fontSize = 14.sp,color= HexColors.hexColor("#333333") )

                // The goods total uses originPrice, not price. With null data the text is ¥
                // followed by formatFloat(0.0F).
                Text("¥${AppUtils.formatFloat(data?.originPrice?:0.0F)}", fontSize = 15.sp,color= HexColors.hexColor("#333333"), fontWeight = FontWeight.Bold )
            }
            Spacer(modifier = Modifier.height(5.dp))
            // This divider separates the goods total from the discount sections below it.
            Divider(thickness = 0.5.dp, color = HexColors.hexColor("#E6E6E6"))
            //特价优惠
            val originCouponPrice = data?.originCouponPrice?:0.0F
            val promotionCouponPrice = data?.promotionCouponPrice?:0.0F

            // The special discount block appears only when the two reductions add up to more than
            // zero. For example, 3.0 and 2.0 give one header row showing formatFloat(5.0) in red,
            // followed by the breakdown.
            if(originCouponPrice+promotionCouponPrice>0.0F){
                Column {
                    Row (modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Text("特价优惠",fontSize = 14.sp,color= HexColors.hexColor("#333333") )
                        Text("-¥${AppUtils.formatFloat(originCouponPrice+promotionCouponPrice)}",fontSize = 15.sp,color= HexColors.hexColor("#EC1809") )
                    }
                    //降价明细
                    if(originCouponPrice > 0.0F || promotionCouponPrice > 0.0F){
                        Box {
                            // The arrow sits at the top start of the Box and overlaps the 10dp top
                            // padding of the grey panel, so it points up at the header row.
                            Image(painter = painterResource(id = R.drawable.mall_arrow_up), contentDescription = null,
                                modifier = Modifier.padding(start = 15.dp).size(15.dp).align(Alignment.TopStart))
                            Column (modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth()
                                .background(color = HexColors.hexColor("#F8F8F8"), shape = RoundedCornerShape(5.dp))
                                .padding(horizontal = 15.dp, vertical = 5.dp)
                            ){
                                // Each breakdown row is shown on its own test. With
                                // originCouponPrice 3.0 and promotionCouponPrice 0.0, only the
                                // daily markdown row appears.
                                if (originCouponPrice > 0.0F){
                                    Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                                        Text("日常降价",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                        Text("-¥${AppUtils.formatFloat(originCouponPrice)}",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                    }
                                }
                                if (promotionCouponPrice > 0.0F) {
                                    Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                                        Text("活动直降",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                        Text("-¥${AppUtils.formatFloat(promotionCouponPrice)}",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //商品优惠券
            val couponList = needPayInfo?.couponList?: emptyList()
            // The whole product coupon section is skipped when couponList is null or empty. Its
            // header amount comes from totalProductCouponPrice and is not the sum of the item rows
            // below it.
            if(couponList.isNotEmpty()){
                Column {
                    Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Text("商品优惠券",fontSize = 14.sp,color= HexColors.hexColor("#333333"),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)) )
                        Text("-¥${AppUtils.formatFloat(needPayInfo?.totalProductCouponPrice?:0.0F)}",fontSize = 15.sp,color= HexColors.hexColor("#EC1809"),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)) )
                    }

                    Box {
                        Image(painter = painterResource(id = R.drawable.mall_arrow_up), contentDescription = null,
                            modifier = Modifier.padding(start = 15.dp).size(15.dp).align(Alignment.TopStart))
                        Column (modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .background(color = HexColors.hexColor("#F8F8F8"), shape = RoundedCornerShape(5.dp))
                            .padding(horizontal = 15.dp, vertical = 5.dp)
                        ){
                            // Each coupon gets one row. A null title shows as empty text and a
                            // null price shows as zero.
                            couponList.forEach { item->
                                Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                                    Text(item.couponTitle?:"",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                    Text("-¥${AppUtils.formatFloat(item.couponPrice?:0.0F)}",fontSize = 13.sp,color= HexColors.hexColor("#666666") )
                                }
                            }
                        }
                    }
                }
            }
            //平台优惠券
            Row (modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                Text("平台券优惠",fontSize = 14.sp,color= HexColors.hexColor("#333333") )
                // The available count and the choice of branch come from getVaildCouponList(), not
                // from couponList.
                val platformCouponList = needPayInfo?.getVaildCouponList()?: emptyList()

                if(platformCouponList.isNotEmpty()){

                    // The whole right-hand group is the tap target, and it opens the coupon dialog
                    // through the view model.
                    Row(modifier = Modifier
                        .clickable { vm.showCouponDialog() },
                        verticalAlignment = Alignment.CenterVertically
                        ) {
                        // With nothing selected, the row shows the coupon count, for example
                        // "3张可用" for three coupons. Once a coupon is chosen, it shows that
                        // coupon's couponDesc and its amount instead.
                        val platformCoupon = vm.selectedCouponModel
                        if(platformCoupon == null){
                            Text("${platformCouponList.size}张可用",fontSize = 14.sp,color= HexColors.hexColor("#EC1809") )
                        }else{
                            Text("已选择 ${platformCoupon.couponDesc}",fontSize = 14.sp,color= HexColors.hexColor("#999999") )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text("-¥${AppUtils.formatFloat(platformCoupon.couponPrice?:0.0F)}",fontSize = 14.sp,color= HexColors.hexColor("#EC1809") )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        Image(painter = painterResource(id = R.drawable.right_arrow), contentDescription = null,
                            modifier = Modifier.size(15.dp))
                    }
                }else{
                    // When no valid platform coupons exist, a grey label says none are available,
                    // still followed by the right arrow.
                    Row(modifier = Modifier
                        .clickable { },
                        verticalAlignment = Alignment.CenterVertically
                        ) {
                        Text("无可使用优惠券",fontSize = 14.sp,color= HexColors.hexColor("#999999") )
                        Spacer(modifier = Modifier.width(5.dp))
                        Image(painter = painterResource(id = R.drawable.right_arrow), contentDescription = null,
                            modifier = Modifier.size(15.dp))
                    }

                }
            }
            // This divider separates the discount sections from the order totals row.
            Divider(thickness = 0.5.dp, color = HexColors.hexColor("#E6E6E6"))
            //订单金额
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                Text("订单金额", fontSize = 15.sp,color= HexColors.hexColor("#333333"), fontWeight = FontWeight.Bold )
                Row(verticalAlignment = Alignment.CenterVertically){
                    Text("已优惠：", fontSize = 13.sp,color= HexColors.hexColor("#333333") )
                    Spacer(modifier = Modifier.width(5.dp))
                    // pprice is the product coupon total taken from needPayInfo, or 0.0F when it
                    // is missing.
                    var pprice = needPayInfo?.totalProductCouponPrice?:0.0F;
                    // The displayed savings add the special discount parts, the product coupon
                    // total and the selected platform coupon. For example, 3 + 2 + 10 + 5 shows -¥
                    // with formatFloat(20.0).
                    var discount = originCouponPrice + promotionCouponPrice + pprice + (vm.selectedCouponModel?.couponPrice ?: 0.0F)
                    Text("-¥${AppUtils.formatFloat(discount)}", fontSize = 13.sp,color= HexColors.hexColor("#EC1809") )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The payable amount starts from data.price rather than originPrice. The
                    // special discount parts are not subtracted again here.
                    var price = data?.price?:0.0F;
                    // The product coupon total comes off first, and the selected platform coupon
                    // comes off on the next line. For example, price 95, product coupons 10 and
                    // platform coupon 5 give a total of 80.
                    var needPayPrice = price - (needPayInfo?.totalProductCouponPrice?:0.0F)
                    needPayPrice -= vm.selectedCouponModel?.couponPrice?:0.0F
                    Text("合计：¥${AppUtils.formatFloat(needPayPrice)}", fontSize = 15.sp,color= HexColors.hexColor("#333333"), fontWeight = FontWeight.Bold )
                }
            }

        }
        // This keeps a 10dp gap between the card and whatever follows it in the caller's layout.
        Spacer(modifier = Modifier.height(10.dp))

    }
}

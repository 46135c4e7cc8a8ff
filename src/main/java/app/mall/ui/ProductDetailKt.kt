/*
 * Renders one fixed-size product card: a square thumbnail whose side equals the card width, a name
 * of at most two lines, and a row with the price on the left and a cart icon on the right. A tap
 * runs a ProductDetailClick built from the product and 2. That handler is remembered per product,
 * so it is rebuilt only when the product changes. Sizes come from the caller, and in the block row
 * they are width and width + 80.
 */
package app.mall.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import mall.home.ui.ProductDetailClick

//商品详情，尺寸应该可调整
@Composable
fun ProductDetail(
    product: MProductModel,
    productWidth : Float,
    productHeight :Float,
    modifier: Modifier = Modifier
) {
    // The content takes productWidth + 40 + 40 dp, which exactly fills the height BlockHeader
    // computes (120 wide gives 200 high). Center arrangement splits any extra height above and
    // below. onClick is the invoke method reference of the remembered ProductDetailClick.
    Column (
        modifier = Modifier
            .width(productWidth.dp)
            .height(productHeight.dp)
            .background(Color.White, RectangleShape)
            .clickable(
                onClick = remember(product) { ProductDetailClick(product,2) }::invoke
            )
            ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //商品缩略图
        ImageShareHelper.INSTANCE.NetworkImage(
            "${product.productImgAddress?: ""}",
            modifier = Modifier
                .width(productWidth.dp)
                .height(productWidth.dp)
        )
        //商品名称
        Text(
            text = product.productName ?: "",
            modifier = Modifier.fillMaxWidth()
                .height(40.dp),
            maxLines = 2,
            style = TextStyle(
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 13.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // SpaceBetween pushes the price column to the left edge and the 29dp cart icon to the
        // right edge.
        Row(modifier = Modifier.fillMaxWidth()
            .height(40.dp)
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // The column grows to fit the price and, when shown, the struck-through original price
            // beneath it.
            Column(
                modifier = Modifier.wrapContentHeight()
            ) {
                //价格
                Text(
                    buildAnnotatedString {
                        // A single Text holds two spans, so the 10sp lead-in and the 16sp price
                        // share one baseline.
                        withStyle(
                            style = SpanStyle(
                                color = HexColors.hexColorWithAlpha("", 1.0f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append("")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = HexColors.hexColorWithAlpha("", 1.0f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            // A null minPrice is shown as the formatted value of 0.
                            append("${AppUtils.formatFloat(product.minPrice ?: 0f)}")
                        }
                    }
                )
                // The original price is shown only when it is strictly above zero. Null and 0 both
                // hide the struck-through line.
                if ((product.productOriginalPrice ?: 0f) > 0f) {
                    Text(
                        text = "${AppUtils.formatFloat(product.productOriginalPrice ?: 0f)}",
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    )
                }
            }
            //右下角
            Image(
                painter = painterResource(R.drawable.mall_cart_icon),
                contentDescription = null,
                modifier = Modifier.size(29.dp)
            )
        }
    }
}

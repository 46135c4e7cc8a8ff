/*
 * Renders one cart group as a white rounded card: an optional coupon row at the top, followed by
 * one CartItem per product in the model. The coupon row, with its spacer and divider, is drawn
 * only when the model's bottom data holds a non-empty coupon description; a null description
 * counts as empty. Each product is cast to MProductModel and passed a flag that is true only for
 * the last entry of the list.
 */
package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.model.MallCart.CartListModel
import com.valdevel.model.MallHome.MProductModel
import app.theme.HexColors.hexColorWithAlpha as hexRect

/**
 * Stateless holder for the card composable; callers invoke CartBody.render for each cart group
 * they want to show.
 */
object CartBody {
    /**
     * Builds the whole card from the given model on every recomposition; the view model defaults
     * to the Hilt-scoped instance when the caller passes none.
     */
    @Composable
    fun render(model: CartListModel, vm: CartVM = hiltViewModel()) {

        // Modifier order matters: the bottom padding sits outside the white background and leaves
        // a 10dp gap below the card, while the second padding sits inside it and insets the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .background(Color.White, RoundedCornerShape(7.dp))
                .padding(all = 10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            /** 쿠폰배지 있을 경우 */
            if ((model.btmData.couponDescString ?: "").count() > 0) {
                // SpaceBetween pushes the badge-and-description group to the left edge and the
                // tappable group to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(5.dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge is a fixed 42 by 20 dp pill with a two-colour gradient;
                        // wrapContentHeight after the fixed height centres the text line
                        // vertically within the pill.
                        Text(
                            text = "",
                            color = hexRect("", 1f),
                            fontSize = 13.sp,
                            modifier = Modifier
                                .width(42.dp)
                                .height(20.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(hexRect("", 1f), hexRect("", 1f))
                                    ),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .wrapContentHeight(),
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            textAlign = TextAlign.Center

                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Falls back to an empty string like the guard above, so a null
                        // description never reaches Text.
                        Text(
                            text = model.btmData.couponDescString ?: "",
                            color = hexRect("", 1f),
                            fontSize = 13.sp,
                        )
                    }
                    // The clickable modifier makes the whole row, text and arrow together, a
                    // single tap target.
                    Row(
                        modifier = Modifier.clickable { },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "",
                            color = hexRect("", 1f),
                            fontSize = 14.sp,
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // A null contentDescription marks the arrow as decorative, so
                        // accessibility services skip it.
                        Icon(
                            painter = painterResource(R.drawable.right_arrow),
                            contentDescription = null,
                            modifier = Modifier.width(10.dp).height(12.dp),
                            tint = hexRect("", 1f)
                        )
                    }
                }
                // The spacer and the thin divider separate the coupon row from the product rows,
                // and they appear only together with it.
                Spacer(modifier = Modifier.height(10.dp))
                HorizontalDivider(thickness = 0.5.dp, color = hexRect("", 1f))

            }

            // A null product list skips the loop, so the card then holds at most the coupon row.
            // The last-item flag compares index plus one with the count: with 3 products, index 2
            // gives 3 == 3, which is true, while indexes 0 and 1 give false. The cast throws if an
            // element is not an MProductModel.
            model.productList?.let { products ->
                products.forEachIndexed { index, item ->
                    CartItem((item as MProductModel), (index + 1) == model.productList!!.count())
                }
            }
        }

    }
}

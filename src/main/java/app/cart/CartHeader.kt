/*
 * Draws the cart screen's header as a 45dp white rounded strip: a cart icon and title on the left,
 * and a delete icon with a tappable label on the right.
 */
package app.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import app.theme.HexColors.hexColorWithAlpha as hexRect

/**
 * Stateless holder for the header composable, used through CartHeader.render.
 */
object CartHeader {
    /**
     * Takes no cart data, so the header looks the same whatever the cart holds; the view model
     * defaults to the Hilt-scoped instance.
     */
    @Composable
    fun render(vm: CartVM = hiltViewModel()) {
        val context = LocalContext.current

        // Only vertical padding is applied, so the strip spans the full width given by the parent
        // and keeps 10dp above and below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 0.dp)
        ) {

            /** 영역1 */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left group: a 20dp icon, a 5dp gap and a semibold 16sp title, aligned on their
                // vertical centres.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.mall_cart_huge_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp),
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Text(
                        text = "",
                        color = hexRect("", 1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }


                // Right group: the delete icon and its label; SpaceBetween in the parent row pins
                // this group to the right edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon uses the same 10 by 12 dp size as the arrow in the cart body rows.
                    Image(
                        painter = painterResource(R.drawable.mall_cart_delete),
                        contentDescription = null,
                        modifier = Modifier.width(10.dp).height(12.dp)
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    // Only this label carries the clickable modifier, so tapping the delete icon
                    // beside it does not trigger the click.
                    Text(
                        text = "",
                        modifier = Modifier.clickable {
                        },
                        color = hexRect("", 1f),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/*
 * Draws a bottom bar from the state of a LargeVM. It has a centered strip with an icon and the
 * view model's bottom tip, then a row with a badged cart icon, a price and number summary, and a
 * fixed-size button that calls startAppointmentRecovery(true). The composable holds no state of
 * its own: everything comes from the view model inside vm.run. navigationBarsPadding keeps the
 * whole column clear of the system navigation bar.
 */
package app.values

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox

import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.LargeVM

import app.theme.hexColorWithAlpha as toColor

import app.ui.button.ClickableCard

/**
 * When no vm is passed, hiltViewModel supplies one scoped to the nearest ViewModelStoreOwner, so
 * callers on the same screen share one instance.
 */
@Composable
fun render(vm: LargeVM = hiltViewModel()) {
    // Running the body with vm as receiver lets itemTypeData, undoneList, price, number, specList
    // and startAppointmentRecovery resolve on the view model without a prefix.
    vm.run {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
        ) {
            // 顶部提示
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .background(color = "".toColor(1f), shape = RectangleShape),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is decorative, so its null contentDescription makes accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.em_icon_site_coverage),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                // If itemTypeData or its bottomTip is null, the text is empty, but the strip still
                // takes its fixed 34dp height.
                Text(
                    text = itemTypeData?.bottomTip ?: "",
                    fontSize = 12.sp,
                    color = "".toColor(1f),
                )
            }
            // 底部内容
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = "".toColor(1f), shape = RectangleShape)
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 购物车
                BadgedBox(
                    badge = { if (undoneList.isNotEmpty()) Badge { Text("${undoneList.size}") } }
                ) {
                    // The badge shows only when undoneList has entries: three entries show "3",
                    // and with none the icon appears alone.
                    Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
                }
                // The price column and the action button are grouped here so that SpaceBetween
                // pushes them together to the right edge, opposite the cart.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // End alignment right-aligns the price line and the number line against the
                    // button.
                    Column(horizontalAlignment = Alignment.End) {
                        // The three spans form one Text: two small 11sp spans followed by the
                        // price at 18sp semibold, all on one baseline.
                        Text(buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = "".toColor(1f), fontSize = 11.sp
                                )
                            ) {
                                append("")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = "".toColor(1f), fontSize = 11.sp
                                )
                            ) {
                                append("")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = "".toColor(1f),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                // Price is appended through toString, so no rounding or currency
                                // formatting is applied here.
                                append(price.toString())
                            }
                        })
                        // String concatenation turns number into text using its own toString.
                        Text(
                            text = "" + number + "",
                            fontSize = 12.sp,
                            color = "".toColor(1f),
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // The button's background depends only on whether specList is empty. Its click
                    // always calls startAppointmentRecovery(true), whatever specList holds.
                    ClickableCard(
                        modifier = Modifier
                            .width(84.dp)
                            .height(34.dp),
                        content = { Text("") },
                        backgroundColor = (if (specList.isNotEmpty()) "" else "").toColor(1f),
                        onClick = {
                            startAppointmentRecovery(true)
                        },)
                }
            }
        }
    }
}

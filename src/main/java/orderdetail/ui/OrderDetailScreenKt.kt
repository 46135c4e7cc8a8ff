/*
 * Renders an order's item table with Jetpack Compose from the view model's orderEntity: a header
 * bar, one row per order item, and a footer with the order total plus either a contact block or
 * two action cards. Data flows one way, from vm.orderEntity?.tServiceOrder into Text and image
 * composables; nothing here writes back to the view model. Every read uses a null-safe chain, so a
 * missing entity, order or field shows no item rows, zero amounts or blank text instead of
 * failing.
 */
package orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.model.GardaLiaModel.OrderItemType
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.ui.Gap
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.ui.button.ClickableCard

/**
 * The view model defaults to hiltViewModel(), so a caller may pass its own instance; otherwise
 * Hilt supplies one from the current ViewModelStoreOwner.
 */
@Composable
fun OrderDetailItems(
    vm: OrderDetailVM = hiltViewModel(),
) {
    // The outer Column holds the table plus a trailing gap, while the inner Column stacks header,
    // item rows and footer in that order.
    Column(modifier = Modifier.fillMaxWidth()) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(hexColor("", 1f))
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "",
                    color = hexColor("", 1f),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The full-width divider under the header contrasts with the inset dividers drawn
            // under each item row.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = hexColor("", 1f),
            )
            // If orderEntity, tServiceOrder or orderItems is null, or the list is empty, no item
            // rows are drawn and the footer follows the header directly.
            vm.orderEntity?.tServiceOrder?.orderItems?.forEach {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each of the three children of the row carries weight(1f), so the
                        // icon-and-category block, the quantity text and the points text each take
                        // one third of the width.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is picked by item type; any type other than electric, paper
                            // or big falls to the final else branch, and getItemType() may be
                            // called up to three times per item.
                            val url = if (it.getItemType() == OrderItemType.electric) {
                                ""
                            } else if (it.getItemType() == OrderItemType.paper) {
                                ""
                            } else if (it.getItemType() == OrderItemType.big) {
                                ""
                            } else ""
                            ImageShareHelper.INSTANCE.NetworkImage(url, Modifier.width(12.dp))
                            Gap(5)
                            Text(
                                text = it.category ?: "",
                                color = hexColor("", 1f),
                                fontSize = 14.sp,
                            )
                        }
                        Text(
                            text = run {
                                // Items of type 1 or 5 show a fixed label in place of a quantity;
                                // every other type shows the formatted quantity followed by a
                                // suffix.
                                if (it.type == 1) {
                                    ""
                                } else if (it.type == 5) {
                                    ""
                                } else {
                                    // A null quantity is formatted as 0.
                                    AppUtils.formatFloat((it.quantity?.toFloat() ?: 0f)) + ""
                                }
                            },
                            modifier = Modifier.weight(1f),
                            color = hexColor("", 1f),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                        )
                        // Item points are integral times quantity, divided by 100. For example,
                        // integral 250 and quantity 3 give 750 / 100 = 7.5, which is then passed
                        // to AppUtils.formatFloat. A null in either field counts as 0, so the
                        // result is 0.
                        Text(
                            text = "${AppUtils.formatFloat((it.integral?.toFloat() ?: 0f) * (it.quantity?.toFloat() ?: 0f) / 100)}",
                            modifier = Modifier.weight(1f),
                            color = hexColor("", 1f),
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                        )
                    }
                    // The divider is inset 15dp to line up with the row's horizontal padding.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f),
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(hexColor("", 1f))
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two styled spans share one Text: a plain label and then the amount in Medium
                // weight.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = hexColor("", 1f),
                                fontSize = 15.sp,
                            )
                        ) {
                            append("")
                        }
                        withStyle(
                            SpanStyle(
                                color = hexColor("", 1f),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        ) {
                            // The footer total is read from the order's own integral and divided
                            // by 100f, for example 1234 gives 12.34; it is not summed from the
                            // item rows, so it can differ from them. A null integral shows 0.
                            append("" + AppUtils.formatFloat((vm.orderEntity?.tServiceOrder?.integral
                                ?: 0) / 100f))
                        }
                    },
                )
                // Only an exact true selects the contact block; false or null, including a missing
                // orderEntity, falls through to the action cards.
                if (vm.orderEntity?.isShowRealAmount == true) {
                    Column(
                        modifier = Modifier.padding(vertical = 10.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.mall_cart_selected_item),
                                contentDescription = null,
                                modifier = Modifier.size(11.dp),
                            )
                            Gap(5)
                            Text(
                                text = "",
                                color = hexColor("", 1f),
                                fontSize = 13.sp
                            )
                        }
                        // The phone number comes from the order and is blank when null.
                        Text(
                            text = vm.orderEntity?.tServiceOrder?.phone ?: "",
                            color = hexColor("", 1f),
                            fontSize = 13.sp
                        )
                    }
                } else {
                    // The two fixed 80x25dp cards sit 10dp apart: the first is outlined with a
                    // 0.5dp border and the second is filled.
                    Row {
                        ClickableCard(
                            modifier = Modifier.height(25.dp).width(80.dp),
                            borderColor = hexColor("", 1f),
                            borderWidth = 0.5.dp,
                            cornerRadius = 12.dp,
                            onClick = {},) {
                            Text(text = "")
                        }
                        Gap(10)
                        ClickableCard(
                            modifier = Modifier.height(25.dp).width(80.dp),
                            backgroundColor = hexColor("", 1f),
                            cornerRadius = 12.dp,
                            onClick = {},) {
                            Text(text = "")
                        }
                    }
                }
            }
        }
        // This Gap follows the inner Column, so it is placed after the footer and stays outside
        // the table's rows.
        Gap(10)
    }
}

/*
 * Renders one part of the mall order screen, chosen by an integer type, as an extension on
 * MallOrderVM so that every branch reads the same view model. Type 1, the default, is built inline
 * as a status card whose text and buttons depend on abstractModel. Types 0 and 2 through 6 hand
 * off to other composables, and any other value falls back to OrderPage. Each card button wraps
 * the view model and a code (3, 4 or 5) in MallOrderAction2 and uses its invoke as the click
 * handler.
 */
package app.mall.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.SubCodeType

import app.dialer.MallOrderContent
import app.dialer.OrderActions
import app.dialer.OrderButtons
import app.dialer.OrderCard
import app.dialer.OrderPage
import app.theme.HexColors

@Composable
fun MallOrderVM.OrderStatusContent(type: Int = 1) {
    // Negative values and values above 6 reach the else branch, so type 7 or -1 renders
    // OrderPage(this).
    when (type) {
        0 -> OrderRefundSheet()
        1 -> {
            // Status message card; a processing order gets two actions, any other state one.
            Column(
                modifier = Modifier.fillMaxWidth(0.8f)
                    .background(Color.White, RoundedCornerShape(10.dp))
            ) {
                // If abstractModel or its subMessage is null, the text is empty, but the padded
                // text row still takes its place in the card.
                Text(
                    text = abstractModel?.subMessage ?: "",
                    modifier = Modifier.padding(10.dp).fillMaxWidth(1.0f),
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = HexColors.hexColorWithAlpha("", 1.0f)
                )
                // When abstractModel is null the comparison is false, so the single-action row in
                // the else branch is shown.
                if (abstractModel?.subCode == SubCodeType.processing) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).height(40.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) on both texts splits the row into equal halves. Because
                        // clickable comes after wrapContentSize, the tap target is only the text's
                        // own size, centred in its half, not the whole half.
                        Text(
                            text = "",
                            modifier = Modifier.weight(1.0f).wrapContentSize().clickable(onClick = MallOrderAction2(this@OrderStatusContent, 3)::invoke),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        // The divider is not weighted, so it keeps its own thickness and the two
                        // weighted texts share the rest of the row.
                        VerticalDivider(
                            thickness = 0.5.dp,
                            color = HexColors.hexColorWithAlpha("", 1.0f)
                        )
                        Text(
                            text = "",
                            modifier = Modifier.weight(1.0f).wrapContentSize().clickable(onClick = MallOrderAction2(this@OrderStatusContent, 4)::invoke),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).height(40.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // As the only weighted child, this text's cell spans the full row width,
                        // and its tap target is again limited to the centred text.
                        Text(
                            text = "",
                            modifier = Modifier.weight(1.0f).wrapContentSize().clickable(onClick = MallOrderAction2(this@OrderStatusContent, 5)::invoke),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        2 -> RefundStatePopup(this)
        3 -> OrderButtons(this)
        4 -> OrderActions(this)
        5 -> MallOrderContent(this)
        6 -> OrderCard(this)
        else -> OrderPage(this)
    }
}

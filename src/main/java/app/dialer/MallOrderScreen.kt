/*
 * Shows one order's details as a card of label and value rows, filled from the view model's
 * orderModel. The order code, the comment and each timestamp come straight from the model. The
 * payment row's text is built by payMethodText, which joins the strings of every pay method. The
 * display rows read one snapshot of orderModel taken during composition, while the copy action
 * reads vm.orderModel again when it is tapped. When orderModel is null, the code and comment rows
 * show empty values, and the payment and timestamp rows are left out.
 */
package app.dialer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.util.AppUtils

/**
 * The view model comes from Hilt by default, so callers can pass their own instance, for example
 * in previews.
 */
@Composable
fun MallOrderContent(
    vm: MallOrderVM = hiltViewModel(),
) {
    // The clipboard manager is taken during composition, because composition locals cannot be read
    // inside the click lambda.
    val manager = LocalClipboardManager.current

    val order = vm.orderModel

    Column(modifier = Modifier) {
        // The background and the 15dp horizontal padding cover the header and every detail row,
        // but not the spacer that comes after this column.
        Column(modifier = Modifier.fillMaxWidth().background(hexColorWithAlpha("", 1.0f))
            .padding(horizontal = 15.dp)
        ) {
            // The header is fixed at 42dp, and wrapContentHeight centres the text vertically
            // inside that height.
            Text(
                "",
                color = hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.height(42.dp).wrapContentHeight()
            )
            HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1.0f))
            // Order code with a copy action
            Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                Spacer(modifier = Modifier.width(20.dp))
                // Weight 1f gives the code all the leftover width, which pushes the copy text to
                // the right end of the row.
                Text(order?.orderCode ?: "", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp, modifier = Modifier.weight(1f))
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        // When there is no code, an empty string is written, and it still replaces
                        // whatever the clipboard held before.
                        manager.setText(AnnotatedString(vm.orderModel?.orderCode ?: ""))
                    })
            }
            Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                Spacer(modifier = Modifier.width(20.dp))
                // Unlike the timestamp rows, this row is always shown, even when the comment is
                // null.
                Text(order?.orderComment ?: "", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            }
            // payMethodText is called twice per composition. The row is hidden when the list is
            // missing or every entry's payMethodStr is null or empty.
            if (payMethodText(vm).isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(payMethodText(vm), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
            // Timestamps are only shown when present
            order?.createTime?.let {
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(20.dp))
                    // All four timestamp rows use the same formatTimestamp arguments, so a change
                    // of date format must be made in all four.
                    Text(AppUtils.formatTimestamp(4, it.toLong(), ""), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
            // The timestamp rows always appear in the order create, pay, distribute, receipt, and
            // each one is skipped on its own when its value is null.
            order?.payTime?.let {
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(AppUtils.formatTimestamp(4, it.toLong(), ""), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
            order?.distributeTime?.let {
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(AppUtils.formatTimestamp(4, it.toLong(), ""), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
            order?.receiptTime?.let {
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(AppUtils.formatTimestamp(4, it.toLong(), ""), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
        }
        // The gap sits outside the coloured column, so it separates the card from the content that
        // follows.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

fun payMethodText(vm: MallOrderVM): String {
    // A null model or a null list becomes an empty list, so the result is an empty string.
    val method = vm.orderModel?.payMethodList?.toList() ?: listOf()
    // The entries are concatenated with no separator, and a null payMethodStr adds nothing. For
    // example, entries "X" and null give "X".
    return method.joinToString("") { it.payMethodStr ?: "" }
}

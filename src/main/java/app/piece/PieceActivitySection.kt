/*
 * Draws a rounded card with a horizontal gradient whose header row shows a title on the left and
 * an activity time window on the right, both read from a PieceVM that Hilt supplies by default.
 * Start and end times come from vm.info and fall back to zero when info is null, so the header
 * still renders before data arrives. A 10dp spacer sits inside the card below the header row, and
 * another follows the card.
 */
package app.piece

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.util.AppUtils
import app.ui.VerticalSpacer
//PENDING import component.PieceList
import app.theme.HexColors.hexColorWithAlpha as hexColor

@Composable
fun PieceActivityPanel(vm: PieceVM = hiltViewModel()) {
    Column(modifier = Modifier) {
        // The background comes before the padding in the chain, so the gradient and the 10dp
        // rounded shape cover the padded area too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(listOf(hexColor("", 1.0f), hexColor("", 1.0f))),
                    RoundedCornerShape(10.dp)
                )
                .padding(10.dp)
        ) {
            // SpaceBetween puts the title at the start edge and the time range at the end edge,
            // whatever the widths of the two texts.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    color = hexColor("", 1.0f),
                    fontSize = 16.sp
                )
                // Each bound becomes 0L when info or its field is null, so formatTimestamp always
                // gets a Long.
                var start = vm.info?.startTime ?: 0L
                var end = vm.info?.endTime ?: 0L
                // Both bounds use the same format code and the same third argument, and a literal
                // joins them into one line.
                Text(
                    text =
                        AppUtils.formatTimestamp(4, start, "") + ""
                                + AppUtils.formatTimestamp(4, end, ""),
                    color = hexColor("", 1.0f),
                    fontSize = 12.sp
                )
            }
            VerticalSpacer(10.dp)
//PENDING             PieceList { vm.onItemClick(it) }
        }
        VerticalSpacer(10.dp)
    }
}

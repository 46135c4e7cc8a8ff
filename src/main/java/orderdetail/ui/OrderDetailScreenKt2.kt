/*
 * Draws the order's address section: a bold 45dp header row, then two 45dp label/value rows, each
 * under a 0.5dp divider, and a 10dp gap at the end. Both value rows read fields from the view
 * model's orderEntity each time the composable runs. The view model is an injected parameter, so a
 * caller or preview can pass its own instance.
 */
package orderdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme.HexColors

import androidx.compose.ui.text.font.FontWeight

import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM

/**
 * Without an argument, hiltViewModel returns the instance scoped to the nearest
 * ViewModelStoreOwner, so other composables under that owner get the same OrderDetailVM.
 */
@Composable
fun OrderDetailAddress(
    vm: OrderDetailVM = hiltViewModel(),
) {
    // The outer column fills its parent's width, and every row below it fills that width too.
    val modifier = Modifier.fillMaxWidth(1.0f)
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
        ) {
            // Background comes before padding, so the colour covers the full row while the text is
            // inset 15dp on each side. On a 360dp-wide screen that leaves 330dp for text.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f).height(45.dp).background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape).then(Modifier.padding(horizontal = 15.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(
                modifier = Modifier
            ) {
                // This divider spans the full width, so it cleanly separates the header from the
                // rows below.
                HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                // SpaceBetween puts the label at the start and the value at the end of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).height(45.dp).background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape).then(Modifier.padding(horizontal = 15.dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp
                    )
                    // If orderEntity or a field is null, Kotlin string interpolation prints "null"
                    // in its place. The two values are joined by two spaces.
                    Text(
                        text = "${vm.orderEntity?.communityName}  ${vm.orderEntity?.rawAddr}",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp
                    )
                }
            }
            Column(
                modifier = Modifier
            ) {
                // This divider is inset 15dp on each side, which lines it up with the padded text
                // in the rows.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 15.dp), thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).height(45.dp).background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape).then(Modifier.padding(horizontal = 15.dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp
                    )
                    // Here accountName comes from two nullable levels, so a missing tServiceOrder
                    // also falls through to the null case.
                    Text(
                        text = "${vm.orderEntity?.tServiceOrder?.accountName}  ${vm.orderEntity?.phone}",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp
                    )
                }
            }
        }
        // Stacked height is 45 + 0.5 + 45 + 0.5 + 45 = 136.5dp, so with this spacer the section
        // takes 146.5dp.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

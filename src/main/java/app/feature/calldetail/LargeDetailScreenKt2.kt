/*
 * Renders an order detail card from a LargeDetailVM, reading every value from vm.orderModel and
 * vm.showGardaLia and keeping no state of its own. The card always has a header row. A second row,
 * with the recycler name and a cancel button, appears for every status other than waitingAccept,
 * done and cancel. Below the card and outside its padded column, a toggle section bound to
 * vm.showGardaLia shows the service order's work phone, falling back to an empty string when the
 * order, service order or phone is null.
 */
package app.feature.calldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ToggleSection
import app.ui.VerticalSpacer
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType

/**
 * By default the view model comes from Hilt through hiltViewModel; passing vm skips that lookup.
 */
@Composable
fun LargeDetailScreen(
    vm: LargeDetailVM = hiltViewModel()
) {
    // The outer column adds 12 dp of side padding around both the card and the spacer after it.
    Column(
        modifier = Modifier.padding(horizontal = 12.dp)
    ) {
        // The white background is drawn before the padding, so the 10 dp inner padding lies inside
        // the white area. RoundedCornerShape(5) with an Int rounds the corners at 5 percent of the
        // shape size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5))
                .padding(horizontal = 10.dp)
        ) {
            // The header row is fixed at 45 dp high, and SpaceBetween pushes its two texts to
            // opposite edges.
            Row(
                modifier = Modifier.fillMaxWidth().height(45.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = hexColorWithAlpha("", 1f)
                )

                Text(
                    text = "",
                    fontSize = 15.sp,
                    color = hexColorWithAlpha("", 1f)
                )
            }

            // Recycler info and the action button are only shown while the order is in progress
            if (vm.orderModel?.getWoodOrderStatusType() != WoodOrderStatusType.waitingAccept
                && vm.orderModel?.getWoodOrderStatusType() != WoodOrderStatusType.done
                && vm.orderModel?.getWoodOrderStatusType() != WoodOrderStatusType.cancel) {

                // When orderModel is null, each safe call yields null, which differs from all
                // three statuses, so this divider and row still show. The divider sits inside the
                // same branch as the row, so it never appears on its own.
                HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))

                Row(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Three spans share one Text so the middle span, the recycler name, can use
                    // weight W500 while the spans around it keep the default weight, all at 14 sp.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 14.sp
                            )){
                                append("")
                            }

                            withStyle(SpanStyle(
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )){
                                append("${vm.orderModel?.serviceOrder?.recyclerName}")
                            }

                            withStyle(SpanStyle(
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 14.sp
                            )){
                                append("")
                            }
                        }
                    )

                    // A click passes customerOrderId to vm.cancelOrder; a null orderModel makes
                    // that argument null. A 15 dp corner radius is half the 30 dp height, which
                    // gives the card fully rounded ends.
                    ClickableCard(
                        modifier = Modifier.height(30.dp),
                        borderColor = hexColorWithAlpha("", 1f),
                        borderWidth = 1.dp,
                        cornerRadius = 15.dp,
                        onClick = { vm.cancelOrder(vm.orderModel?.customerOrderId) }
                    ) {
                        Text(text = "")
                    }
                }
            }
        }

        // Leaves a 10 dp gap below the card, inside the padded outer column.
        VerticalSpacer(10.dp)
    }

    // The call dialog for the collector's work phone; its close is LargeDetailAction case 12.
    ToggleSection.ToggleSectionContent(
        /* isChecked = */ vm.showGardaLia,
        /* subtitle = */ vm.orderModel?.serviceOrder?.workPhone ?: "",
        /* onToggleChange = */ { LargeDetailAction(vm, 12).invoke() }, currentComposer, 0
    )
}

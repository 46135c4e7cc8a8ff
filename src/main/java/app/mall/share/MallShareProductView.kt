package app.mall.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM
import com.valdevel.model.MallMine.ShareHeaderType
import app.theme.HexColors
import app.ui.button.ClickableCard

/**
 * Renders the share summary: a two-segment Day/Mouth switch, then two totals read from
 * vm.shareSummaryInfo, then a centered section title band. With no argument, hiltViewModel()
 * supplies the view model from the nearest ViewModelStoreOwner, so callers and previews can pass
 * their own instance instead.
 */
@Composable
fun ShareProductContent(vm: MallShareProductVM = hiltViewModel()) {
    // Full-width white column with top arrangement, so every child below is stacked from the top
    // and centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gap above the switch.
        Spacer(modifier = Modifier.height((10.dp)))

        // Day / month switch with a rounded outline
        Row(
            modifier = Modifier
                .border(0.5.dp, HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(35.dp / 2))
                .clip(RoundedCornerShape(35.dp / 2))
        ) {
            // Day segment: 95dp by 35dp, so the two segments give the switch a total width of
            // 190dp. Its background is picked by comparing vm.shareHeaderType with
            // ShareHeaderType.Day on each composition.
            ClickableCard(
                modifier = Modifier
                    .width(95.dp)
                    .height(
                        35.dp
                    ),
                backgroundColor = if (vm.shareHeaderType == ShareHeaderType.Day) {
                    // Used while Day is the current header type.
                    HexColors.hexColorWithAlpha("", 1.0f) // 选中颜色
                } else {
                    // Used for any other header type, including Mouth.
                    HexColors.hexColorWithAlpha("", 1.0f) // 未选中颜色
                },
                onClick = {
                    { vm.shareHeaderType = ShareHeaderType.Day; vm.shareSummaryInfo() }()
                }
            ) {
                // A 25dp label row inside the 35dp card, centering the label horizontally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(25.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                    )
                }
            }

            // Mouth segment, mirroring the Day segment in size. The color argument is picked
            // inline by testing shareHeaderType against ShareHeaderType.Mouth.
            ClickableCard(
                modifier = Modifier
                    .width(95.dp)
                    .height(
                        35.dp
                    ),
                backgroundColor = HexColors.hexColorWithAlpha(
                    if (vm.shareHeaderType != ShareHeaderType.Mouth) "" else "",
                    1.0f
                ),
                onClick = {
                    { vm.shareHeaderType = ShareHeaderType.Mouth; vm.shareSummaryInfo() }()
                }
            ) {
                // Same 25dp centered label row as the Day segment, so both labels line up.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(25.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Bold 13sp label matching the Day label's style.
                    Text(
                        text = "",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                    )
                }
            }
        }

        // Spacing between the switch and the totals row.
        Spacer(modifier = Modifier.height((20.dp)))

        // Centering vertically keeps the 30dp divider level with the two text columns, whose
        // height comes from their two lines of text.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left total; its 30dp end padding together with the right column's 30dp start padding
            // leaves 60dp around the 0.5dp divider.
            Column(
                modifier = Modifier.padding(
                    end = 30.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Caption above the shared-amount value.
                Text(
                    text = "",
                    fontSize = 13.sp,
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                )
                // Falls back to 0 while shareSummaryInfo is null, so the row shows "0" instead of
                // nothing. For example, null gives 0 and the text "0", while a loaded value of 12
                // gives "12".
                val totalProductShareAmount = vm.shareSummaryInfo?.totalProductShareAmount ?: 0

                // toString() prints the value unformatted, with no grouping or currency.
                Text(
                    text = totalProductShareAmount.toString(),
                    fontSize = 13.sp,
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                )
            }

            // Thin separator between the two totals, fixed at 30dp tall.
            VerticalDivider(
                modifier = Modifier.height(30.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1.0f)
            )

            // Right total, padded 30dp away from the divider.
            Column(
                modifier = Modifier.padding(
                    start = 30.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Caption above the order-amount value.
                Text(
                    text = "",
                    fontSize = 13.sp,
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                )
                // Same null fallback as the shared amount: a missing summary shows 0.
                val totalProductOrderAmount = vm.shareSummaryInfo?.totalProductOrderAmount ?: 0
                // Order amount printed with plain toString(), like the left column.
                Text(
                    text = totalProductOrderAmount.toString(),
                    fontSize = 13.sp,
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                )
            }
        }

        // Gap before the section title band.
        Spacer(modifier = Modifier.height((10.dp)))

        // 40dp full-width band with its own background. Centered arrangement keeps the
        // line–title–line group in the middle however wide the screen is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    HexColors.hexColorWithAlpha("", 1.0f)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left rule, fixed at 70dp, beside the title.
            HorizontalDivider(
                modifier = Modifier.width(70.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1.0f)
            )

            // Section title; its 15dp horizontal padding keeps it clear of both rules.
            Text(
                text = "",
                modifier = Modifier.padding(horizontal = 15.dp),
                fontSize = 14.sp,
                color = HexColors.hexColorWithAlpha("", 1.0f),
            )

            // Right rule, also fixed at 70dp.
            HorizontalDivider(
                modifier = Modifier.width(70.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1.0f)
            )
        }
    }
}

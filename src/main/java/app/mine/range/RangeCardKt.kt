/*
 * Shows one street's service stations from a RangeModel. A header with an accent bar and the
 * street name comes first. Then each entry in stationInfos gets a white rounded card, with the
 * station name and address laid over a network background image. Below that, the entry's community
 * names wrap into small clickable tags. A null list draws nothing and a null string shows as empty
 * text, so partial data still renders.
 */
package app.mine.range

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard
import app.theme.HexColors
import com.valdevel.model.Me.MineModel.RangeModel
import com.valdevel.util.ImageShareHelper
import app.ui.Gap

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showRange(model: RangeModel) {
    Column(
        modifier = Modifier
    ) {
        Gap(10.dp)
        // The header is fixed at 25dp so the VerticalDivider, which fills its parent's height, has
        // a set height to span.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(25.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            VerticalDivider(thickness = 2.dp, color = HexColors.hexColorWithAlpha("", 1f))
            Gap(5.dp)
            // Turning off font padding removes the extra space Android adds above and below the
            // glyphs, so the 16sp name lines up against the divider.
            Text(
                text = model.streetName.orEmpty(),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        Gap(10.dp)
        // Each station gets its own column so the trailing gap separates the cards; for example,
        // three stations give three cards, each followed by 10dp.
        model.stationInfos?.forEach { item ->
            Column (modifier = Modifier){
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Column(modifier = Modifier) {
                        Box (modifier = Modifier.fillMaxWidth()){
                            // The background image decides the Box's height, and the overlay uses
                            // matchParentSize to take that size without changing it.
                            ImageShareHelper.SHARED.NetworkImage("https://assets.example/static/app_v4/mine/station_bg.png", modifier = Modifier.fillMaxWidth())
                            // Station name and address drawn over the background image
                            Column(
                                modifier = Modifier.matchParentSize()
                                    .padding(start = 10.dp),
                                verticalArrangement = Arrangement.Center
                            ){
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    ImageShareHelper.SHARED.NetworkImage("https://assets.example/static/app_v4/mine/icon_station.png", modifier = Modifier.size(14.dp))
                                    Gap(5.dp)
                                    Text(
                                        text = item.stationName.orEmpty(),
                                        color = HexColors.hexColorWithAlpha("", 1f),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    ImageShareHelper.SHARED.NetworkImage("https://assets.example/static/app_v4/mine/icon_address.png", modifier = Modifier.size(14.dp))
                                    Gap(5.dp)
                                    Text(
                                        text = item.address.orEmpty(),
                                        color = HexColors.hexColorWithAlpha("", 1f),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                        // FlowRow starts a new line when a tag no longer fits. Each tag's end and
                        // bottom padding gives 10dp of spacing both within a line and between
                        // lines.
                        FlowRow(modifier = Modifier.padding(start = 10.dp, top = 10.dp)) {
                            // If communityNames is null, the FlowRow is empty but its 10dp top and
                            // start padding still take up space.
                            item.communityNames?.forEach { station ->
                                Row(modifier = Modifier.padding(end = 10.dp, bottom = 10.dp)) {
                                    ClickableCard(
                                        modifier = Modifier.height(25.dp),
                                        backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                                        borderWidth = 1.dp,
                                        cornerRadius = 5.dp
                                    ){
                                        // Long names end in an ellipsis, and the 7dp padding on
                                        // every side comes out of the card's fixed 25dp height.
                                        Text(
                                            text = station.communityName.orEmpty(),
                                            color = HexColors.hexColorWithAlpha("#FFFAF0", 1f),
                                            overflow = TextOverflow.Ellipsis,
                                            modifier = Modifier.padding(7.dp),
                                            fontSize = 11.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The gap also follows the last card, so the list always ends with 10dp of space.
                Gap(10.dp)
            }

        }
    }
}

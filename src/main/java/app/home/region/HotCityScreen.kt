/*
 * Shows the hot city regions held by RegionVM as wrapping, tappable chips under a header inside a
 * white full-width column. The view model comes from Hilt unless one is passed in. Each chip shows
 * a city name, and tapping it builds a RegionConfirmAction for that city with the view model and
 * invokes it at once.
 */
package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp
import app.ui.VerticalSpacer
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo
import kotlin.collections.emptyList

/**
 * Reads view-model data on every composition and keeps no state of its own.
 */
@Composable
fun HotCityList(  viewModel: RegionVM = hiltViewModel()) {
    // Null when the view model holds no region info.
    val allCityRegionInfo: AllCityRegionInfo? = viewModel.allCityRegionInfo.value

    // Missing info or a missing list both give an empty list, so the FlowRow has no chips while
    // the header and spacers still render.
    val hotCityRegions: List<RegionModel> = allCityRegionInfo?.hotCityRegions ?: emptyList()

    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape)
    ) {
        // The header gets the same 12 dp start inset as the FlowRow, so the header and the chips
        // share one left edge.
        Text(text = "", modifier = Modifier.padding(start = 12.dp), style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp))

        // Space between the header and the first row of chips.
        VerticalSpacer(6)

        // Chips sit 9 dp apart in a row and rows sit 6 dp apart. In each chip the background and
        // clickable modifiers come before the padding, so the rounded fill and the tap area both
        // include the padding. A null city name shows as empty text.
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp), horizontalArrangement = Arrangement.spacedBy(9.dp), verticalArrangement = Arrangement.spacedBy(6.dp),
            content = {
                // A hot city opens its districts (RegionConfirmAction 1).
                hotCityRegions.forEach { city ->
                    Text(
                        text = city.name ?: "",
                        modifier = Modifier
                            .background("".hexColorWithAlpha(1f), RoundedCornerShape(4.dp))
                            .clickable { RegionConfirmAction(viewModel, city, 1).invoke() }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp)
                    )
                }
            }
        )

        // Space below the last row of chips, matching the space above them.
        VerticalSpacer(6)
    }
}

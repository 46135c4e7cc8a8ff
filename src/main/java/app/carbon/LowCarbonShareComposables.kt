/*
 * Builds a two-column grid of four carbon-reduction figures from LowCarbonVM's lcModel.
 * ShareDialogContent lays out the cells, and each LowCarbonGridItem picks its icon, value and
 * title from its index. All cells share one barWidth state. Each value Text writes its measured
 * pixel width into that state, and every cell's bar reads it back. So all four bars take the width
 * of whichever value text was laid out last.
 */
package app.carbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.util.ImageShareHelper

/** The low-carbon record's fifth header item (LowCarbonShareComposables.java, decompiled, as Compose). */
object LowCarbonShareComposables {
    /** A 320 dp grid of the four reduction figures (SwitchLambda case 12: exactly four cells). */
    @Composable
    fun ShareDialogContent(viewModel: LowCarbonVM = hiltViewModel()) {
        // Created once for the whole grid and handed to every cell. It starts at 0, so the bars
        // have no width until the first value text has been laid out.
        val barWidth = remember { mutableStateOf(0) }
        // Two fixed columns and four items give two rows of two. The grid's height is pinned at
        // 320 dp, not measured from its content.
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(horizontal = 15.dp).fillMaxWidth().height(320.dp)) {
            // The item index runs 0 to 3, which is the range the when branches in
            // LowCarbonGridItem expect.
            items(4) { LowCarbonGridItem(it, barWidth, viewModel) }
        }
    }

    /**
     * One figure (ComposeScreenContent kind 0): its icon, the value over a bar as wide as the value's
     * text, and its title, on a card. Indexes 0 to 3 are electricity, water, car mileage and paper.
     */
    @Composable
    fun LowCarbonGridItem(index: Int, barWidth: MutableState<Int>, vm: LowCarbonVM) {
        Box {
            // Read from the current configuration, so the card width follows the screen's width in
            // dp.
            val screenWidth = LocalConfiguration.current.screenWidthDp
            // This card is an empty backdrop. The Column placed after it in the same Box is drawn
            // on top of it, centred. The card width is half of the screen less 45 dp: on a 360 dp
            // screen, (360 − 45) / 2 = 157.5 dp.
            Card(
                Modifier.padding(top = 40.dp, bottom = 10.dp).width(((screenWidth - 45) / 2f).dp).height(110.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {}
            Column(
                Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Any index other than 0, 1 or 2 falls to the paper icon.
                val icon = when (index) {
                    0 -> "/static/app_v4/home/carbonReduction/icon_electricityReduce231213.png"
                    1 -> "/static/app_v4/home/carbonReduction/icon_waterReduce231213.png"
                    2 -> "/static/app_v4/home/carbonReduction/icon_carMileReduce231213.png"
                    else -> "/static/app_v4/home/carbonReduction/icon_paperReduce231213.png"
                }
                // The relative icon path is appended to a fixed host to form the full image
                // address.
                ImageShareHelper.INSTANCE.NetworkImage("https://oss.company.example$icon", Modifier.width(80.dp))
                Box {
                    // While lcModel is null, value is null and the value Text shows no number.
                    val model = vm.lcModel.value
                    // Unlike the icon and title, this has an explicit branch for 3. Any other
                    // index gets null.
                    val value = when (index) {
                        0 -> model?.electricityReduce
                        1 -> model?.waterReduce
                        2 -> model?.carMileReduce
                        3 -> model?.paperReduce
                        else -> null
                    }
                    val gradient = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f)))
                    // The bar sits at the bottom-start of this Box, beneath the value Text that
                    // follows it. The stored pixel width becomes dp through the current density:
                    // 90 px at density 3 gives 30 dp.
                    Box(
                        Modifier.align(Alignment.BottomStart).width(with(LocalDensity.current) { barWidth.value.toDp() }).height(4.dp)
                            .clip(RoundedCornerShape(2.dp)).background(gradient).padding(bottom = 4.dp),
                    )
                    // Its onTextLayout callback writes the laid-out width into the shared state,
                    // which resizes the bars in every cell.
                    Text(
                        if (value != null) String.format("", value) else "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        onTextLayout = { barWidth.value = it.size.width },
                    )
                }
                // Uses the same index mapping as the icon, with 3 and anything else taking the
                // last title.
                val title = when (index) {
                    0 -> "\u8282\u7ea6\u7528\u7535\uff08\u5ea6\uff09"
                    1 -> "\u8282\u7ea6\u7528\u6c34\uff08\u5428\uff09"
                    2 -> "\u5c11\u5f00\u79c1\u5bb6\u8f66\uff08\u516c\u91cc\uff09"
                    else -> "\u8282\u7ea6\u7528\u7eb8\uff08\u4e07\u5f20\uff09"
                }
                Text(title, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
            }
        }
    }
}

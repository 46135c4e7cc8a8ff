/*
 * Draws a header row that shows the selected city's name and, once a city is chosen, the selected
 * region's name beside it. A 3 dp gradient underline sits under whichever label matches
 * vm.pageType. Tapping the city column sets pageType to City; the region column has no click
 * handler in this file. Each label's pixel width is caught in onTextLayout, stored in remembered
 * state and turned back into dp through LocalDensity, so each underline is exactly as wide as its
 * text.
 */
package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.HomeModel.HomeModel.RegionPageType

import app.theme.HexColors

/**
 * vm defaults to hiltViewModel(), so callers normally pass nothing and get the instance scoped to
 * the current ViewModelStoreOwner; a preview or test can pass its own.
 */
@Composable
fun RegionPicker(vm: RegionVM = hiltViewModel()) {
    // Measured text widths, used for the width of the selection underline
    val x = remember { mutableStateOf(0) }
    // Both widths start at 0, so the first composition draws a 0 dp underline; the write from
    // onTextLayout changes mutable state, which triggers a recomposition with the measured width.
    val y = remember { mutableStateOf(0) }

    val modifiers = Modifier.fillMaxWidth()

    // The outer column's top padding of 8 dp leaves a strip of its own background above the white
    // row.
    Column(
        modifier = modifiers
            .background(HexColors.hexColorWithAlpha("", alpha = 1f), RectangleShape)
            .padding(top = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Column(

                modifier = Modifier.clickable {
                    // This is the only write to pageType in this file, and it makes the check
                    // below show the underline under the city label.
                    vm.pageType.value = RegionPageType.City
                }
            ) {
                // With no city selected the label falls back to an empty string.
                Text(
                    vm.selectedCityModel.value?.name ?: "",
                    onTextLayout = { x.value = it.size.width },
                    style = TextStyle(
                        color = HexColors.hexColorWithAlpha("", alpha = 1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.size(3.dp))
                // The underline appears only on the City page. Its width comes from the measured
                // label, for example 120 px at density 3 gives 40 dp.
                if (vm.pageType.value == RegionPageType.City) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(1.5.dp))
                            .height(3.dp)
                            .width(with(LocalDensity.current) { x.value.toDp() })
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        HexColors.hexColorWithAlpha("", alpha = 1f),
                                        HexColors.hexColorWithAlpha("", alpha = 1f)
                                    )
                                )
                            )
                    )

                }
            }
            // Fixed 15 dp gap between the city and region labels.
            Spacer(modifier = Modifier.size(15.dp))


            // The region label, with its underline, is left out entirely until a city is chosen,
            // so a Region underline can never show on its own.
            if (vm.selectedCityModel.value != null) {
                Column {
                    // If a city is chosen but no region is, this label is an empty string.
                    Text(
                        vm.selectedRegionModel.value?.name ?: "",
                        onTextLayout = { y.value = it.size.width },
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", alpha = 1f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Spacer(modifier = Modifier.size(3.dp))
                    // Nothing in this file sets Region, so this underline depends on pageType
                    // being changed elsewhere on vm.
                    if (vm.pageType.value == RegionPageType.Region) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(1.5.dp))
                                .height(3.dp)
                                .width(with(LocalDensity.current) { y.value.toDp() })
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            HexColors.hexColorWithAlpha("", alpha = 1f),
                                            HexColors.hexColorWithAlpha("", alpha = 1f)
                                        )
                                    )
                                )
                        )

                    }
                }
            }

        }



    }
}

/*
 * Shows the main categories from the home view model's categoryResult in a horizontally scrolling
 * grid. The grid has one row when the display type is leftToRight and two rows otherwise. Each
 * cell is square, one fifth of the screen width less 20 dp, so five columns fit on screen. When
 * there are more than five categories, a small track with a sliding thumb sits under the grid. The
 * thumb's offset is derived from the grid's scroll state, so it moves as the grid scrolls.
 */
package app.mall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.CategoryDisplayType

@Composable
fun MallCategoryList(
    vm: MallHomeVM = hiltViewModel(),
) {
    val mallVm: MallVM = hiltViewModel()
    val context = LocalContext.current
    // A missing categoryResult gives an empty list, so the grid is empty and the indicator is not
    // shown.
    val list_array = vm.categoryResult?.mainCategoryList ?: emptyList()
    val lazyState = rememberLazyGridState()
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val horizontalPadding = 20f
    val horizontalSpacing = 8f
    val minWidth = screenWidth - horizontalPadding
    // For example, a 400 dp screen gives 380 / 5 = 76 dp per cell.
    val itemWidth = minWidth / 5
    val density = LocalDensity.current
    // Horizontal scroll offset of the grid, used to move the scroll indicator
    val listH = remember(lazyState) {
        // derivedStateOf reads the grid's layout info, so the offset is recomputed only when the
        // visible items or the scroll offset change. Grid items fill each column top to bottom, so
        // the index divided by the row count is the column number. With two rows and first visible
        // index 7, the integer division gives column 3, which is 3 × 76 = 228 dp. The partial
        // scroll offset is then added, converted from pixels to dp.
        derivedStateOf {
            with(density) {
                val currentItem = lazyState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
                val rows = if (vm.type == CategoryDisplayType.leftToRight) 1 else 2
                (currentItem / rows * itemWidth).dp + lazyState.firstVisibleItemScrollOffset.toDp()
            }
        }
    }
    // Width that can be scrolled beyond the five visible columns
    val content_width =
        ((if (vm.type == CategoryDisplayType.leftToRight) list_array.size else (list_array.size + 1) / 2) - 5) * itemWidth
    // The indicator track is 50 dp wide, 4 dp tall and has 2 dp corners.
    val cornerRadius = 2f
    val height = 4f
    val scrollH = 50f
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
        ) {
            Spacer(
                modifier = Modifier.height(horizontalSpacing.dp)
            )
            // The grid height is the row count times the cell width, which keeps the cells square.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(if (vm.type == CategoryDisplayType.leftToRight) 1 else 2),
                modifier = Modifier.height(((if (vm.type == CategoryDisplayType.leftToRight) 1 else 2) * itemWidth).dp),
                state = lazyState,
                reverseLayout = false
            ) {
                items(list_array) {
                    it.MallPageItemView(itemWidth, context)
                }
            }
            // The indicator appears only when the list has more than five entries.
            if (list_array.size > 5) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(horizontalPadding.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier
                            .width(scrollH.dp)
                            .height(height.dp)
                            .clip(RoundedCornerShape(cornerRadius.dp))
                            .background(
                                HexColors.hexColorWithAlpha("", 1f),
                                shape = RectangleShape
                            )
                    ) {
                        // The thumb's left offset is the scroll offset divided by content_width,
                        // times 30 dp. 30 dp is the 50 dp track less the 20 dp thumb.
                        // content_width counts the columns beyond the first five: two rows of 15
                        // items make 8 columns, less 5 leaves 3, which is 228 dp. A 114 dp scroll
                        // then puts the thumb 15 dp in.
                        Spacer(
                            modifier = Modifier
                                .width(listH.value / content_width * 30)
                        )
                        // The thumb reuses horizontalPadding as its 20 dp width.
                        Row(
                            modifier = Modifier
                                .width(horizontalPadding.dp)
                                .height(height.dp)
                                .clip(RoundedCornerShape(cornerRadius.dp))
                                .background(
                                    HexColors.hexColorWithAlpha("", 1f),
                                    shape = RectangleShape
                                )
                        ) {
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(horizontalSpacing.dp)
            )
        }
        // This 10 dp gap sits outside the white background.
        Spacer(
            modifier = Modifier.height(10.dp)
        )
    }
}

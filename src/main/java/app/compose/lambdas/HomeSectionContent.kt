/*
 * Supplies home-screen pieces drawn from HomeVM: a region label for buttons and a section selector
 * used inside a lazy staggered grid. Section reads a different view model field for each kind. It
 * passes an empty list whenever that data is null, so the list composables always receive a list.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.GardaLiaModel.CustomOrderType

import app.gardalia.coroutines.UiActionHandler
import app.api.LocationPermissionState
import app.dimens.adaptiveSp
import app.theme.HexColors

@Composable
internal fun RowScope.RegionText(viewModel: HomeVM) {
    val vm = viewModel
    // Both Granted and Denied show the region name, which becomes empty when popupRegionModel or
    // its name is null. Any other permission state yields empty text.
    val text = if (vm.locationPermissionState.value == LocationPermissionState.Granted ||
        vm.locationPermissionState.value == LocationPermissionState.Denied
    ) "" + (vm.popupRegionModel.value?.name ?: "")
    else ""
    // Two spaces on each side pad the label inside the round button.
    Text(
        text = "  $text  ",
        color = HexColors.hexColorWithAlpha("", 1.0f),
        fontSize = adaptiveSp(14.sp),
        fontWeight = FontWeight.W500
    )
}

// kind selects which home section is drawn
@Composable
internal fun LazyStaggeredGridItemScope.Section(viewModel: HomeVM, kind: Int) {
    when (kind) {
        1 -> {
            val cfg = viewModel.homeConfig.value
            PagedList(cfg?.banner?.resourceList ?: emptyList(), onAction = remember { UiActionHandler(15) })
        }
        2 -> {
            val cfg = viewModel.homeConfig.value
            CategoryRow(cfg?.navigationList?.resourceList ?: emptyList(), onAction = remember { UiActionHandler(14) })
        }
        3 -> {
            // With no order entity every comparison sees null, so show is false and nothing is
            // drawn. The footer appears only for the three listed order types.
            val oe = viewModel.orderEntity
            val show = oe?.customOrderType == CustomOrderType.waitingGetOrder ||
                oe?.customOrderType == CustomOrderType.waitingArrive ||
                oe?.customOrderType == CustomOrderType.subscribeOrder
            if (show) {
                HomeFooter(null)
            }
        }
        else -> {
            val nr = viewModel.newsResult.value
            // Any kind other than 1, 2 or 3 falls through to the news list, with its handler
            // created once and kept across recompositions.
            ListContent(nr?.records ?: emptyList(), onAction = remember { UiActionHandler(16) })
        }
    }
}

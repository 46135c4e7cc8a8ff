package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.mine.range.showRange
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM
import com.valdevel.model.Me.MineModel.RangeModel

/**
 * Callbacks for [ServiceAreaVM]; [kind] selects the action:
 *   0    : append the loaded ranges to the list
 *   else : LazyListScope content, one item per range
 */
class ServiceAreaListCallback(
    val viewModel: ServiceAreaVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This appends, so each load adds to the earlier entries. A null list leaves the
                // list unchanged.
                val list = p1 as List<RangeModel>?
                if (list != null) { viewModel.list.addAll(list) }
            }
            else -> {
                val scope = p1 as LazyListScope
                // One lazy item per range, taken from the list as it stands when this content
                // runs.
                viewModel.list.forEach { item -> scope.item { showRange(item) } }
            }
        }
    }
}

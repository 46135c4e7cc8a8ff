package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.callcenter.QAScreen
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.model.Me.MineModel.QAModel

/**
 * Callbacks for [ServiceVM]; [kind] selects the action:
 *   0    : replace the list with the loaded entries
 *   else : LazyListScope content, one item per entry
 */
class ServiceListCallback(
    val viewModel: ServiceVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Each load replaces the entries. A null result keeps the old ones rather than
                // clearing them.
                val list = p1 as List<QAModel>?
                if (list != null) { viewModel.list.clear(); viewModel.list.addAll(list) }
            }
            else -> {
                val scope = p1 as LazyListScope
                // One lazy item per entry, taken from the list as it stands when this content
                // runs.
                viewModel.list.forEach { item -> scope.item { QAScreen(item, viewModel) } }
            }
        }
    }
}

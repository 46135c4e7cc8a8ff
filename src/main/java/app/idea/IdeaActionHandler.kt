/*
 * Turns an IdeaVM into a single-argument function whose behaviour is chosen by kind. It can act as
 * a text-change callback, a list reload, a handler for a loaded list or for a toast-bearing
 * result, or a builder of lazy list items. Each value is cast to the type its kind expects.
 */
package app.idea

import androidx.compose.foundation.lazy.LazyListScope
import app.notice.showToast
import com.valdevel.feature.Me.ViewModel.IdeaVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.Me.MineModel.FeedBackModel

class IdeaActionHandler(private val kind: Int, private val vm: IdeaVM) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> vm.input = value as String
            1 -> vm.loadFeedBackList()
            2 -> {
                val list = value as List<FeedBackModel>?
                vm.isLoading = false
                // A null list leaves the previous backList as it was, but the loading flag is
                // still cleared.
                if (list != null) {
                    vm.backList.clear()
                    vm.backList.addAll(list)
                }
            }
            3 -> {
                val model = value as AbstractModel?
                vm.isLoading = false
                (model?.toastString() ?: "").showToast()
            }
            else -> renderBackList(value as LazyListScope)
        }
    }


    // One lazy list item per feedback entry.
    private fun renderBackList(scope: LazyListScope) {
        for (model in vm.backList) {
            scope.item { FeedBackItem(model) }
        }
    }
}

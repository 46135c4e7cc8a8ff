/*
 * Carries out block-icon callbacks for a BlockVM, chosen by kind: replacing vm.icons, handling an
 * API result, or emitting the staggered grid. The grid branch reads vm.icons, so it shows whatever
 * kind 0 last stored.
 */
package app.account.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import app.compose.ComposableLambda
import app.grid.GridItemSpan
import app.grid.IconItemContent
import app.grid.IndexedItemLambda
import app.notice.NoticeState
import app.profile.SingletonComposables
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.model.ApiResponseResult

class BlockIconsCallback(private val kind: Int, private val vm: BlockVM) : (Any?) -> Unit {
    override fun invoke(_arg: Any?) {
        when (kind) {
            // 用返回的列表替换图标
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it = _arg as List<Nothing>?
                if (it != null) {
                    // Clearing first replaces the list rather than appending to it; a null list
                    // leaves the current icons untouched.
                    vm.icons.clear()
                    vm.icons.addAll(it)
                }
                Unit
            }

            // 操作成功后提示并重新加载图标
            1 -> {
                (_arg as ApiResponseResult<*>).let {
                    // Only status 0 acts; a null outerData or any other status does nothing. Icons
                    // are hidden before the reload.
                    if (it.outerData?.status == 0) {
                        NoticeState.showNotice(it.outerData?.subMessage ?: "")
                        vm.showIcon = false
                        vm.loadBCIcon()
                    }
                }
            }

            // 整行表头, 随后是图标列表
            else -> {
                val scope = _arg as LazyStaggeredGridScope
                // The header spans the full line and is added before the icons.
                scope.item(span = GridItemSpan.fullLine, content = SingletonComposables.blockHeader)
                val icons = vm.icons
                scope.items(
                    icons.size,
                    null,
                    IndexedItemLambda(icons, 11),
                    null,
                    ComposableLambda(-334987442, IconItemContent(icons, 6), true)
                )
            }
        }
    }
}

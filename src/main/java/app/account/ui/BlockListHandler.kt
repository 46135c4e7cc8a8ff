/*
 * Fills and renders the block series list for BlockListVM, depending on the variant given at
 * construction. Variant 0 takes an ApiResponseResult and replaces the series list on a status-0
 * success, or shows the toast text otherwise. Other variants take a LazyListScope and emit one row
 * per series and then a bottom item.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Me.ViewModel.BlockListVM
import com.valdevel.model.ApiResponseResult
import app.profile.SingletonComposables
import itemcontent.SeriesItemContent
import app.notice.NoticeState
import mall.home.ui.ProductItemKeyProvider

// variant 0: series list result, otherwise: list content
class BlockListHandler(
    private val vm: BlockListVM,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (variant) {
            0 -> {
                val resp = data as ApiResponseResult<*>
                val outerData = resp.getOuterData()
                val status = outerData?.getStatus()
                if (outerData != null && status != null && status == 0) {
                    val list = resp.getInnerData() as List<Any?>?
                    if (list != null) {
                        // Clearing and refilling keeps the list instance that rendering reads. A
                        // null inner list leaves the old entries in place.
                        vm.getSeriesList().clear()
                        vm.getSeriesList().addAll(list)
                    }
                } else {
                    val msg = resp.getOuterData()?.toastString().orEmpty()
                    NoticeState.showNotice(msg)
                }
            }
            else -> {
                val scope = data as LazyListScope
                val seriesList = vm.getSeriesList()
                val size = seriesList.size
                val contentType = ProductItemKeyProvider(seriesList, 10)
                val itemContent = SeriesItemContent(seriesList, 5)
                // Example: with three series this adds three rows with no keys and then one bottom
                // item, four items in all.
                scope.items(size, null, contentType, l1.p_2(802480018, itemContent, true))
                scope.item(null, null, SingletonComposables.listBottomItem)
            }
        }
    }
}

/*
 * Serves as the content block of a staggered grid. Each invoke adds a full-width title image and a
 * full-width tab row, then, for every activity block, a full-width header followed by one
 * single-lane item per product. While it adds items it counts grid positions and records each
 * block header's position in the shared map, which the tab rows use to scroll straight to a block.
 */
package app.mall.category

import androidx.compose.material3.Text
import app.home2.ProductItem
import app.mall2.RecommendTitleImage
import app.mall2.RecommendTabs
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import kotlinx.coroutines.CoroutineScope

class RecommendGridContent(
    val cardWidth: Float,
    val categoryId: Int,
    val context: Context,
    val expanded: MutableState<Boolean>,
    val viewModel: RecommendVM,
    val listState: LazyStaggeredGridState,
    val scope: CoroutineScope,
    // Grid position of each block header, by its item key
    val callbacks: MutableMap<String, Int>
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(lazyVerticalStaggeredGrid: LazyStaggeredGridScope) {
        lazyVerticalStaggeredGrid.item(
            key = "Header",
            contentType = null,
            span = StaggeredGridItemSpan.FullLine,
            content = { RecommendTitleImage(viewModel) }
        )

        lazyVerticalStaggeredGrid.item(
            key = "title",
            contentType = null,
            span = StaggeredGridItemSpan.FullLine,
            // The block tabs: a tap scrolls the grid to that block's header
            content = { RecommendTabs({ index -> scope.launch { listState.scrollToItem(callbacks["ListHeader_$index"] ?: 0) } }, viewModel) }
        )

        // Starts at 2 because the title image and tabs take positions 0 and 1. Example: block 0
        // with three products gets its header at 2 and products at 3 to 5, so block 1's header is
        // recorded at 6.
        var currentIndex = 2
        // With no result or no block list, only the two leading items are added and the map is
        // left as it was.
        viewModel.recommendResult?.let {
            it.activityBlockList?.let {
                it.forEachIndexed { index, blockListModel ->
                    callbacks["ListHeader_$index"] = currentIndex
                    lazyVerticalStaggeredGrid.item(
                        key = "ListHeader_$index",
                        contentType = null,
                        span = StaggeredGridItemSpan.FullLine,
                        content = { Text(blockListModel.blockName ?: "") }
                    )
                    currentIndex++
                    blockListModel.productList?.forEach { product ->
                        val productId = product.productId
                        val blockName = blockListModel.blockName
                        // The block name is part of the key, so a product listed in two blocks
                        // still gets two distinct item keys.
                        val itemKey = "recommendProductItem_${productId}_$blockName"
                        lazyVerticalStaggeredGrid.item(
                            key = itemKey,
                            contentType = null,
                            span = StaggeredGridItemSpan.SingleLane,
                            content = { ProductItem(product) }
                        )
                        currentIndex++
                    }
                }
            }
        }
    }
}

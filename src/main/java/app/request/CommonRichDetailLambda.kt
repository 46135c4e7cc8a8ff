/*
 * Kind 0 stores a fetched region in CommonRichDetailVM. Any other kind fills a
 * LazyStaggeredGridScope from that stored region: a full-width banner, an optional full-width
 * video row, and then one cell per product. If no region has been stored yet, the grid still gets
 * the banner but no video and no products.
 */
package app.request

import app.home2.ProductItem
import app.mall.city.RichRegionBannerSection
import app.mall.city.RichRegionVideoSection as CommonRichVideo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.model.MallCategory.MRichRegionModel

class CommonRichDetailLambda(
    private val viewModel: CommonRichDetailVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = arg as MRichRegionModel?
                viewModel.regionModel = result
                Unit
            }
            else -> {
                val scope = arg as LazyStaggeredGridScope
                // Fixed keys and FullLine spans make the header and video rows cover every column,
                // while product cells use the default single-lane span.
                scope.item("CommonRichHeader", span = StaggeredGridItemSpan.FullLine) {
                    RichRegionBannerSection(viewModel)
                }
                // the video row is only shown when the region has a video
                if ((viewModel.regionModel?.countyVenueVideo ?: "").isNotEmpty()) {
                    scope.item("CommonRichVideo", span = StaggeredGridItemSpan.FullLine) {
                        CommonRichVideo()
                    }
                }
                val products = viewModel.regionModel?.countyVenueProducts ?: emptyList()

                scope.items(products) { product ->
                    ProductItem(product)
                }
                Unit
            }
        }
    }
}

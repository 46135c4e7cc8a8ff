/*
 * Kind 0 replaces PieceVM's product list with a fetched list, kind 1 stores the activity info, and
 * any other kind adds one item to a LazyListScope for each entry in the stored info's
 * productCouponList.
 */
package app.request

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.model.MallCategory.PieceActivityInfo
import com.valdevel.model.MallHome.MProductModel

class PieceActivityLambda(
    private val viewModel: PieceVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (arg as List<MProductModel>?)?.let { list ->
                    viewModel.productList.clear()
                    viewModel.productList.addAll(list)
                }
                Unit
            }
            1 -> {
                val result = arg as PieceActivityInfo?
                viewModel.info = result
                Unit
            }
            else -> {
                val scope = arg as LazyListScope
                viewModel.info?.productCouponList?.forEach {
                    scope.item {
//PENDING                         PieceSalingItem(it)
                    }
                }
                Unit
            }
        }
    }
}

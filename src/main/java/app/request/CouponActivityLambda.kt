/*
 * Kind 0 stores a CouponSetResult in CouponActivityVM. Any other kind adds a 10 dp spacer to a
 * LazyListScope, then one CouponSet row for each coupon set in the stored result.
 */
package app.request

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coupon.ui.CouponSet

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import com.valdevel.model.MallCategory.CouponSetResult

class CouponActivityLambda(
    private val viewModel: CouponActivityVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = arg as CouponSetResult?
                viewModel.result = result
                Unit
            }
            else -> {
                val scope = arg as LazyListScope
                scope.item {
                    Spacer(Modifier.height(10.dp))
                }
                // the first coupon set is left out of this list
                viewModel.result?.productCouponActivityView?.forEachIndexed { index, item ->
                    if (index != 0) {
                        scope.item {
                            CouponSet(item)
                        }
                    }
                }
                Unit
            }
        }
    }
}

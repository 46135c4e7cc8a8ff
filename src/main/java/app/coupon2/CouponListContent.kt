/*
 * A function object whose behaviour is fixed by kind. With kind 0 it casts its argument to
 * LazyListScope and emits up to two sticky-headed sections of CouponItem rows. With any other kind
 * it casts the argument to a nullable List<CouponModel> and replaces one of the view model's three
 * lists, chosen by couponStatus. Both paths return Unit.
 */
package app.coupon2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf

import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import com.valdevel.model.MallHome.CouponModel

class CouponListContent(
    private val couponStatus: Int,
    private val viewModel: MallCouponVM,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                // LazyListScope
                (scope as LazyListScope).apply {

                    // CouponListSource with kind 1 supplies this first section and kind 0 the
                    // second one, and the result is cast to List<CouponModel>.
                    val unUseProducts = derivedStateOf(CouponListSource(couponStatus, viewModel, 1)).value as List<CouponModel>
                    // An empty list emits neither a header nor any rows.
                    if (unUseProducts.isNotEmpty()) {
                        stickyHeader { Text("") }
                        unUseProducts.forEach { P ->
                            item {
                                // couponStatus is passed as the variant and enabled keeps its
                                // default of true, so the row colours depend on whether the status
                                // is 0.
                                CouponItem(couponStatus, P)
                            }
                        }
                    }

                    val useProducts = derivedStateOf(CouponListSource(couponStatus, viewModel, 0)).value as List<CouponModel>
                    if (useProducts.isNotEmpty()) {
                        stickyHeader { Text("") }
                        useProducts.forEach { P -> item { CouponItem(couponStatus, P) } }
                    }

                }
            }

            else -> {
                // A null list is treated as empty, so the chosen list ends up cleared.
                val list = scope as List<CouponModel>?
                when (couponStatus) {
                    0 -> {
                        // Clearing before addAll replaces the contents instead of appending to
                        // them. Status 0 targets the unused list, 1 the used list, and any other
                        // value the expired list.
                        viewModel.unuseProductList.clear()
                        viewModel.unuseProductList.addAll(list ?: emptyList())
                    }

                    1 -> {
                        viewModel.useProductList.clear()
                        viewModel.useProductList.addAll(list ?: emptyList())
                    }

                    else -> {
                        viewModel.expiredProductList.clear()
                        viewModel.expiredProductList.addAll(list ?: emptyList())
                    }
                }
            }
        }
        return Unit
    }
}

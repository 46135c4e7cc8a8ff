/*
 * Fills the coupon-selection screen: kind 0 lays out valid coupons, then an invalid-coupons header
 * if any exist, then the invalid ones, all in a lazy list; any other kind splits a NeedPayInfo
 * coupon list into those two lists.
 */
package app.mall.order

import androidx.compose.foundation.lazy.LazyListScope
import app.coupon3.CouponCard
import app.coupon3.renderCouponItem
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.model.MallCart.NeedPayInfo

class CouponListLambda(
    private val kind: Int,
    private val viewModel: MSelectedCouponVM,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                for (f in viewModel.validCouponList) {
                    scope.item(content = { renderCouponItem(f, viewModel) })
                }
                if (viewModel.invalidCouponList.isNotEmpty()) scope.item(content = CartSection.invalidHeader)
                for (f in viewModel.invalidCouponList) {
                    scope.item(content = { CouponCard(f, viewModel) })
                }
            }
            else -> {
                val info = p1 as NeedPayInfo? ?: return
                val list = info.couponList.orEmpty()
                // The product total minus the product coupon discount, with missing values counted
                // as 0; for example, 100 minus 20 gives 80.
                viewModel.nousePrice =
                    (info.totalProductPrice ?: 0f) - (info.totalProductCouponPrice ?: 0f)
                // A new answer (the page composed again, as after a turn) replaces the lists.
                viewModel.validCouponList.clear()
                viewModel.invalidCouponList.clear()
                list.forEach {
                    // A coupon is valid when nousePrice reaches or exceeds its startPrice, where a
                    // missing startPrice counts as 0: at 80, a threshold of 50 is valid and a
                    // threshold of 100 is invalid.
                    if (viewModel.nousePrice >= (it.startPrice ?: 0f)) {
                        viewModel.validCouponList.add(it)
                    } else {
                        viewModel.invalidCouponList.add(it)
                    }
                }
            }
        }
    }
}

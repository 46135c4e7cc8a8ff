/*
 * A callable whose mode is fixed by kind: one mode fills the view model's shared list, and the
 * other emits lazy-list items from that same list. Items appear only after the fill mode has
 * stored coupons.
 */
package app.mall

import app.mall.category.CouponCenterItem
import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.model.MallHome.CouponTipListResult

// kind 0 stores a loaded coupon result in the view model, any other kind lists its coupons
class CouponListUpdater(
    private val vm: MallCouponCenterVM,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            val coupons = (arg as CouponTipListResult?)?.baseBlockCouponList
            // A null result or a null coupon list leaves the existing list as it was instead of
            // clearing it.
            if (coupons != null) {
                val list = vm.list
                list.clear()
                list.addAll(coupons)
            }
            return
        }
        val lazyListScope = arg as LazyListScope
        vm.list.forEachIndexed{ index, model ->
            lazyListScope.item {
                CouponCenterItem(
                    index,
                    vm,
                    model
                )
            }

        }

    }
}

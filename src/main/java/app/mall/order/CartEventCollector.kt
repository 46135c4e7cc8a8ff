/*
 * Suspends while collecting MallVM's editSpecEvent when kind is 0, or refreshCartEvent for any
 * other kind, handing each value to a CartUpdateCollector over cartVm tagged 0 or 1.
 */
package app.mall.order

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallVM

class CartEventCollector(
    private val kind: Int,
    private val mallVm: MallVM,
    private val cartVm: CartVM,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> mallVm.editSpecEvent.collect(CartUpdateCollector(cartVm, 0))
            else -> mallVm.refreshCartEvent.collect(CartUpdateCollector(cartVm, 1))
        }
    }
}

/*
 * Raises a shared counter by one and starts a RefundPriceLoader coroutine in scope, but only while
 * the counter is below limit.
 */
package app.mall.refund

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundCellModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountedLaunch(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val scope: CoroutineScope,
    private val vm: MallRefundVM,
    private val model: RefundCellModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Example: with limit 3, a counter of 2 becomes 3 and launches, and the next call does
        // nothing.
        if (counter.element < limit) {
            counter.element++
            scope.launch(block = RefundPriceLoader(vm, model, counter, index))
        }
    }
}

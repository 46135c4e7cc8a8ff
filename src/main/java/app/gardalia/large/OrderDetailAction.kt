/*
 * Handles order-detail results for one orderId. Kind 0 takes an OptionBase and the other kinds
 * take an AbstractModel. Every path reloads through loadOrderDetail(orderId), shows a notice, or
 * does both.
 */
package app.gardalia.large

import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.model.AbstractModel
import com.valdevel.util.OptionBase
import com.valdevel.util.Success
import app.notice.NoticeState

/** Order detail callbacks selected by [kind]; each reloads the order detail on success (kind 0, the payment's answer, whatever it is). */
class OrderDetailAction(
    private val viewModel: LargeDetailVM,
    private val orderId: Int?,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val opt = p1 as OptionBase
                // The reload follows the semicolon outside the if, so it runs for Success too.
                // Only a non-Success value also shows a notice.
                if (opt !is Success) NoticeState.showNotice(""); viewModel.loadOrderDetail(orderId)
            }
            1 -> {
                val result = p1 as AbstractModel?
                if (result?.result == true) viewModel.loadOrderDetail(orderId)
                else NoticeState.showNotice(result?.message ?: "")
            }
            else -> {
                val result = p1 as AbstractModel?
                if (result?.result == true) {
                    // Unlike kind 1, success shows a notice before the reload.
                    NoticeState.showNotice("")
                    viewModel.loadOrderDetail(orderId)
                } else NoticeState.showNotice(result?.message ?: "")
            }
        }
        return Unit
    }
}

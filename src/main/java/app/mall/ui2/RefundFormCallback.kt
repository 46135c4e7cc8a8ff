/*
 * Dispatches one callback by kind against a MallRefundVM: kind 0 adds one lazy-list row per refund
 * entry, kind 1 appends an uploaded image to the selected entry, and any other kind replaces the
 * reason list. The argument is cast to the type each kind expects, so callers must pass the
 * matching type.
 */
package app.mall.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.model.MallMine.ReturnReasonResult
import app.mall.refund.RefundCell

class RefundFormCallback(
    val kind: Int,
    val viewModel: MallRefundVM,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                for ((i, item) in viewModel.refundList.withIndex()) {
                    scope.item {
                        RefundCell(i, item, viewModel)
                    }
                }
            }
            1 -> {
                val empty = p1 as RefundUploadImageData?
                val sel = viewModel.refundList.getOrNull(viewModel.selectedIndex)
                val imgs = (sel?.imgs ?: emptyList<RefundUploadImageData>()).toMutableList()
                if (empty != null) imgs += empty
                // If selectedIndex is out of range, sel is null and nothing is written back; a
                // null image still writes back an unchanged copy of the entry.
                val updated = sel?.copy(imgs = imgs)
                if (updated != null) viewModel.refundList[viewModel.selectedIndex] = updated
            }
            else -> {
                val result = p1 as ReturnReasonResult?
                val reasons = result?.reasonList ?: emptyList()
                viewModel.refundReasonList.clear()
                viewModel.refundReasonList.addAll(reasons)
            }
        }
    }
}

/*
 * Writes the reason chosen in a sheet into the refund item at vm.selectedIndex and closes that
 * sheet. Kind 0 sets the child reason and hides the child reason sheet, and any other kind sets
 * the parent reason and hides the reason sheet.
 */
package app.mall.refund

import androidx.compose.runtime.MutableState
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.ReturnReasonModel

class ReasonSheetAction(
    private val vm: MallRefundVM,
    private val selectedReason: MutableState<ReturnReasonModel?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val item = vm.refundList.getOrNull(vm.selectedIndex)
            // An out-of-range selectedIndex skips the update, but the sheet still closes.
            if (item != null) {
                vm.refundList[vm.selectedIndex] = item.copy(childReasonModel = selectedReason.value)
            }
            vm.showChildReasonSheet = false
        } else {
            val item = vm.refundList.getOrNull(vm.selectedIndex)
            if (item != null) {
                val parentId = item.parentReasonModel?.id
                // Picking a different parent reason also clears the chosen child reason
                if (parentId != selectedReason.value?.id) {
                    vm.refundList[vm.selectedIndex] =
                        item.copy(parentReasonModel = selectedReason.value, childReasonModel = null)
                } else {
                    // The same parent id, including both being null, keeps the current child
                    // reason.
                    vm.refundList[vm.selectedIndex] =
                        item.copy(parentReasonModel = selectedReason.value)
                }
            }
            vm.showReasonSheet = false
        }
    }
}

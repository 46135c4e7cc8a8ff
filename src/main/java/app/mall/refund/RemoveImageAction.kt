/*
 * Removes the image at imageIndex from the refund item at index by replacing that item with a
 * copy.
 */
package app.mall.refund

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM

class RemoveImageAction(
    private val vm: MallRefundVM,
    private val index: Int,
    private val imageIndex: Int
) : () -> Unit {
    override fun invoke() {
        val item = vm.refundList.getOrNull(index)
        val newImgs = item?.imgs?.toMutableList() ?: mutableListOf()

        newImgs.removeAt(imageIndex)
        // A missing item returns without writing.
        vm.refundList[index] = item?.copy(imgs = newImgs) ?: return
    }
}

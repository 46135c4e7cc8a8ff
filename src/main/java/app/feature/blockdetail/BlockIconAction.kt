/*
 * Runs one of two click actions on a BlockVM: variant 0 hides the icon by clearing showIcon, and
 * any other variant applies the selected avatar through useBCIcon.
 */
package app.feature.blockdetail

import com.valdevel.feature.Me.ViewModel.BlockVM

class BlockIconAction(private val vm: BlockVM, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> vm.showIcon = false
            else -> {
                val blockVM = this.vm
                val avatarModel = blockVM.selectedAvatarModel
                // Apply the selected avatar unless it is already the one in use
                val useCondition = (avatarModel == null) || (avatarModel.use != true)
                if (useCondition) {
                    blockVM.useBCIcon()
                }
            }
        }
    }
}

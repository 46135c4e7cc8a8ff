/*
 * Loads the order detail (variant 0) or the express detail (any other variant) into MallExpressVM
 * for targetId, and does nothing when targetId is null.
 */
package app.mall.ui2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import kotlinx.coroutines.CoroutineScope

class OrderExpressLoader(
    private val targetId: Int?,
    private val viewModel: MallExpressVM,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                targetId?.let { id ->
                    viewModel.loadOrderDetail(id)
                }
            }
            else -> {
                targetId?.let { id ->
                    viewModel.loadExpressDetail(id)
                }
            }
        }
    }
}

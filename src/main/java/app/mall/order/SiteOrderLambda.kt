/*
 * Kind 0 logs a site edit only for a non-null saleOrderId; any other kind stores saleOrderId, even
 * when null, and loads that order's detail.
 */
package app.mall.order

import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

class SiteOrderLambda(
    private val kind: Int,
    private val viewModel: MeditSiteVM,
    private val saleOrderId: Int?,
) {
    operator fun invoke() {
        when (kind) {
            0 -> if (saleOrderId != null) viewModel.editSiteLog(saleOrderId)
            else -> {
                viewModel.saleOrderId = saleOrderId
                viewModel.loadOrderDetail(saleOrderId)
            }
        }
    }
}

package app.ui.gardalia

import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.model.GardaLiaModel.HugeSecretPhoneModel
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.HomeModel.HomeModel.BannerModel

/**
 * Replies of the recycle order detail's requests, selected by [kind]: 2 the order (ViewTask kind
 * 7), 3 the detail banner (orderDetail), 4 the masked number to dial (OrderDetailRefreshTask).
 */
class OrderDetailCallback(private val viewModel: OrderDetailVM, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> viewModel.orderEntity = p1 as OrderEntity?
            3 -> viewModel.bannerModel = p1 as BannerModel?
            else -> (p1 as HugeSecretPhoneModel?)?.relationNum?.let { viewModel.emitDialIntent(it) }
        }
        return Unit
    }
}

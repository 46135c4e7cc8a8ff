package mall.home.ui

import android.content.Context
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.ShareEvents
import com.umeng.analytics.MobclickAgent
import common.UiHelper

class ScreenLambda : () -> Unit {
    val caseIndex: Int
    val context: Context
    val detailVM: MallDetailVM

    constructor(detailVM: MallDetailVM, context: Context) {
        caseIndex = 2
        this.detailVM = detailVM
        this.context = context
    }

    constructor(context: Context, detailVM: MallDetailVM, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.context = context
        this.detailVM = detailVM
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                UiHelper.openGoodsDetail(context, detailVM.detailProductModel.value as MProductModel?, detailVM.goToGoodDetailType)
            }

            1 -> {
                UiHelper.openGoodsDetail(context, detailVM.detailProductModel.value as MProductModel?, detailVM.goToGoodDetailType)
            }

            else -> {
                val productModel = detailVM.detailProductModel.value as MProductModel?
                if (productModel != null) {
                    val productId = productModel.productId
                    if (productId != null) {
                        val productName = productModel.productName
                        if (productName != null) {
                            MobclickAgent.onEventObject(
                                context,
                                "share_product_view",
                                mutableMapOf(
                                    "productId" to productId,
                                    "productName" to productName,
                                ),
                            )
                        }
                    }

                    val shareEvents = ShareEvents.events
                    ShareEvents.post(
                        MProductModel.`copy$default`(productModel, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, false, null, true, -1, -1,
                            8191, null)
                    )
                }
            }
        }
    }
}

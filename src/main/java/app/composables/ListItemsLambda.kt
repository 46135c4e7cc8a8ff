/*
 * Fills a LazyListScope with one item per model, in list order. Items get no key, so they are
 * identified by position. An empty list adds nothing.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.Me.MineModel.ProtocolListModel
import app.coupon2.CouponItemContent

class FlexibleListLambda(
    private val models: List<ProtocolListModel>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        for (model in models) {
            scope.item {
                // Each item captures its own model from the loop.
                ProtocolItem(model)
            }
        }
    }
}

class CouponListLambda(
    private val models: List<CouponModel>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        for (model in models) {
            scope.item {
                CouponItemContent(model)
            }
        }
    }
}

package app.home2

import app.navigation.RouteNavigator
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.MmkvStore

/** A product tapped in the category page opens its detail, marked as coming from the category page. */
object ProductClickRouter {
    fun toProductDetail(model: MProductModel) {
        val productId = model.productId ?: return
        MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.ClassifyPage.value)
        RouteNavigator.navigate("/mall/product/detail/{productId}", "productId" to productId)
    }
}

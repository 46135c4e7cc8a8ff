package app.mall.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.model.MallHome.BlockListModel
import app.compose.lambdas.HomeItemContent

class BlockLazyListBuilder(
    private val blockModel : BlockListModel,
    private val productWidth : Float,
    private val productHeight : Float,
    ) :  (LazyListScope) -> Unit {

    override  fun invoke(scope: LazyListScope): Unit = with(scope) {
        // 头部
        scope.item(key = "${blockModel.blockName}",content = MallLambdas.contentLambda)
        // 项目列表 - 使用产品ID作为key
        blockModel.productList?.forEach{ productModel->
            scope.item(
                key = "${productModel.productId}",
                content = HomeItemContent(productModel,1,productWidth,productHeight)
            )
        }
        // 底部
        scope.item(
            content = MallLambdas.footerLambda
        )
    }
}

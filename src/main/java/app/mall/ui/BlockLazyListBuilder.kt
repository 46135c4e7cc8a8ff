/*
 * Fills a LazyRow for one block: a narrow edge item, one ProductDetail card per product in list
 * order, and a closing edge item. The class implements (LazyListScope) -> Unit, so an instance can
 * be passed directly as LazyRow content and then invoked by the list.
 */
package app.mall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.HexColors
import com.valdevel.model.MallHome.BlockListModel

class BlockLazyListBuilder(
    private val blockModel : BlockListModel,
    private val productWidth : Float,
    private val productHeight : Float,
    ) :  (LazyListScope) -> Unit {

    /**
     * The leading edge is keyed by block name and each product by its productId. The closing edge
     * has no key, so it falls back to its position. A null productList leaves only the two edge
     * items. Duplicate keys, such as two equal product ids, are rejected by Compose lazy lists.
     */
    override  fun invoke(scope: LazyListScope): Unit = with(scope) {
        // The header and footer (MallLambdas' lambdas, HomeComposableLambda 3 and 4): a 2dp column each.
        val edge: @Composable LazyItemScope.() -> Unit = { Column(Modifier.width(2.dp).background(HexColors.hexColorWithAlpha("", 1f))) {} }
        // 头部
        scope.item(key = "${blockModel.blockName}",content = edge)
        // 项目列表 - 使用产品ID作为key
        blockModel.productList?.forEach{ productModel->
            scope.item(
                key = "${productModel.productId}",
                content = { ProductDetail(productModel,productWidth,productHeight) }
            )
        }
        // 底部
        scope.item(
            content = edge
        )
    }
}

/*
 * Holds the default composable slots for UltraSwipeRefreshConfig: HeaderLambda and ContentLambda
 * draw the header and footer indicators from a PageScope, and IndicatorLambda wraps content in
 * ContentTint.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import pullrefresh.PageScope
import telsaza.FooterIndicator
import telsaza.HeaderIndicator

object ComposeLambda {
    /**
     * 设置刷新Header组件
     */
    val HeaderLambda: @Composable PageScope.() -> Unit = {
        HeaderIndicator(this)
    }

    /**
     * 设置上拉加载更多底部组件
     */
    val ContentLambda: @Composable PageScope.() -> Unit = {
        FooterIndicator(this)
    }

    /**
     * 内容容器
     */
    val IndicatorLambda: @Composable (@Composable () -> Unit) -> Unit = {
        ContentTint(it)
    }
}

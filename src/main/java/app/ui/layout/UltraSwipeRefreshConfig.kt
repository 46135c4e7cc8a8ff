/*
 * Bundles the pull-to-refresh and load-more settings into one immutable value whose defaults cover
 * every field, with the indicator and container slots drawn from ComposeLambda.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import pullrefresh.MallDetailTransition
import pullrefresh.PageScope

/**
 * footerScrollMode defaults to headerScrollMode, so changing only the header mode also changes the
 * footer. The rate fields scale the indicator height: a 60 dp header with the defaults triggers
 * refresh at 60 dp and caps the drag at 120 dp.
 */
data class UltraSwipeRefreshConfig(
    /**
     * 默认的刷新位移模式
     */
    val headerScrollMode: MallDetailTransition = MallDetailTransition.Translate,
    /**
     * 默认的加载更多位移模式
     */
    val footerScrollMode: MallDetailTransition = headerScrollMode,
    /**
     * 下拉刷新开关
     */
    val refreshEnabled: Boolean = true,
    /**
     * 上拉加载更多开关
     */
    val loadMoreEnabled: Boolean = true,
    /**
     * 触发刷新距离与 HeaderHeight 的比率
     */
    val refreshTriggerRate: Float = 1f,
    /**
     * 触发加载更多距离与 footerHeight 的比率
     */
    val loadMoreTriggerRate: Float = 1f,
    /**
     * 最大拖动高度与 HeaderHeight 的比率
     */
    val headerMaxOffsetRate: Float = 2f,
    /**
     * 最大拖动高度与 footerHeight 的比率
     */
    val footerMaxOffsetRate: Float = 2f,
    /**
     * 拖动系数
     */
    val dragMultiplier: Float = 0.5f,
    /**
     * 结束延迟时长
     */
    val finishDelayMillis: Long = 500,
    /**
     * 震动开关
     */
    val vibrateEnabled: Boolean = false,
    /**
     * 是否总是可滚动
     */
    val alwaysScrollable: Boolean = false,
    /**
     * Header
     */
    val headerIndicator: @Composable PageScope.() -> Unit = app.ui.layout.ComposeLambda.HeaderLambda,
    /**
     * FooterIndicator
     */
    val footerIndicator: @Composable PageScope.() -> Unit = app.ui.layout.ComposeLambda.ContentLambda,
    /**
     * 列表容器
     */
    val contentContainer: @Composable (@Composable () -> Unit) -> Unit = app.ui.layout.ComposeLambda.IndicatorLambda
)

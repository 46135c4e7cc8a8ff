/*
 * Holds every argument of a SheetLayouts.ExpandableSheet call so that invoke can repeat that call
 * with the supplied composer. changed is passed with its lowest bit set and changed1 as captured.
 * The flags argument of invoke is not used.
 */
package pullrefresh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.layout.SheetLayouts
import kotlin.Unit

class PullRefreshBoxLambda(
    val enabledState: PageScope,
    val onLoadMore: Function0<*>,
    val onRefresh: Function0<*>,
    val modifier: Modifier?,
    val topIndicator: MallDetailTransition?,
    val bottomIndicator: MallDetailTransition?,
    val enabledTop: Boolean,
    val enabledBottom: Boolean,
    val topThreshold: Float,
    val bottomThreshold: Float,
    val indicatorOffset: Float,
    val contentOffset: Float,
    val dragMultiplier: Float,
    val contentColor: Long,
    val topContent: Function3<*, *, *, *>?,
    val bottomContent: Function3<*, *, *, *>?,
    val contentSize: Function3<*, *, *, *>?,
    val state: Function2<*, *, *>?,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The argument order must match ExpandableSheet's parameter list. The Function2 and
        // Function3 values pass through as star-projected types without any check.
        SheetLayouts.ExpandableSheet(
            this.enabledState,
            this.onLoadMore,
            this.onRefresh,
            this.modifier,
            this.topIndicator,
            this.bottomIndicator,
            this.enabledTop,
            this.enabledBottom,
            this.topThreshold,
            this.bottomThreshold,
            this.indicatorOffset,
            this.contentOffset,
            this.dragMultiplier,
            this.contentColor,
            this.topContent,
            this.bottomContent,
            this.contentSize,
            this.state,
            composer,
            this.changed or 1,
            this.changed1
        )
    }
}

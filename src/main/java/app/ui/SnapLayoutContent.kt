/*
 * Holds one of two item contents. Kind 0 draws a five-row snapping wheel picker in a
 * BoxWithConstraintsScope, and kind 1 draws a grid action item in a LazyStaggeredGridItemScope.
 * Each public constructor fixes the kind and stores its arguments in untyped fields, and each
 * content function casts them back, so the field names only fit kind 0. invoke dispatches on kind,
 * and passing the wrong scope type fails the cast.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import components.GridActionItem
import grid.GridItemAction
import kotlinx.coroutines.CoroutineScope

/**
 * 两种条目内容：吸附滚动的选择列表，以及瀑布流网格中的条目。
 */
class SnapLayoutContent private constructor(
    private val kind: Int,
    private val pageIndex: Int,
    private val payload: Any?,
    private val items: Any?,
    private val onSelect: Any?,
    private val pagerState: Any?
) {

    /**
     * Builds kind 1, with the CoroutineScope in payload, the grid state in items and the entries
     * in onSelect, matching the casts in staggeredContent.
     */
    constructor(
        pageIndex: Int,
        pagerState: MutableState<*>,
        items: d0.y_2,
        payload: CoroutineScope,
        onSelect: n1.v_2
    ) : this(1, pageIndex, payload, items, onSelect, pagerState)

    /**
     * Builds kind 0. The item composable is kept in pagerState, and pageIndex becomes the list's
     * initial first visible item.
     */
    constructor(
        payload: WheelPickerStyle,
        pageIndex: Int,
        items: List<*>,
        onSelect: Function1<*, *>,
        pagerState: ComposableLambda
    ) : this(0, pageIndex, payload, items, onSelect, pagerState)

    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 takes the staggered branch, though only 0 and 1 can be
        // constructed.
        when (kind) {
            0 -> (scope as BoxWithConstraintsScope).boxContent()
            else -> (scope as LazyStaggeredGridItemScope).staggeredContent()
        }
    }

    @Suppress("UnusedParameter")
    @Composable
    fun BoxWithConstraintsScope.boxContent() {
        val style = payload as WheelPickerStyle
        val itemHeight = style.itemHeight
        val localItems = items as List<*>
        val onSelectCallback = onSelect as Function1<*, *>
        val itemContent = pagerState as ComposableLambda
        // The visible height is five item heights converted through pixels, so a 40.dp itemHeight
        // gives 200.dp.
        val density = LocalDensity.current
        // 可见区域高度为五个条目
        val visibleHeight = with(density) { (itemHeight.toPx() * 5f).toDp() }
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = pageIndex)
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        // With no keys, the derived center index stays tied to this listState for the life of the
        // composition and recomputes only when state it reads changes.
        val centerIndex = remember { derivedStateOf(ListIndexCalculation(listState, 0)) }
        // Keyed on the center index and the scroll-in-progress flag, the effect restarts whenever
        // the centered row changes or a scroll starts or stops.
        LaunchedEffect(
            centerIndex.value,
            listState.isScrollInProgress,
            androidx.compose.foundation.text.selection.p_2(
                listState,
                localItems,
                pageIndex,
                onSelectCallback,
                centerIndex,
                null
            )
        )
        // The band is drawn first and the LazyColumn after it, so rows scroll over the centered
        // band.
        Box(modifier = Modifier.height(visibleHeight).background(style.backgroundColor)) {
            // 居中的选中条带
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(style.selectionHeight)
                    .background(style.selectionColor)
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = flingBehavior,
                content = androidx.compose.foundation.gestures.snapping.k(
                    localItems,
                    itemHeight,
                    itemContent,
                    centerIndex
                )
            )
        }
    }

    @Suppress("UnusedParameter")
    @Composable
    fun LazyStaggeredGridItemScope.staggeredContent() {
        val coroutineScope = payload as CoroutineScope
        val gridState = items as d0.y_2
        val entries = onSelect as n1.v_2
        val listState = pagerState as MutableState<*>
        // The keys are only the scope, grid state and page index, so a new listState or entries
        // value alone keeps the previously built action.
        val onAction = remember(coroutineScope, gridState, pageIndex) {
            GridItemAction(pageIndex, listState, gridState, coroutineScope, entries)
        }
        GridActionItem(onAction, null)
    }
}

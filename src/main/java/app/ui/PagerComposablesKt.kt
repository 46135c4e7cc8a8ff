/*
 * Builds endlessly looping pagers: a horizontal one with click and page-change callbacks, timed
 * auto-advance and a dot indicator, and a vertical one that auto-advances through a list. Both
 * give the pager Int.MAX_VALUE pages and map each raw page to a real index with modulo, so moving
 * one page forward wraps from the last item back to the first. Auto-scroll runs in a
 * LaunchedEffect loop that is cancelled and restarted when its keys change. The horizontal pager
 * passes the same modulo index to the indicator, which widens the active dot.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.HexColors.hexColorWithAlpha as colorFromHex

@Composable
fun pager(
    pageCount: Int,
    pagePadding: Float? = null,
    indicatorBottomPadding: Dp = 24.dp,
    indicatorVisibility: Boolean = true,
    loop: Boolean = true,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onPageClick: (Int) -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    content: @Composable (Int) -> Unit
) {
    // A non-positive count is treated as one page, so the modulo below never divides by zero; with
    // one page, swiping, auto-scroll and the indicator are all off.
    val count = if (pageCount <= 0) 1 else pageCount

    // The pager is endless; pages are mapped onto the real ones by modulo
    val pagerState = rememberPagerState(pageCount = { Int.MAX_VALUE })

    val scope = rememberCoroutineScope()

    // Wrapping currentPage in derivedStateOf lets the effect below be keyed on the page value; raw
    // page 7 with count 3 maps to index 1.
    val currentPage = remember { derivedStateOf { pagerState.currentPage } }
    // Starts at -1 so the first page, index 0, still counts as a change and fires onPageChange.
    val previousPage = remember { mutableIntStateOf(-1) }

    // 检测页面变化
    LaunchedEffect(currentPage.value) {
        val page = currentPage.value % count
        // Real indices are compared rather than raw pages, so landing on the same index again is
        // not reported twice.
        if (previousPage.intValue != page) {
            previousPage.intValue = page
            onPageChange(page)
        }
    }

    // Keyed on pageCount so that becoming a single page reports index 0, since the effect above
    // only reruns when the raw page moves.
    LaunchedEffect(pageCount) {
        if (count == 1) {
            onPageChange(0)
        }
    }

    // 添加自动滚动
    LaunchedEffect(enabled, count) {
        // Every 3000 ms the pager animates one raw page forward; the loop ends only when the
        // effect is cancelled, such as when enabled or count changes.
        if (enabled && count > 1) {
            while (true) {
                delay(3000L)
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            }
        }
    }

    // With pagePadding the pager is padded on all sides instead of filling the width.
    val pagerModifier = if (pagePadding != null) {
        Modifier.padding(pagePadding.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    Box(modifier = modifier) {
        // One neighbouring page on each side stays composed so a swipe shows ready content.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            beyondViewportPageCount = 1,
            pageSpacing = 8.dp,
            userScrollEnabled = count > 1
        ) { page ->
            val index = page % count
            // The click reports the real index, not the raw pager page.
            Box(modifier = Modifier.clickable { onPageClick(index) }) {
                content(index)
            }
        }
        // The indicator uses the same modulo as the callbacks, so the highlighted dot matches the
        // reported page.
        if (count > 1 && indicatorVisibility) {
            pageIndicator(
                pageCount = count,
                currentIndex = currentPage.value % count,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = indicatorBottomPadding),
                activeColor = colorFromHex("", 1f)
            )
        }
    }
}

/**
 * Draws pageCount dots in a centred row; the dot at currentIndex is 1.5 times as wide, 12 dp
 * against 8 dp at the default size, and uses activeColor, while an index outside 0 until pageCount
 * highlights none.
 */
@Composable
fun pageIndicator(
    pageCount: Int,
    currentIndex: Int,
    modifier: Modifier,
    size: Dp = 8.dp,
    spacing: Dp = 8.dp,
    activeColor: Color,
    inactiveColor: Color = colorFromHex("", 1f),
    scaleFactor: Float = 1f
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        repeat(pageCount) { index ->
            val isActive = index == currentIndex
            val dotSize = if (isActive) size * 1.5f else size
            val color = if (isActive) activeColor else inactiveColor
            Box(
                modifier = Modifier
                    .padding(horizontal = spacing / 2)
                    .height(size)
                    .width(dotSize)
                    .clip(CircleShape)
                    .background(color, CircleShape)
            )
        }
    }
}

/**
 * Vertical pager showing one list item per page and moving down one page every autoScrollInterval
 * ms; users cannot swipe it.
 */
@Composable
fun <T> timedList(
    items: List<T>,
    autoScrollInterval: Long = 3000L,
    enabled: Boolean = true,
    modifier: Modifier,
    content: @Composable (T) -> Unit
) {
    // Clamped to one so the modulo is defined for an empty list; getOrNull then yields null and
    // nothing is drawn.
    val pageCount = max(items.size, 1)

    // The pager is endless; pages are mapped onto the items by modulo
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { Int.MAX_VALUE })

    // Changing the state, interval or enabled cancels the loop and restarts the delay from zero.
    LaunchedEffect(pagerState, autoScrollInterval, enabled) {
        if (enabled) {
            while (true) {
                delay(autoScrollInterval)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }

    Box(modifier = modifier.then(Modifier.fillMaxSize())) {
        // Two pages on each side stay composed so the next item is ready before it scrolls in.
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 2,
            pageSpacing = 8.dp,
            userScrollEnabled = false
        ) { page ->
            items.getOrNull(page % pageCount)?.let { content(it) }
        }
    }
}

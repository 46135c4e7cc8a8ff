package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Both builders compute page % pageCount, so pageCount must be positive. With pageCount 5, page 12
 * maps to index 2.
 */
object BannerPageContent {
    /**
     * Page content for an endlessly looping pager: the page number is wrapped by [pageCount]
     * and the matching item, if any, is shown centered.
     */
    fun <T> itemPages(
        pageCount: Int,
        items: List<T>,
        itemContent: @Composable (T, Int) -> Unit,
    ): @Composable PagerScope.(Int) -> Unit = { page ->
        val index = page % pageCount
        val item = items.getOrNull(index)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // An index beyond the end of items leaves the page blank instead of throwing.
            if (item != null) {
                itemContent(item, index)
            }
        }
    }

    /**
     * Page content for a looping banner pager whose pages report clicks with their wrapped index.
     */
    fun clickablePages(
        pageCount: Int,
        onPageClick: (Int) -> Unit,
        content: @Composable (Int) -> Unit,
    ): @Composable PagerScope.(Int) -> Unit = { page ->
        val index = page % pageCount
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClickLabel = "Banner Click") { onPageClick(index) },
            contentAlignment = Alignment.Center,
        ) {
            // content receives the same wrapped index that onPageClick reports.
            content(index)
        }
    }
}

/*
 * Lays out a tab row above a HorizontalPager, and both share one PagerState. The tab row reads
 * pagerState.currentPage, so it follows page changes. Taps go through TabSelectLauncher, which
 * animates the pager to the tapped page. Variants 0 and 1 use SegmentedRow. Any other variant uses
 * a Material TabRow below a ProductBanner, with tabs built by ComposeLambda from the same titles,
 * scope and pager state. Every variant applies the caller's paddings to the outer column.
 */
package app.mall.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.auth.ComposableSingletons
import app.coupon.ProductBanner
import app.feature.scene.ComposeLambda
import app.home3.HomeComposables
import app.mall.ui.HomeBlockContent
import app.theme.HexColors
import app.ui.button.SegmentedRow
import kotlinx.coroutines.CoroutineScope

class OrderTabsContent(
    private val pagerState: PagerState,
    private val tabTitles: List<String>,
    private val scope: CoroutineScope,
    private val variant: Int,
) {
    /**
     * Reading pagerState.currentPage here recomposes this content whenever the page changes.
     */
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        when (variant) {
            // The background comes before the padding, so the white also fills the padded border.
            // The else branch reverses this order, so its color covers only the area inside the
            // paddings.
            0 -> {
                // Consumes parent inner paddings
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White, RectangleShape)
                        .padding(paddings),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SegmentedRow(
                        tabItems = tabTitles,
                        selectedIndex = pagerState.currentPage,
                        onSelected = remember(scope, pagerState) { TabSelectLauncher(0, pagerState, scope) },
                        modifier = Modifier.height(50.dp),
                        cornerRadius = 0.dp,
                        showBadge = false,
                        height = DividerComposable.tabRowSlot,
                        content = OrderTabTitles(tabTitles, pagerState, 0)
                    )
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        pageContent = DividerComposable.pagerPageContent
                    )
                }
            }

            1 -> {
                // No background, consumes inner paddings
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddings),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SegmentedRow(
                        tabItems = tabTitles,
                        selectedIndex = pagerState.currentPage,
                        onSelected = remember(scope, pagerState) { TabSelectLauncher(2, pagerState, scope) },
                        modifier = Modifier
                            .height(50.dp)
                            .background(Color.White, RoundedCornerShape(10)),
                        cornerRadius = 0.dp,
                        showBadge = false,
                        height = ComposableSingletons.loadingLambda,
                        content = OrderTabTitles(tabTitles, pagerState, 2)
                    )
                    // weight(1f) lets the pager fill the column height left over after the 50 dp
                    // row. Because userScrollEnabled is false, pages change only through tab taps.
                    // beyondViewportPageCount 0 composes only the visible page.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        beyondViewportPageCount = 0,
                        userScrollEnabled = false,
                        pageContent = ComposableSingletons.emptyLambda
                    )
                }
            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddings)
                        .background(HexColors.hexColorWithAlpha("", 1.0f), RectangleShape)
                ) {
                    // The banner comes before the TabRow, so the tabs and pager sit below it.
                    ProductBanner()
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = Color.White,
                        contentColor = Color.DarkGray,
                        indicator = HomeComposables.helperTextProvider,
                        divider = HomeComposables.dialogDefaults,
                        tabs = ComposeLambda(
                            tabTitles = tabTitles,
                            scope = scope,
                            pagerState = pagerState,
                            variant = 15
                        )
                    )
                    // Unlike variant 1, this pager keeps swiping enabled, and the TabRow follows
                    // swipes through currentPage.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        pageContent = HomeBlockContent(tabTitles, 3)
                    )
                }
            }
        }
    }
}

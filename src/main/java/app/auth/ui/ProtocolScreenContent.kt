/*
 * Shows either one Android view picked by a shared integer state, or a tab row above a pager of
 * Android views. Both paths get their views from the view model by integer key. The tab row moves
 * the pager through the supplied coroutine scope. Swiping is turned off, so tapping a tab is the
 * only way to change pages.
 */
package app.auth.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valdevel.feature.Me.ViewModel.ProtocolVM
import app.ui.button.SegmentedRow
import kotlinx.coroutines.launch

/**
 * Every piece of state here is passed in by the caller and none is created here, so the caller
 * owns the pager state, scope and loading state and how long they live.
 */
class ProtocolScreenContent(
    private val listState: PagerState,
    private val items: List<String>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loadingState: MutableState<Int>,
    private val viewModel: ProtocolVM

) {
    @Composable
    operator fun invoke(innerPadding: androidx.compose.foundation.layout.PaddingValues) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any state other than 0 and 1 shows the embedded view instead of the tabs
            if (loadingState.value != 0 && loadingState.value != 1) {
                // The factory runs only when this view first enters composition, so switching
                // loadingState between two values above 1 (say 2, then 3) keeps showing the view
                // created for the first key.
                AndroidView(
                    factory = { viewModel.getOrCreateWebView(loadingState.value) },
                )

            } else {
                // Reading currentPage here makes the tab row recompose as the pager settles, so
                // the highlighted tab follows the animated scroll.
                val currentPage = listState.currentPage


                // A tab click only starts an animated scroll. The selected index then comes from
                // the pager, not from the click itself.
                SegmentedRow(
                    list = items,
                    index = currentPage,
                    onClick = { i ->
                        scope.launch { listState.animateScrollToPage(i) }
                    },
                    modifier = Modifier
                        .height(50.dp)
                        .background(Color.White, RoundedCornerShape(10)),
                    spacing = { _, _ -> }
                ) { i ->
                    Text(text = items[i])
                }

                // The page index doubles as the view model key, so tab i, page i and the view for
                // key i always line up.
                HorizontalPager(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    userScrollEnabled = false,
                ) { page ->
                    // the page's document (PageActionLambda 12)
                    AndroidView(factory = { viewModel.getOrCreateWebView(page) }, modifier = Modifier.fillMaxSize())
                }

            }
        }
    }
}

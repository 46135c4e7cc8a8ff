/*
 * Builds the recommendation page: a two-column staggered grid whose items come from a
 * RecommendGridContent, plus a floating category bar pinned to the top while the given Boolean
 * state is true. The grid state, coroutine scope and header-position map are shared with that
 * content object, so a tab in the grid or in the floating bar scrolls the same grid to the same
 * block header. RecommendTabItem is a pill button that reports a tapped category id.
 */
package app.mall.category

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.mall2.RecommendScrollableTabs as FloatingCategoryBar
import androidx.compose.material3.Text
import kotlinx.coroutines.launch
import app.ui.button.ClickableCard as PillButton
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import kotlinx.coroutines.CoroutineScope

@Composable
fun RecommendContent(
    padding: PaddingValues,
    cardWidth: Float,
    categoryId: Int,
    context: Context,
    state: MutableState<Boolean>,
    viewModel: RecommendVM,
    callback: LazyStaggeredGridState,
    scope: CoroutineScope,
    extra: MutableMap<String, Int>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .navigationBarsPadding()
    ) {
        // A new instance is built only when one of these keys changes. state and extra are not
        // keys, so the objects passed first stay in the content until a key changes.
        val gridContent = remember(scope, callback, categoryId, viewModel, cardWidth, context) {
            RecommendGridContent(cardWidth, categoryId, context, state, viewModel, callback, scope, extra)
        }
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .background(hexColorWithAlpha("", 1f)),
            state = callback,
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = gridContent
        )
        // Floating bar shown while the state is set
        if (state.value) {
            // Looks up "ListHeader_<index>" in extra, which RecommendGridContent fills; a block
            // with no recorded position scrolls to item 0.
            FloatingCategoryBar({ index -> scope.launch { callback.scrollToItem(extra["ListHeader_$index"] ?: 0) } }, Modifier.align(Alignment.TopCenter), viewModel)
        }
    }
}

@Composable
fun LazyItemScope.RecommendTabItem(
    viewModel: RecommendVM,
    categoryId: Int,
    callback: (Int) -> Unit,
    scope: CoroutineScope,
    cardWidth: Float,
    density: Density,
    extra: LazyListState,
    label: String
) {
    // The 12.5dp radius is half the 25dp height, giving fully round ends. A tap emits the header
    // event before passing the same id to callback.
    PillButton(
        modifier = Modifier.height(25.dp),
        cornerRadius = 12.5.dp,
        onClick = { viewModel.emitTopHeaderEvent(categoryId); callback(categoryId) }
    ) {
        Text(label)
    }
}

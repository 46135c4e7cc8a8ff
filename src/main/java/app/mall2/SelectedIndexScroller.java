/*
 * Collects selected-index values, storing each in the view model and scrolling the list so that
 * item lands about half a screen width from the start.
 */
package app.mall2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.unit.Density;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectedIndexScroller implements FlowCollector {
    public final RecommendVM viewModel;
    public final float screenWidthDp;
    public final Density density;
    public final LazyListState scrollState;

    public SelectedIndexScroller(RecommendVM recommendVM, float f, Density density, LazyListState lazyListState) {
        this.viewModel = recommendVM;
        this.screenWidthDp = f;
        this.density = density;
        this.scrollState = lazyListState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a Number; otherwise the cast fails.
        int intValue = ((Number) obj).intValue();
        this.viewModel.setSelectedTitleIndex(intValue);
        // Offset in dp: for a 400dp-wide screen this is 200 - 25 = 175.
        float f = (this.screenWidthDp / 2) - 25;
        // At density 2, 175dp becomes 350px.
        int roundToPx_0680j_4 = Math.round(this.density.getDensity() * f);
        // The negated offset places the item that far past the list's start.
        Object scrollToItem = this.scrollState.scrollToItem(intValue, -roundToPx_0680j_4, continuation);
        // Passes the suspension marker through when the scroll suspends; otherwise the emission
        // completes with Unit.
        return scrollToItem == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? scrollToItem : Unit.INSTANCE;
    }
}

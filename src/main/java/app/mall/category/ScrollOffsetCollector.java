/*
 * Flow collector that, for each emitted item index, scrolls the held scroll state to that index.
 * The offset is negative: half the viewport width minus 100, rounded to whole pixels through the
 * density.
 */
package app.mall.category;

import app.action.CoroutineScopeHolder;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ScrollOffsetCollector implements FlowCollector {
    public final float viewportWidth;
    public final Density density;
    public final CoroutineScopeHolder scrollState;

    public ScrollOffsetCollector(float viewportWidth, Density density, CoroutineScopeHolder scrollState) {
        this.viewportWidth = viewportWidth;
        this.density = density;
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        int i = ((Number) o).intValue();
        // Offset that keeps the selected item near the middle of the viewport
        float targetScrollPx = viewportWidth / 2 - 100;

        // For example a width of 360 gives 80, which at density 2 rounds to 160 px, so scrollTo
        // receives -160.
        int intPx = density.roundToPx_0680j_4(targetScrollPx);

        Object scrollTo = scrollState.scrollTo(i, -intPx, continuation);
        // The suspended marker is passed up so the coroutine resumes after the scroll; otherwise
        // emit completes at once with Unit.
        if (scrollTo == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return scrollTo;
        }
        return Unit.INSTANCE;
    }

}

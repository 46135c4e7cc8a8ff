/*
 * Nested-scroll link that keeps a pager aligned with its parent scrolling. Before a scroll from
 * source 1 reaches the parent, it lets the pager use up enough delta to finish settling the partly
 * shown page. After a scroll from source 2, it cancels the fling if any delta along the pager's
 * axis was left over. The fling hook always returns right away without suspending.
 */
package app.coroutine3;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

import app.recycle.ui.ScrollOrientation;
import app.ui.density.Velocity;

public final class PagerNestedScrollConnection implements NestedScrollConnection {

    public final ScrollOrientation orientation;

    public final PagerState pagerState;

    public PagerNestedScrollConnection(PagerState pagerState, ScrollOrientation orientation) {
        this.pagerState = pagerState;
        this.orientation = orientation;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        // Builds the returned velocity from available through Velocity.copy, with selector 2 for
        // vertical and 1 for every other orientation.
        long velocity = this.orientation == ScrollOrientation.Vertical ? Velocity.copy(2, available, 0.0f, 0.0f) : Velocity.copy(1, available, 0.0f, 0.0f);
        return new Velocity(velocity);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Offsets pack x in the high 32 bits and y in the low 32 bits, so the main axis picks
        // which half to read.
        if (source == 2 && Float.intBitsToFloat((int) (this.orientation == ScrollOrientation.Horizontal ? available >> 32 : available & 0xffffffffL)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {

        if (source != 1) {
            return 0L;
        }

        float absCurrent = Math.abs(this.pagerState.getOffsetFraction());
        // Below 1e-6 the page is treated as settled and the parent receives the whole delta.
        if (!(absCurrent > 1.0E-6d)) {
            return 0L;
        }

        float currentPage = this.pagerState.getOffsetFraction() * this.pagerState.getPageSizeWithSpacing();
        int pageSize = this.pagerState.getLayoutInfo().getPageSize();
        // Example: offset fraction 0.25 with page size 100 and spacing 10 gives 27.5 in
        // currentPage and 27.5 - 110 = -82.5 here.
        float anotherPageOffset = (this.pagerState.getLayoutInfo().getPageSpacing() + pageSize) * (-Math.signum(this.pagerState.getOffsetFraction())) + currentPage;

        // 按滑动方向确定可消费范围的上下界
        float min = currentPage;
        float max = anotherPageOffset;
        // With a positive fraction the bounds become -82.5 to 27.5, so an available 50 is clamped
        // to 27.5.
        if (this.pagerState.getOffsetFraction() > 0.0f) {
            min = anotherPageOffset;
            max = currentPage;
        }

        float availableFloat = Float.intBitsToFloat((int) (this.orientation == ScrollOrientation.Horizontal ? available >> 32 : available & 0xffffffffL));
        float amount = RangesKt.coerceIn(availableFloat, min, max);

        float tryConsume = -amount;
        // The delta is sent negated and the amount the scroll state reports is negated back,
        // keeping the sign of available.
        float consumedFloat = -this.pagerState.scrollableState.dispatchRawDelta(tryConsume);

        float floatValue = this.orientation == ScrollOrientation.Horizontal ? consumedFloat : Float.intBitsToFloat((int) (available >> 32));

        float floatValue2 = this.orientation == ScrollOrientation.Vertical ? consumedFloat : Float.intBitsToFloat((int) (available & 0xffffffffL));

        // The cross axis returns its available value unchanged, while the main axis carries only
        // what the pager actually used.
        long consumed = ((((long) Float.floatToRawIntBits(floatValue)) << 32) & (-4294967296L)) | (Float.floatToRawIntBits(floatValue2) & 0xffffffffL);


        return consumed;
    }
}

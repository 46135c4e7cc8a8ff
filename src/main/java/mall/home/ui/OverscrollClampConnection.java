/*
 * Tracks a scroll offset that never goes above zero from nested pre-scroll events. The offset is
 * kept in pixels in offsetPx and, converted through density, in dpOffset, and none of the scroll
 * is consumed.
 */
package mall.home.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Density;

public final class OverscrollClampConnection implements NestedScrollConnection {
    public final MutableState dpOffset;
    public final Density density;
    public final MutableState offsetPx;

    public OverscrollClampConnection(Density density, MutableState mutableState, MutableState mutableState2) {
        this.density = density;
        this.offsetPx = mutableState;
        this.dpOffset = mutableState2;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPreScroll_OzD1aCk(long j, int i) {
        MutableState mutableState = this.offsetPx;
        // add the delta from the low 32 bits of the packed offset, never going above 0
        mutableState.setValue(Float.valueOf(Float.intBitsToFloat((int) (0xffffffffL & j)) + ((Number) mutableState.getValue()).floatValue()));
        // Example: an offset of -10 plus a delta of +15 sums to 5 and is reset to 0. A delta of
        // -20 from -10 gives -30, which is kept.
        if (((Number) mutableState.getValue()).floatValue() > 0.0f) {
            mutableState.setValue(Float.valueOf(0.0f));
        }
        this.dpOffset.setValue(new m3.e_2(this.density.toDp_u2uoSUM_2(((Number) mutableState.getValue()).floatValue())));
        // The default implementation consumes nothing, so the full delta is still passed on for
        // scrolling.
        return NestedScrollConnection.super.onPreScroll_OzD1aCk(j, i);
    }
}

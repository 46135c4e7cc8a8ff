/*
 * Collapses a header of height headerHeight by feeding the vertical part of each nested pre-scroll
 * into a shared offset, clamped to the range from -headerHeight to 0. The whole y delta is
 * reported as consumed only while the unclamped sum stays in that range. Otherwise nothing is
 * consumed and the child scrolls freely.
 */
package app.home3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.ranges.RangesKt;

public final class HeaderScrollConnection implements NestedScrollConnection {
    public final float headerHeight;
    public final MutableState offsetState;

    public HeaderScrollConnection(float headerHeight, MutableState offsetState) {
        this.headerHeight = headerHeight;
        this.offsetState = offsetState;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long offset, int source) {
        // A packed offset keeps x in the high 32 bits and y in the low 32 bits.
        float y_one = Float.intBitsToFloat((int) (offset & 0xffffffffL));

        MutableState offsetState = this.offsetState;
        // Example with headerHeight 100: an offset of -50 and a delta of -20 store -70 and consume
        // -20. An offset of -90 and a delta of -20 give -110, which stores -100 and returns 0.
        float nextY = ((Number) offsetState.getValue()).floatValue() + y_one;
        float minOffset = -this.headerHeight;

        offsetState.setValue(RangesKt.coerceIn(nextY, minOffset, 0.0F));
        if (minOffset <= nextY && nextY <= 0.0F) {
            return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y_one) & 0xffffffffL;
        }
        return 0L;
    }
}

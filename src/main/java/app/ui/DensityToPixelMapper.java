/*
 * Turns the current float of an animatable into a packed IntOffsetValue; kind chooses which half
 * gets the value and whether it is rounded or truncated. The Density argument is only null-checked
 * and never affects the result.
 */
package app.ui;

import androidx.compose.ui.unit.Density;

import app.animation.FloatAnimatable;
import app.ui.density.IntOffsetValue;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DensityToPixelMapper implements Function1 {
    public final int kind;
    public final FloatAnimatable source;

    public DensityToPixelMapper(FloatAnimatable floatAnimatable, int kind) {
        this.kind = kind;
        this.source = floatAnimatable;
    }

    // Packs the animated value into the high (x) or low (y) 32 bits.
    @Override
    public final Object invoke(Object densityArg) {
        int kind = this.kind;
        Density density = (Density) densityArg;
        FloatAnimatable floatAnimatable = this.source;
        switch (kind) {
            case 0:
                density.getClass();
                // Truncates toward zero, so 12.7 becomes 12, then shifts it into the high half and
                // leaves the low half 0.
                return new IntOffsetValue(((long) ((int) ((Number) floatAnimatable.getValue()).floatValue())) << 32);
            case 1:
                density.getClass();
                // Rounds, so 12.7 gives 13; the mask keeps a negative value such as -3 from
                // sign-extending into the high half, giving 0x00000000FFFFFFFD.
                return new IntOffsetValue(MathKt.roundToInt(((Number) floatAnimatable.getValue()).floatValue()) & 0xffffffffL);
            default:
                density.getClass();
                // Same as kind 1 but truncated rather than rounded, so 12.7 gives 12.
                return new IntOffsetValue(((int) ((Number) floatAnimatable.getValue()).floatValue()) & 0xffffffffL);
        }
    }
}

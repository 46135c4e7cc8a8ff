/*
 * Returns, as an OffsetValue, the point on a quadratic Bézier curve at the current progress. The
 * curve starts at fromColor, bends toward toColor as its control point and ends at midColor. Each
 * long packs an x float in its high 32 bits and a y float in its low 32 bits.
 */
package mall.home.ui;

import animation.FloatAnimatable;
import w1.OffsetValue;

import kotlin.jvm.functions.Function0;

public final class AnimatedColorProvider implements Function0 {
    public final FloatAnimatable progress;
    public final long fromColor;
    public final long toColor;
    public final long midColor;

    public AnimatedColorProvider(FloatAnimatable progress, long fromColor, long toColor, long midColor) {
        this.progress = progress;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.midColor = midColor;
    }

    /* Point on the quadratic curve through the three packed offsets at the current progress. */
    @Override
    public final Object invoke() {
        FloatAnimatable progress = this.progress;
        float current = ((Number) progress.getValue()).floatValue();
        long from = this.fromColor;
        // At progress 0 the start point is returned unchanged and the float work is skipped.
        if (current == 0.0F) {
            return new OffsetValue(from);
        }
        float t = ((Number) progress.getValue()).floatValue();
        float x0 = Float.intBitsToFloat((int) (from >> 32));
        float y0 = Float.intBitsToFloat((int) (from & 0xFFFFFFFFL));
        long to = this.toColor;
        float x1 = Float.intBitsToFloat((int) (to >> 32));
        float y1 = Float.intBitsToFloat((int) (to & 0xFFFFFFFFL));
        long mid = this.midColor;
        float xm = Float.intBitsToFloat((int) (mid >> 32));
        float ym = Float.intBitsToFloat((int) (mid & 0xFFFFFFFFL));
        // For example, t = 0.5 gives weights 0.25, 0.5 and 0.25; with x values 0, 10 and 20 for
        // from, to and mid, x is 0 + 5 + 5 = 10.
        float inverse = 1 - t;
        float fromWeight = inverse * inverse;
        float toWeight = 2 * inverse * t;
        float midWeight = t * t;
        // Masking y to 32 bits stops a negative float's sign-extended int from overwriting x in
        // the high half.
        long packed = (long) Float.floatToRawIntBits(xm * midWeight + (x1 * toWeight + x0 * fromWeight))
                << 32 | Float.floatToRawIntBits(midWeight * ym + (toWeight * y1 + fromWeight * y0))
                & 0xFFFFFFFFL;
        return new OffsetValue(packed);
    }
}

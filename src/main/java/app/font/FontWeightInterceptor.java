/*
 * Shifts a requested font weight by a fixed adjustment and clamps the result into the 1–1000
 * range. Two interceptors are equal when their adjustments match, and they hash by that same
 * value.
 */
package app.font;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import kotlin.ranges.RangesKt;

public final class FontWeightInterceptor implements PlatformResolveInterceptor {
    /**
     * Offset added to each weight; 0 and Integer.MAX_VALUE both leave the weight unchanged.
     */
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) other).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final FontWeight interceptFontWeight(FontWeight fontDefaults) {
        int i = this.fontWeightAdjustment;
        // Integer.MAX_VALUE is treated like zero, which also keeps the sum below from overflowing.
        if (i == 0 || i == Integer.MAX_VALUE) {
            return fontDefaults;
        }
        // Example: weight 400 with adjustment 300 gives 700, while weight 900 with 300 gives 1200,
        // which is clamped to 1000.
        return new FontWeight(RangesKt.coerceIn(fontDefaults.getWeight() + i, 1, 1000));
    }

    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }
}

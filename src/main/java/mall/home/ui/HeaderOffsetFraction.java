/*
 * Each call returns a header fraction computed from the animated value in scrollState, using one
 * formula below 0.3 and another from 0.3 up.
 */
package mall.home.ui;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class HeaderOffsetFraction implements Function0 {
    public final Density density;
    public final float fullHeightPx;
    public final r.c_2 scrollState;

    public HeaderOffsetFraction(r.c_2 floatAnimatable, Density density, float f) {
        this.scrollState = floatAnimatable;
        this.density = density;
        this.fullHeightPx = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        r.c_2 floatAnimatable = this.scrollState;
        // Example: a value of 0.1 gives 1 − 0.3 = 0.7. At 0.3 or above, the result is density's
        // pixel size for 40 divided by fullHeightPx, and a zero fullHeightPx yields infinity.
        return ((Number) floatAnimatable.d()).floatValue() < 0.3f ? 1.0f - (((Number) floatAnimatable.d()).floatValue() * 3.0f) : this.density.toPx_0680j_4(40) / this.fullHeightPx;
    }
}

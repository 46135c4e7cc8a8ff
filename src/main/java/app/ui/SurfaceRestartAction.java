/*
 * Replays one PagerComposablesKt.pageIndicator call with the two ints, modifier, width, height,
 * two colors and radius captured at construction, returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceRestartAction
        implements Function2 {

    public final int elevation;
    public final int count;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long startColor;
    public final long endColor;
    public final float radius;

    /**
     * The trailing flags argument is dropped. invoke always passes y_2.t(1) as the mask, and its
     * Integer second argument is only unboxed.
     */
    public SurfaceRestartAction(int elevation, int count, Modifier modifier, float width, float height, long startColor, long endColor, float radius, int flags) {
        this.elevation = elevation;
        this.count = count;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        PagerComposablesKt.pageIndicator(elevation, count, modifier, (float) width, (float) height, startColor, endColor, (float) radius, (Composer) composer, y_2.t(1));
        return Unit.INSTANCE;
    }
}

/*
 * Composable restart lambda that redraws a progress bar with its stored modifier, radius, color,
 * elevation and stroke width whenever the runtime calls it. It follows the usual Compose restart
 * pattern: the stored changed flags get their lowest bit set and are refreshed before the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapOverlayComposable implements Function2 {
    public final Modifier modifier;
    public final float radius;
    public final long color;
    public final float elevation;
    public final float strokeWidth;
    public final int changed;

    public MapOverlayComposable(Modifier modifier, float radius, long color, float elevation, float strokeWidth, int i) {
        this.modifier = modifier;
        this.radius = radius;
        this.color = color;
        this.elevation = elevation;
        this.strokeWidth = strokeWidth;
        this.changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Setting the lowest bit forces the body to run again; e.g. a stored 4 becomes 5 before
        // updateChangedFlags.
        int changedParam = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The argument order differs from the fields: radius, elevation, stroke width, flags,
        // color, composer, then modifier.
        ComposeLayouts.progressBar(this.radius, this.elevation, this.strokeWidth, changedParam, this.color, composer2, this.modifier);
        return Unit.INSTANCE;
    }
}

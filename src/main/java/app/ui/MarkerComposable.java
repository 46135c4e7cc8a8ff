/*
 * Restart lambda that redraws one of two cart badge variants with a stored modifier, color and
 * three offsets. The mode comes from the last constructor argument: 0 picks the plain badge and
 * any other value picks the variant. Each branch passes a constant changed mask instead of a
 * stored one.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkerComposable implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final long markerColor;
    public final float offsetX;
    public final float offsetY;
    public final float offsetZ;

    public MarkerComposable(Modifier modifier, long markerColor, float offsetX, float offsetY, float offsetZ, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.markerColor = markerColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                // A constant mask, so every restart of this branch passes the same flags.
                int changedParam = ComposeUtils.updateChangedFlags(27703);
                // Argument order: the three offsets, flags, color, composer, then modifier.
                CartBadge.badge(this.offsetX, this.offsetY, this.offsetZ, changedParam, this.markerColor, composer2, this.modifier);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                // The variant branch uses its own constant mask of 7.
                int changedParam2 = ComposeUtils.updateChangedFlags(7);
                CartBadge.badgeVariant(this.offsetX, this.offsetY, this.offsetZ, changedParam2, this.markerColor, composer3, this.modifier);
                return Unit.INSTANCE;
        }
    }
}

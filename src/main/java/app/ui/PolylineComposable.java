/*
 * Restart lambda that redraws a spaced column with its stored modifier, width, height, color,
 * alpha and content lambda. It ORs the stored changed flags with 1 and refreshes them through
 * updateChangedFlags before the call. This is the usual Compose pattern for running a composable
 * again with its original arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import graphics.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PolylineComposable implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long lineColor;
    public final float alpha;
    /**
     * Content lambda passed straight through to the column; this lambda doesn't invoke it itself.
     */
    public final ComposableLambda shape;
    public final int changed;

    public PolylineComposable(Modifier modifier, float width, float height, long lineColor, float alpha, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.lineColor = lineColor;
        this.alpha = alpha;
        this.shape = composableLambda;
        this.changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Setting the lowest bit forces the body to run again; e.g. a stored 2 becomes 3.
        int changedParam = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Here the composer comes before the flags, unlike the progressBar call in
        // MapOverlayComposable.
        ComposeLayouts.spacedColumn(this.modifier, this.width, this.height, this.lineColor, this.alpha, this.shape, composer2, changedParam);
        return Unit.INSTANCE;
    }
}

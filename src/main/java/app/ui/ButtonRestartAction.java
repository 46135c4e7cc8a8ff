/*
 * Holds the twelve arguments of one SheetLayouts.HeightLimitedSheet call and replays that call
 * when invoked as a two-argument function of a Composer and an Integer. The constructor only
 * stores values. invoke reads them back and forwards them in the same order, with the Composer
 * cast from the first argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.p_2;

public final class ButtonRestartAction
        implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;
    public final float radius;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final int flags;
    public final boolean selected;
    public final p_2 content;
    public final int changed;
    public final int extraFlags;

    public ButtonRestartAction(boolean enabled, Function0 onClick, float elevation, float radius, Shape shape, long containerColor, long contentColor, int flags, boolean selected, p_2 content, int changed, int extraFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.radius = radius;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.flags = flags;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        Function0 onClick = this.onClick;
        float elevation = this.elevation;
        // The mask is the stored changed field with its lowest bit forced on, passed through
        // y_2.t. The Integer second argument is unboxed, so a non-Integer throws
        // ClassCastException, but its value is not forwarded. extraFlags goes through untouched.
        SheetLayouts.HeightLimitedSheet(enabled, onClick, (float) elevation, (float) radius, shape, (long) containerColor, (long) contentColor, (int) flags, selected, content, (Composer) composer, y_2.t(this.changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}

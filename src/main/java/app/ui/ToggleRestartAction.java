/*
 * Stores the eleven arguments of one SheetLayouts.WidthLimitedSheet call and replays it when
 * invoked with a Composer, returning Unit. Unlike ButtonRestartAction, it carries one color and a
 * border color and no radius.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.p_2;

public final class ToggleRestartAction
        implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;
    public final long color;
    public final Shape shape;
    public final long borderColor;
    public final int flags;
    public final boolean selected;
    public final p_2 content;
    public final int changed;
    public final int extraFlags;

    public ToggleRestartAction(boolean enabled, Function0 onClick, float elevation, long color, Shape shape, long borderColor, int flags, boolean selected, p_2 content, int changed, int extraFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.color = color;
        this.shape = shape;
        this.borderColor = borderColor;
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
        // The mask is this.changed with its lowest bit forced on, passed through y_2.t. flags and
        // extraFlags are forwarded as separate arguments, and the Integer second argument is
        // unboxed but not forwarded.
        SheetLayouts.WidthLimitedSheet(enabled, onClick, (float) elevation, color, shape, borderColor, (int) flags, selected, content, (Composer) composer, y_2.t(this.changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}

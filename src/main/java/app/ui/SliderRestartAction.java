/*
 * Captures the twelve arguments of one PagerComposablesKt.pager call, including the value and its
 * change and finish callbacks, and replays that call when invoked with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.p_2;

public final class SliderRestartAction
        implements Function2 {

    /**
     * flags is the first positional argument of pager and is separate from changed, which only
     * feeds the mask.
     */
    public final int flags;
    public final Float value;
    public final float fraction;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean active;
    public final Modifier modifier;
    public final Function1 onChange;
    public final Function1 onFinished;
    public final p_2 content;
    public final int changed;
    public final int extraFlags;

    public SliderRestartAction(int flags, Float value, float fraction, boolean enabled, boolean readOnly, boolean active, Modifier modifier, Function1 onChange, Function1 onFinished, p_2 content, int changed, int extraFlags) {
        this.flags = flags;
        this.value = value;
        this.fraction = fraction;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.active = active;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The mask is the stored changed value with its lowest bit forced on, passed through
        // y_2.t. extraFlags goes through untouched, and the Integer second argument is only
        // unboxed.
        PagerComposablesKt.pager(flags, value, fraction, enabled, readOnly, active, modifier, onChange, onFinished, content, (Composer) composer, y_2.t(this.changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}

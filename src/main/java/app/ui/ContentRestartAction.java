/*
 * Captures the arguments of one OrderDetailFetch.Content call and replays it when invoked with a
 * Composer and an Integer, returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.p_2;

public final class ContentRestartAction
        implements Function2 {

    public final p_2 start;
    public final p_2 end;
    public final Function0 onSelect;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final float width;
    public final float height;
    public final int count;
    public final int flags;
    public final int extraFlags;

    public ContentRestartAction(p_2 start, p_2 end, Function0 onSelect, boolean enabled, Function0 onLongClick, float width, float height, int count, int flags, int extraFlags) {
        this.start = start;
        this.end = end;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.count = count;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Here the stored flags field supplies the mask: its lowest bit is forced on before y_2.t,
        // while count and extraFlags are forwarded unchanged. The Integer second argument is only
        // unboxed, and its value is not passed on.
        OrderDetailFetch.Content(start, end, onSelect, enabled, onLongClick, width, height, count, (Composer) composer, y_2.t(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}

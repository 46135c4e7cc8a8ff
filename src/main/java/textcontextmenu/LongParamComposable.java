/*
 * Two-argument callback taking a Composer and an Integer that renders one menu item again through
 * ContextMenuPopups.renderItem. It passes the stored index, time value and flags, and both kind
 * values do the same.
 */
package textcontextmenu;

import androidx.compose.runtime.Composer;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongParamComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final int index;
    public final long timeMillis;

    /**
     * The argument order is index, flags, kind, time, which differs from the field order.
     */
    public LongParamComposable(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.index = i;
        this.timeMillis = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Setting bit 0 before updateChangedFlags turns stored flags of 0 into 1.
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                ContextMenuPopups.renderItem(this.index, this.timeMillis, composer, t);
                return Unit.INSTANCE;
            }
            default: {
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                ContextMenuPopups.renderItem(this.index, this.timeMillis, composer, t);
                return Unit.INSTANCE;
            }
        }
    }
}

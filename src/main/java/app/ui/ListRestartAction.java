/*
 * Replays one PagerComposablesKt.timedList call with the list, spacing, enabled flag, modifier and
 * p_2 value captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.y_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.p_2;

public final class ListRestartAction
        implements Function2 {

    public final List items;
    public final long spacing;
    public final boolean enabled;
    public final Modifier modifier;
    public final p_2 pagerState;

    /**
     * The flags argument is not stored. invoke always passes the constant 221185 through y_2.t, so
     * the mask does not depend on how this object was built.
     */
    public ListRestartAction(List items, long spacing, boolean enabled, Modifier modifier, p_2 pagerState, int flags) {
        this.items = items;
        this.spacing = spacing;
        this.enabled = enabled;
        this.modifier = modifier;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        PagerComposablesKt.timedList(items, spacing, enabled, modifier, pagerState, (Composer) composer, y_2.t(221185));
        return Unit.INSTANCE;
    }
}

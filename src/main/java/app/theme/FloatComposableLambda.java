/*
 * Wraps a stored spacing as a Kotlin two-argument function whose typed invoke forwards the spacing
 * and adjusted change flags to HiltViewModelHelper.spacedContent.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import hilt.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class FloatComposableLambda implements Function2 {
    public final float spacing;
    public final int $$changed;

    public FloatComposableLambda(float spacing, int changed) {
        this.spacing = spacing;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs bit 0 into the stored flags before updating them, so a stored 4 becomes 5; the
        // incoming int is ignored.
        HiltViewModelHelper.spacedContent(spacing, composer, ComposeUtils.updateChangedFlags($$changed | 1));
    }
}

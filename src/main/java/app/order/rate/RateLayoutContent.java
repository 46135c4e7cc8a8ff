/*
 * Captures every argument of a StarRatingBar call, so that invoking it with a Composer repeats
 * that call with the same values.
 */
package app.order.rate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RateLayoutContent implements Function2 {
    public final Modifier $modifier;
    public final int $rate;
    public final int $starCount;
    public final float $starSize;
    public final float $starSpacing;
    public final boolean $enabled;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final Function1 $onCheckedChange;
    /**
     * The caller's change flags; invoke sets bit 1 in them and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $changed;
    /**
     * Passed to StarRatingBar unchanged as its last argument.
     */
    public final int $default;

    public RateLayoutContent(Modifier modifier, int i, int i2, float f, float f2, boolean z, Function2 function2, Function2 function22, Function1 function1, int i3, int i4) {
        this.$modifier = modifier;
        this.$rate = i;
        this.$starCount = i2;
        this.$starSize = f;
        this.$starSpacing = f2;
        this.$enabled = z;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$onCheckedChange = function1;
        this.$changed = i3;
        this.$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null, and the Composer comes from obj.
        // Arguments keep the constructor order, so i is the rate, i2 the star count, f the size
        // and f2 the spacing.
        StarRatingComposablesKt.StarRatingBar(this.$modifier, this.$rate, this.$starCount, this.$starSize, this.$starSpacing, this.$enabled,
                this.$leadingContent, this.$trailingContent, this.$onCheckedChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

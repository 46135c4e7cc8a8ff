/*
 * Column content lambda that builds a gradient background from two translucent versions of one
 * colour and, when rounded is set, chains a RenderEffectSpec modifier after it before handing the
 * combined modifier to a layout call. The body runs only when Compose reports it cannot skip;
 * otherwise the group is skipped and earlier output stays.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import brushes.BrushFactory;
import effects.RenderEffectSpec;
import graphics.ColorPalette;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class GradientColumnContent implements Function3 {
    public final long color;
    public final boolean rounded;

    public GradientColumnContent(long j, boolean z) {
        this.color = j;
        this.rounded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // Mask 17 keeps bits 0 and 4; the first argument is false only when the masked flags equal
        // 16, which lets the composer skip.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier modifier = Modifier.Companion;
            FillElement fillElement = androidx.compose.foundation.layout.h2.c;
            modifier.getClass();
            // Gradient from 20% to 10% of the given color
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(fillElement, BrushFactory.gradient(CollectionsKt.listOf(new ColorPalette[]{new ColorPalette(ColorPalette.withAlpha(0.2f, this.color)), new ColorPalette(ColorPalette.withAlpha(0.1f, this.color))})), null, 6);
            if (this.rounded) {
                // 20 is used for both of the first two RenderEffectSpec values; the comparisons
                // below only set z and do not change what is passed.
                float f = 20;
                boolean z = true;
                if (Float.compare(f, (float) 0) <= 0) {
                    z = false;
                }
                if (z) {
                    Float.compare(f, (float) 0);
                }
                // The effect wraps the bare Modifier.Companion, not the background, so the
                // background comes first and the effect is chained after it by then.
                modifier = androidx.compose.ui.graphics.a_2.a(modifier, new RenderEffectSpec(f, f, 0, true));
            }
            // With rounded false, modifier is still Modifier.Companion, so then adds nothing and
            // only the gradient background is passed on.
            androidx.compose.foundation.layout.n_2.a(backgroundModifier.then(modifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

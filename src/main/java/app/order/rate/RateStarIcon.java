package app.order.rate;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import imageicon.ImageIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.PainterResources;

/**
 * Draws one star at starSize. Id 0 uses the selected drawable and any other id uses the normal
 * one.
 */
public final class RateStarIcon implements Function2 {
    public final int iconId;
    public final float starSize;

    public RateStarIcon(float f, int i) {
        this.iconId = i;
        this.starSize = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.iconId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The body runs unless the low two changed bits equal 2 and bit 0 is clear.
                    // For example, intValue 2 gives (2 & 3) == 2 and can skip, while 3 gives 3 and
                    // runs. Otherwise the group is skipped and the previous star stays.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ImageIcon.image(PainterResources.painter(com.valdevel.R.drawable.order_rate_selected, composer, 0), null,
                                h2.l(Modifier.Companion, this.starSize), null, null, 0.0F, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ImageIcon.image(PainterResources.painter(com.valdevel.R.drawable.order_rate_normal, composer, 0), null,
                                h2.l(Modifier.Companion, this.starSize), null, null, 0.0F, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

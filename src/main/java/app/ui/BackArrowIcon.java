/*
 * Composable body that draws the back_arrow drawable through IconComposable.icon, tinted with the
 * color given at construction, and skips the draw when the composer reports nothing to redo.
 */
package app.ui;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.material.IconComposable;
import app.resources.PainterResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackArrowIcon implements Function2 {
    public final long tintColor;

    public BackArrowIcon(long tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The low two bits of the changed mask equal 2 only when the inputs are known to be
        // unchanged; unless bit 1 forces execution, the earlier output is then kept by
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            IconComposable.icon(PainterResources.painterResource(com.valdevel.R.drawable.back_arrow, composer, 0), null, h2.l(Modifier.Companion, 15), this.tintColor, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

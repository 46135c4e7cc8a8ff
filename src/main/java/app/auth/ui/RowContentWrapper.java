/*
 * Holds the arguments of one SettingsCard call so that Compose can call it again as a Function2 of
 * Composer and flags; invoke ignores the flags it is given and renders the card with the saved
 * ones.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContentWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function2 $content;
    public final boolean $enabled;
    public final String $text;

    public RowContentWrapper(String str, boolean z, Function2 function2, int i, int i2) {
        this.$text = str;
        this.$enabled = z;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0 of the saved flags, and updateChangedFlags adjusts them before
        // they are passed on.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SettingsComposablesKt.SettingsCard(this.$text, this.$enabled, this.$content, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}

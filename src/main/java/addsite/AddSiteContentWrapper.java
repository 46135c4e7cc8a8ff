/*
 * Wraps one text and Modifier pair as a two-argument Compose content function, so the same holder
 * can draw a selector field, a mall section or the no-coupon content, depending on the type fixed
 * at construction. invoke casts its first argument to the Composer, builds fresh changed flags and
 * calls the chosen composable with the stored text and modifier.
 */
package addsite;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.coupon3.NoCouponScreen;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import site.search.ui.MallSection;

public final class AddSiteContentWrapper implements Function2 {
    public final int type;
    public final String text;
    public final Modifier modifier;

    public AddSiteContentWrapper(String text, Modifier modifier, int changedFlags, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                SelectorField.Content(this.text, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this branch builds its flags from 55 rather than 1, so the flags it passes
                // differ from those of the other two branches.
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(55);
                MallSection.Content(this.text, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
                NoCouponScreen.NoCouponContent(this.text, this.modifier, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

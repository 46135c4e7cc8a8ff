/*
 * Draws a clickable surface inside a padded, filled area, as a composable lambda that takes
 * padding values, the Composer and a changed-flags int. The variant fixed at construction picks
 * which AppSettings click handler, 0 or 1, is built for the shared MallExpressVM. The two branches
 * are otherwise identical, so a layout change must be made in both. Each call first works out
 * whether the padding changed and may skip, then builds the modifier chain, then reuses or creates
 * the remembered handler.
 */
package app.mall.ui2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k;

import app.action.ClickableSurfaceKt;
import app.graphics.BorderStyle;
import app.runtime.ComposerConstants;
import app.theme.HexColors;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExpressPaddingContent implements Function3 {
    /**
     * Any value other than 0 takes the default branch, which builds AppSettings with variant 1.
     */
    public final int variant;
    public final MallExpressVM viewModel;

    public ExpressPaddingContent(MallExpressVM mallExpressVM, int i) {
        this.variant = i;
        this.viewModel = mallExpressVM;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        MallExpressVM mallExpressVM = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Throws NullPointerException on null padding before any composition work, so the
                // later padding reads never see null.
                paddingValues.getClass();
                // Bits 1 and 2 (mask 6) say whether the caller already knows if the padding
                // changed. When both are clear, the composer compares the padding with its last
                // value and sets 4 if it changed or 2 if not; for example, flags 0 with the same
                // padding become 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Skipping is offered only when the masked bits equal exactly 18. Flags 2 give 2 &
                // 19 = 2, so shouldExecute is asked to run. Incoming 18 skips the comparison above
                // and offers the skip. When shouldExecute declines, skipToGroupEnd reuses what was
                // emitted before.
                if (!composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                k companion = Modifier.Companion;
                FillElement fillElement = h2.c;
                companion.then(fillElement);
                // The padding is applied to the fill element first, then a_2.b with the colour and
                // the default shape, then j_2.r with 12 and 10; the order of this chain is the
                // order in which the modifiers are applied.
                Modifier modifierPaddingFrom = j_2.r(a_2.b(j_2.p(fillElement, paddingValues), HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.defaultShape), 12, 10);
                boolean changedInstance = composer.changedInstance(mallExpressVM);
                Object objRememberedValue = composer.rememberedValue();
                // The click handler is cached in the composition slot so that recompositions reuse
                // one instance. It is rebuilt only when a different view-model instance arrives or
                // the slot is still empty.
                if (changedInstance || objRememberedValue == ComposerConstants.EMPTY) {
                    objRememberedValue = new AppSettings(mallExpressVM, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The remembered value is cast to Function1, so AppSettings must implement it or
                // this call throws ClassCastException.
                ClickableSurfaceKt.ClickableSurface(modifierPaddingFrom, null, null, null, null, null, false, null, (Function1) objRememberedValue, composer, 0, 510);
                return unit;
            default:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                paddingValues2.getClass();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(paddingValues2) ? 4 : 2;
                }
                if (!composer2.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                k companion2 = Modifier.Companion;
                FillElement fillElement2 = h2.c;
                companion2.then(fillElement2);
                Modifier modifierPaddingFrom2 = j_2.r(a_2.b(j_2.p(fillElement2, paddingValues2), HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.defaultShape), 12, 10);
                boolean changedInstance2 = composer2.changedInstance(mallExpressVM);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (changedInstance2 || objRememberedValue2 == ComposerConstants.EMPTY) {
                    // Same as the first branch, except that the handler is AppSettings variant 1.
                    objRememberedValue2 = new AppSettings(mallExpressVM, 1);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                ClickableSurfaceKt.ClickableSurface(modifierPaddingFrom2, null, null, null, null, null, false, null, (Function1) objRememberedValue2, composer2, 0, 510);
                return unit;
        }
    }
}

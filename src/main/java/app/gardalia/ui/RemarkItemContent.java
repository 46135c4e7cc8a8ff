/*
 * Renders one row of a lazy list of remarks. It is called with the item scope, the item index, the
 * composer and change flags. It reads the remark at that index from the captured list, then emits
 * a button styled from the current theme and the remark's checked state, with a remark-specific
 * label. The button's click action, remembered per view model and remark, tells the view model to
 * change the selection to that remark.
 */
package app.gardalia.ui;

import app.action.ScopeCallback;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.t1_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;
import com.valdevel.model.HomeModel.HomeModel.RemarkModel;

import d1.ComposerConstants;
import h0.ClickableShapeFactory;
import h0.PaddingValues2;
import l1.ComposableLambdaFactory;
import z0.ButtonStyle;
import z0.ThemeProvider;
import z0.i1_2;

import app.theme.HexColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RemarkItemContent implements Function4 {
    public final List remarks;
    public final HugeVM viewModel;

    public RemarkItemContent(List list, HugeVM hugeVM) {
        this.remarks = list;
        this.viewModel = hugeVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i2;
        // When the caller has not already given the scope's change bits, they are computed: 4 if
        // the scope changed, 2 if not. The index gets 32 or 16 the same way.
        if ((intValue2 & 6) == 0) {
            i2 = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Example: with caller flags 128 and an unchanged scope and index, i2 is 128 | 2 | 16 =
        // 146, so the test passes false and the composer may skip. With caller flags 0, i2 is 18
        // and the row always composes.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // An index outside the list's bounds makes get throw IndexOutOfBoundsException.
            RemarkModel remarkModel = (RemarkModel) this.remarks.get(intValue);
            composer.startReplaceGroup(-1249112121);
            float f = 0;
            t1_2 contentPadding = new t1_2(f, f, f, f);
            PaddingValues2 paddingValues2 = ClickableShapeFactory.create(5);
            ButtonStyle buttonStyle = ButtonStyle.of(ThemeProvider.currentTheme(composer),
                    HexColors.hexColorWithAlpha(remarkModel.getChecked() ? "" : "", 1.0F), 0L, 14);
            Modifier modifier = h2.g(Modifier.Companion, 22);
            HugeVM hugeVM = this.viewModel;
            // The non-short-circuit | makes both changed calls run every time. Each call takes a
            // slot, so skipping the second would shift the slots that follow.
            boolean zChangedInstance = composer.changedInstance(hugeVM) | composer.changed(remarkModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == ComposerConstants.EMPTY) {
                // Rebuilt whenever the view model instance or the remark changes, so a click
                // always acts on the remark currently shown in this row.
                objRememberedValue = new SelectRemarkAction(hugeVM, remarkModel);
                composer.updateRememberedValue(objRememberedValue);
            }
            i1_2.a((Function0) objRememberedValue, modifier, false, paddingValues2, buttonStyle, null, null, contentPadding,
                    ComposableLambdaFactory.composableLambda(1747020648, true, new ScopeCallback(8, remarkModel), composer),
                    composer, 817889328, 356);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

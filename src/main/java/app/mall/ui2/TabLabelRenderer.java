/*
 * Draws one tab label for a pager's tabs, as a composable lambda given the tab index, the Composer
 * and changed flags. The label text is looked up by index in the shared list. The shared
 * PagerState's current page decides the colour argument and whether the emphasized or regular font
 * is used. Variant 0 draws at 13 sp, while variant 1 and any other value draw at 16 sp; the code
 * is otherwise identical in all three branches.
 */
package app.mall.ui2;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.coroutine3.PagerState;
import app.font.FontDefaults;
import app.material.TextKt;
import app.text.DefaultSpanStyle;
import app.text.TextStyle;
import app.textstyle.TextAlignHolder;
import app.theme.HexColors;
import app.units.SpUnits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabLabelRenderer implements Function3 {
    public final int variant;
    /**
     * Indexed by the tab index passed to invoke; any index a caller passes must be below the
     * list's size, or list.get throws IndexOutOfBoundsException.
     */
    public final List labels;
    public final PagerState pagerState;

    public TabLabelRenderer(List list, PagerState pagerState, int i) {
        this.variant = i;
        this.labels = list;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        PagerState pagerState = this.pagerState;
        List list = this.labels;
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                Composer composer = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // When the caller's flags leave bits 1 and 2 clear, the composer compares the
                // index with its last value and sets 4 if it changed or 2 if not; the same tab
                // index passed again gives 2.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 4 : 2;
                }
                // Skipping is offered only when the masked flags equal exactly 18. The list and
                // the current page are read only after this check, so a skipped label costs no
                // lookups.
                if (!composer.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String str = (String) list.get(iIntValue);
                // The page comparison picks between the two colour arguments, and a second,
                // identical comparison below picks the font, so selection drives both the colour
                // and the weight.
                long color = HexColors.hexColorWithAlpha(pagerState.getCurrentPage() == iIntValue ? "" : "", 1.0f);
                long fontSize = SpUnits.sp(13);
                FontDefaults fontDefaults = pagerState.getCurrentPage() == iIntValue ? FontDefaults.emphasized : FontDefaults.regular;
                // The modifier, alignment holder, text style and the trailing flag numbers are the
                // same in every branch, so only the size differs between variants.
                TextKt.Text(str, h2.e(Modifier.Companion, 1.0f), color, fontSize, fontDefaults, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, 0L, 0, 0L, new DefaultSpanStyle(), 16252927), composer, 24624, 0, 129960);
                return Unit.INSTANCE;
            case 1:
                int iIntValue3 = ((Integer) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 4 : 2;
                }
                if (!composer2.shouldExecute((iIntValue4 & 19) != 18, iIntValue4 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String str2 = (String) list.get(iIntValue3);
                long color2 = HexColors.hexColorWithAlpha(pagerState.getCurrentPage() == iIntValue3 ? "" : "", 1.0f);
                // Variant 1 differs from variant 0 only in this 16 sp size.
                long fontSize2 = SpUnits.sp(16);
                FontDefaults fontDefaults2 = pagerState.getCurrentPage() == iIntValue3 ? FontDefaults.emphasized : FontDefaults.regular;
                TextKt.Text(str2, h2.e(Modifier.Companion, 1.0f), color2, fontSize2, fontDefaults2, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, 0L, 0, 0L, new DefaultSpanStyle(), 16252927), composer2, 24624, 0, 129960);
                return Unit.INSTANCE;
            default:
                int iIntValue5 = ((Integer) obj).intValue();
                Composer composer3 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(iIntValue5) ? 4 : 2;
                }
                if (!composer3.shouldExecute((iIntValue6 & 19) != 18, iIntValue6 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String str3 = (String) list.get(iIntValue5);
                long color3 = HexColors.hexColorWithAlpha(pagerState.getCurrentPage() == iIntValue5 ? "" : "", 1.0f);
                // The default branch is identical to variant 1, so any variant other than 0 or 1
                // also renders at 16 sp.
                long fontSize3 = SpUnits.sp(16);
                FontDefaults fontDefaults3 = pagerState.getCurrentPage() == iIntValue5 ? FontDefaults.emphasized : FontDefaults.regular;
                TextKt.Text(str3, h2.e(Modifier.Companion, 1.0f), color3, fontSize3, fontDefaults3, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, 0L, 0, 0L, new DefaultSpanStyle(), 16252927), composer3, 24624, 0, 129960);
                return Unit.INSTANCE;
        }
    }
}

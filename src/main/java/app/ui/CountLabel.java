/*
 * Renders a picker entry's integer as one text label whose colour and font come from a shared
 * BRPickerStyle, switching between the selected and plain pairs by the Boolean argument. Kotlin's
 * Function4 contract brings the number, the selection flag, the Composer and the caller's changed
 * flags in as Objects. invoke unboxes them, works out whether Compose may skip, and then either
 * draws the text or skips the group. The variant field picks a switch branch, but every branch,
 * checked one by one, produces the same string, colour, font and alignment, so changing the look
 * means editing all five.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.textstyle.TextAlignHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CountLabel implements Function4 {
    /**
     * Read-only source of both colour and font pairs; a null style only fails once a branch that
     * runs its body reads from it, not at construction.
     */
    public final BRPickerStyle styles;
    /**
     * Only selects the switch branch; any value other than 0 to 3 falls into default, which
     * renders identically.
     */
    public final int variant;

    /**
     * Arguments come in as style then variant, unlike the field order; both are stored unchanged.
     */
    public CountLabel(BRPickerStyle bRPickerStyle, int i) {
        this.variant = i;
        this.styles = bRPickerStyle;
    }

    /**
     * Expects exactly (Integer, Boolean, Composer, Integer); a wrong type in any slot throws
     * ClassCastException at the casts, and a null Integer or Boolean throws NullPointerException
     * on unboxing. Always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        int intValue;
        String str;
        long j;
        typography.TextAppearance textStyle;
        int i = this.variant;
        switch (i) {
            case 0:
                intValue = ((Integer) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // Compose changed flags for the number and the selection state
                if ((intValue2 & 6) == 0) {
                    // When the caller left this bit pair empty (value 0 under mask 6), the
                    // composer compares the number with its last recorded value and sets 4 if it
                    // differs or 2 if it is the same.
                    intValue2 |= composer.changed(intValue) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    // Same check for the selection flag in the next bit pair: mask 48, with 32 for
                    // changed and 16 for unchanged.
                    intValue2 |= composer.changed(booleanValue) ? 32 : 16;
                }
                // Trace: both values unchanged gives 2 | 16 = 18; if the caller also set 128 and
                // left bit 0 clear, flags & 147 equals 146 and the composer may skip. A changed
                // value sets 4 or 32 instead of 2 or 16, so the masked result cannot be 146 and
                // the body runs.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // Concatenation gives the same decimal text as String.valueOf in the other
                    // branches, for example -3 becomes "-3".
                    str = intValue + "";
                    BRPickerStyle bRPickerStyle = this.styles;
                    // The selection flag picks the colour here and the font on the next line from
                    // the same style, so a selected entry always gets the selected pair together.
                    long j2 = booleanValue ? bRPickerStyle.selectedTextColor : bRPickerStyle.textColor;
                    typography.TextAppearance textStyle2 = booleanValue ? bRPickerStyle.selectedTextFont : bRPickerStyle.textFont;
                    unit = Unit.INSTANCE;
                    j = j2;
                    textStyle = textStyle2;
                    // Alignment is fixed through TextAlignHolder(3), colour and text style come
                    // from above, and all remaining arguments are the same literals in all five
                    // branches.
                    widgets.Texts.text(str, androidx.compose.animation.b_2.a(Modifier.Companion), j, 0L, null, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
                    break;
                } else {
                    // When skipping, the composer keeps what it emitted last time, so the label
                    // keeps its previous text and colours.
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            // Branches 1 to 3 and default repeat branch 0 step for step; only local names and how
            // the string is built differ.
            case 1:
                intValue = ((Integer) obj).intValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(intValue) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(booleanValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue3 & 147) != 146, intValue3 & 1)) {
                    str = String.valueOf(intValue);
                    BRPickerStyle bRPickerStyle2 = this.styles;
                    long j3 = booleanValue2 ? bRPickerStyle2.selectedTextColor : bRPickerStyle2.textColor;
                    typography.TextAppearance textStyle3 = booleanValue2 ? bRPickerStyle2.selectedTextFont : bRPickerStyle2.textFont;
                    unit = Unit.INSTANCE;
                    j = j3;
                    textStyle = textStyle3;
                    widgets.Texts.text(str, androidx.compose.animation.b_2.a(Modifier.Companion), j, 0L, null, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 130040);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 2:
                intValue = ((Integer) obj).intValue();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(intValue) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(booleanValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    str = String.valueOf(intValue);
                    BRPickerStyle bRPickerStyle3 = this.styles;
                    long j4 = booleanValue3 ? bRPickerStyle3.selectedTextColor : bRPickerStyle3.textColor;
                    textStyle = booleanValue3 ? bRPickerStyle3.selectedTextFont : bRPickerStyle3.textFont;
                    unit = Unit.INSTANCE;
                    j = j4;
                    widgets.Texts.text(str, androidx.compose.animation.b_2.a(Modifier.Companion), j, 0L, null, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 130040);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            // Here colour and font are picked before the string is built; the order does not
            // change the output because nothing in between reads str.
            case 3:
                intValue = ((Integer) obj).intValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Composer composer4 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer4.changed(intValue) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer4.changed(booleanValue4) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    BRPickerStyle bRPickerStyle4 = this.styles;
                    long j5 = booleanValue4 ? bRPickerStyle4.selectedTextColor : bRPickerStyle4.textColor;
                    typography.TextAppearance textStyle4 = booleanValue4 ? bRPickerStyle4.selectedTextFont : bRPickerStyle4.textFont;
                    unit = Unit.INSTANCE;
                    j = j5;
                    textStyle = textStyle4;
                    str = intValue + "";
                    widgets.Texts.text(str, androidx.compose.animation.b_2.a(Modifier.Companion), j, 0L, null, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 130040);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            default:
                intValue = ((Integer) obj).intValue();
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(intValue) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer5.changed(booleanValue5) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    BRPickerStyle bRPickerStyle5 = this.styles;
                    long j6 = booleanValue5 ? bRPickerStyle5.selectedTextColor : bRPickerStyle5.textColor;
                    textStyle = booleanValue5 ? bRPickerStyle5.selectedTextFont : bRPickerStyle5.textFont;
                    unit = Unit.INSTANCE;
                    j = j6;
                    str = intValue + "";
                    widgets.Texts.text(str, androidx.compose.animation.b_2.a(Modifier.Companion), j, 0L, null, 0L, null, new TextAlignHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer5, 0, 0, 130040);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
        }
        // Every path assigns unit before its break, so this return always has a value.
        return unit;
    }
}

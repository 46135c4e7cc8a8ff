/*
 * Text content for rows and a badge box, with variant picking which label to draw from one stored
 * integer. Four branches draw text directly in a RowScope at sizes from 10 to 16 sp. Branch 1
 * draws a red badge in a BoxScope whose content is a new RowTextContent in branch 0 with the same
 * value, so the badge shows the capped count. Every branch does its work only when Compose cannot
 * skip, and returns Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.font.FontDefaults;
import app.theme.HexColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowTextContent implements Function3 {
    public final int variant;
    /**
     * Read by every branch: shown as a count in branches 0, 1 and 3, and only compared with 0 and
     * 1 in the others.
     */
    public final int value;

    public RowTextContent(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        int intValue;
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Mask 17 keeps bits 0 and 4; the body may be skipped only when the masked flags
                // equal 16, and the same test guards every branch.
                if (composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    int i = this.value;
                    // Values up to 99 are shown as digits, e.g. 7 shows 7 and -2 shows -2;
                    // anything above 99, such as 100 or 250, shows the fixed literal instead.
                    widgets.Texts.text(i > 99 ? "" : String.valueOf(i), null, graphics.ColorPalette.WHITE, units.SpUnits.sp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue1 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer2.shouldExecute((intValue1 & 17) != 16, intValue1 & 1)) {
                    // The badge content is this same lambda in its first variant
                    widgets.Badges.badge(null, graphics.ColorPalette.RED, 0L, lambdas.ComposableLambdaFactory.create(-192050556, true, new RowTextContent(this.value, 0), composer2), composer2, 3120);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    intValue = this.value;
                    // The nested ternary chooses among three literals: one for 0, one for 1 and
                    // one for every other value.
                    String str = intValue != 0 ? intValue != 1 ? "" : "" : "";
                    long J = units.SpUnits.sp(12);
                    long hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0f);
                    // A fresh TextAppearance is built on each run of this branch and passed as the
                    // text style, alongside the explicit colour and 12 sp size.
                    typography.TextAppearance textStyle = new typography.TextAppearance(0L, 0L, null, 0L, 0, 0L, new typography.DefaultSpanStyle(), 16252927);
                    widgets.Texts.text(str, null, hexColorWithAlpha, J, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 24576, 0, 131050);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    intValue = this.value;
                    // Values above 0 get the hex colour while 0 and negatives get white; the text
                    // is built from the stored value and two literals, at 14 sp.
                    widgets.Texts.text(kotlin.collections.unsigned.a_2.l(intValue, "", ""), null, intValue > 0 ? HexColors.hexColorWithAlpha("", 1.0f) : graphics.ColorPalette.WHITE, units.SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262122);
                } else {
                    composer4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Only 0 is singled out; any other value, negatives included, takes the second
                    // literal, drawn at 16 sp with FontDefaults.EMPHASIS.
                    String str2 = this.value == 0 ? "" : "";
                    long J2 = units.SpUnits.sp(16);
                    widgets.Texts.text(str2, null, HexColors.hexColorWithAlpha("", 1.0f), J2, FontDefaults.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597440, 0, 262058);
                } else {
                    composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

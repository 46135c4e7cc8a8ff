/*
 * Stores the text, modifier, style, color, two Dp values and background of one TitledPanel.Section
 * call so invoke can repeat it with the Composer from p1.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final float startDp;
    public final float endDp;
    public final long background;
    public final int changed;
    public final int extraChanged;

    public TextFieldLambda(String str, Modifier modifier, TextStyle textStyle, long color, float startDp, float endDp, long background, int changed, int extraChanged) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.color = color;
        this.startDp = startDp;
        this.endDp = endDp;
        this.background = background;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only changed has bit 1 ORed in and goes through updateChangedFlags; extraChanged is
        // passed through unchanged as the last argument.
        TitledPanel.Section(this.text, this.modifier, this.style, this.color, this.startDp, this.endDp, this.background, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
        return Unit.INSTANCE;
    }
}

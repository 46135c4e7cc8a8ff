/*
 * Stores the arguments of one Highlight call and repeats that call when the restart scope
 * registered by Highlight invokes it with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z2.k0_2;

public final class HighlightRestartAction
        implements Function2 {

    public final String text;
    public final String highlight;
    public final Modifier modifier;
    public final k0_2 leftStyle;
    public final k0_2 rightStyle;
    /**
     * mode is 0 when this is registered from Highlight's empty-highlight return and 1 when it
     * comes from the common tail. Both switch branches make the same call.
     */
    public final int mode;

    /**
     * The flags argument is not kept. Each replay passes y_2.t(1) as the mask instead.
     */
    public HighlightRestartAction(String text, String highlight, Modifier modifier, k0_2 leftStyle, k0_2 rightStyle, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.highlight = highlight;
        this.modifier = modifier;
        this.leftStyle = leftStyle;
        this.rightStyle = rightStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                ((Integer) changed).intValue();
                HighlightKt.Highlight(text, highlight, modifier, leftStyle, rightStyle, (Composer) composer, y_2.t(1));
                return Unit.INSTANCE;
            }
        }
        ((Integer) changed).intValue();
        HighlightKt.Highlight(text, highlight, modifier, leftStyle, rightStyle, (Composer) composer, y_2.t(1));
        return Unit.INSTANCE;
    }
}

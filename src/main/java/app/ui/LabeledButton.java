/*
 * Captures the arguments of LabeledButton2.drawLabeled and, when invoked with a Composer and a
 * changed mask, calls it again with the same text, click handler, modifier and three colors. Its
 * (Composer, Integer) to Unit shape is the one a restart scope's updateScope accepts.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButton implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long contentColor;
    /**
     * The three long colors are passed by position as content, disabled and border, so this order
     * must match drawLabeled's parameters.
     */
    public final long disabledColor;
    public final long borderColor;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledButton(String text, Function0 onClick, Modifier modifier, long contentColor, long disabledColor, long borderColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's mask is only null-checked; the stored changedFlags get bit 1 forced on, and
        // defaultFlags is forwarded as captured.
        LabeledButton2.drawLabeled(this.text, this.onClick, this.modifier, this.contentColor, this.disabledColor, this.borderColor, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments for ModifierHelper.ContextMenuContent so the call can be replayed later
 * as a Function2 of (composer, changed). invoke ignores the incoming changed value and rebuilds
 * the flags from the captured paddingStart.
 */
package contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import composition.ComposeUtils;

import helpers.ModifierHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableBlock;

public final class ContextMenuContentWrapper implements Function2 {
    public final long backgroundColor;
    public final ComposableBlock content;
    public final long contentColor;
    public final float elevation;
    public final Modifier modifier;
    /**
     * Despite its name, this value is used only as change flags: it is ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int paddingStart;
    /**
     * Passed unchanged as the final argument of ContextMenuContent, after the composer and the
     * flags.
     */
    public final int paddingEnd;
    public final Shape shape;

    public ContextMenuContentWrapper(Modifier modifier, Shape shape, long backgroundColor, long contentColor, float elevation, ComposableBlock content, int paddingStart, int paddingEnd) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 always sets the lowest bit, so a captured 6 becomes 7 before
        // updateChangedFlags sees it.
        int flags = ComposeUtils.updateChangedFlags(this.paddingStart | 1);
        ModifierHelper.ContextMenuContent(this.modifier, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.content, composer, flags, this.paddingEnd);
        return Unit.INSTANCE;
    }
}

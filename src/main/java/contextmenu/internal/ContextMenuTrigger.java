/*
 * Captures every argument of ModifierHelper.ContextMenuTriggerContent, including the click
 * callback, enabled state and interaction source, so the trigger can be replayed as a Function2 of
 * (composer, changed). The changed argument passed to invoke is not read; the flags are rebuilt
 * from the captured paddingStart.
 */
package contextmenu.internal;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import composition.ComposeUtils;

import helpers.ModifierHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableBlock;

public final class ContextMenuTrigger implements Function2 {
    public final long backgroundColor;
    public final ComposableBlock content;
    public final long contentColor;
    public final float elevation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Used as change flags, not as padding: on each invoke it is ORed with 1 and run through
     * updateChangedFlags.
     */
    public final int paddingStart;
    /**
     * Forwarded as the last argument of ContextMenuTriggerContent.
     */
    public final int paddingEnd;
    public final Shape shape;

    public ContextMenuTrigger(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long backgroundColor, long contentColor, float elevation, MutableInteractionSource mutableInteractionSource, ComposableBlock content, int paddingStart, int paddingEnd) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        // The same MutableInteractionSource instance is passed on every invoke, so whatever the
        // content records into it is shared across calls.
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ComposeUtils.updateChangedFlags(this.paddingStart | 1);
        ModifierHelper.ContextMenuTriggerContent(this.onClick, this.modifier, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.interactionSource, this.content, composer, flags, this.paddingEnd);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the sixteen arguments of ContextMenuLayout.layout and replays them as a Function2 of
 * (composer, changed), forwarding them in the layout's own parameter order. Unlike the other
 * wrappers, its flags come from a fixed constant. Neither the constructor's changed argument nor
 * invoke's changedArg affects the call.
 */
package contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import composition.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableBlock;

public final class ContextMenuWrapper implements Function2 {
    public final long backgroundColor;
    public final Shape backgroundShape;
    public final long borderColor;
    /**
     * Stored as a long, unlike the float elevation, and passed through untouched.
     */
    public final long borderWidth;
    public final ComposableBlock content;
    public final long contentColor;
    public final int contentMode;
    public final long disabledColor;
    public final float elevation;
    public final Function3 footerContent;
    public final Function2 headerContent;
    public final ComposableBlock interactionContent;
    public final Function2 itemsContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContextMenuState state;

    /**
     * The parameter order matches the layout call, so renaming or reordering parameters here must
     * be mirrored in invoke. The three colors after contentColor are all plain longs, so a swap
     * would still compile.
     */
    public ContextMenuWrapper(Modifier modifier, ContextMenuState contextMenuState, Function2 itemsContent, Function2 headerContent, Function3 footerContent, ComposableBlock content, int contentMode, boolean enabled, Shape backgroundShape, float elevation, long backgroundColor, long contentColor, long disabledColor, long borderColor, long borderWidth, ComposableBlock interactionContent, int changed) {
        this.modifier = modifier;
        this.state = contextMenuState;
        this.itemsContent = itemsContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.content = content;
        this.contentMode = contentMode;
        this.enabled = enabled;
        this.backgroundShape = backgroundShape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.interactionContent = interactionContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The same constant goes through updateChangedFlags on every call, so the layout always
        // receives identical flags whatever the caller reported.
        int flags = ComposeUtils.updateChangedFlags(196609);
        ContextMenuLayout.layout(this.modifier, this.state, this.itemsContent, this.headerContent, this.footerContent, this.content, this.contentMode, this.enabled, this.backgroundShape, this.elevation, this.backgroundColor, this.contentColor, this.disabledColor, this.borderColor, this.borderWidth, this.interactionContent, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one of two composables and, when invoked with a Composer and a changed
 * mask, calls that composable again with them. The kind set by the constructor picks the target: 0
 * for OtpInputKt.OtpInput with two string values and their callbacks, 1 for Divider.render with a
 * click handler, style, shape and content lambda. The Object-typed fields are shared slots used by
 * both layouts and cast back in invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.lambda.ComposableLambda;
import app.material.ContentStyle;
import app.material.Divider;
import app.runtime.ComposeUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualContentComposable implements Function2 {
    public final int kind;
    /**
     * In kind 0 this is the first change callback; in kind 1 it holds the Shape, not the style.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The second string value in kind 0, the ContentStyle in kind 1.
     */
    public final Object third;
    public final Function fourth;
    public final int changedFlags;
    public final int defaultFlags;

    public DualContentComposable(String value, Function1 onValueChange, Modifier modifier, boolean enabled, String secondValue, Function1 onSecondValueChange, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = value;
        this.second = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = secondValue;
        this.fourth = onSecondValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the Divider path; only the two constructors set kind, so it
        // is always 0 or 1.
        switch (this.kind) {
            case 0: {
                String value = (String) this.first;
                Function1 onValueChange = (Function1) this.second;
                String secondValue = (String) this.third;
                Function1 onSecondValueChange = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming mask is only null-checked and then ignored; the stored changedFlags
                // get bit 1 forced on before they are passed, and defaultFlags is forwarded as
                // stored.
                OtpInputKt.OtpInput(value, onValueChange, this.modifier, this.enabled, secondValue, onSecondValueChange, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClick = (Function0) this.first;
                ContentStyle contentStyle = (ContentStyle) this.third;
                Shape shape = (Shape) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Divider.render(onClick, this.modifier, this.enabled, contentStyle, shape, composableLambda, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 puts the shape in second and the style in third, matching the casts in invoke;
     * swapping them would throw ClassCastException there.
     */
    public DualContentComposable(Function0 onClick, Modifier modifier, boolean enabled, ContentStyle contentStyle, Shape shape, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = contentStyle;
        this.second = shape;
        this.fourth = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

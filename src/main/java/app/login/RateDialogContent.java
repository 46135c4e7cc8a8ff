/*
 * Wraps one of two composable calls as a Function2 of Composer and Integer, chosen by which
 * constructor built it. Variant 0 forwards two booleans, an int and four actions to
 * RateDialogHost.showRateDialog. Variant 1 forwards styling arguments to
 * androidx.compose.material3.a_2.b. The shared Object fields hold actions or styling objects
 * depending on the variant, and invoke casts them back.
 */
package app.login;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import colorspec.ColorSpec;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RateDialogContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; invoke treats any value other than 0 as variant 1.
     */
    public final int variant;
    public final Object modifierOrAction;
    public final boolean $enabled;
    public final boolean $toggled;
    public final Object colorsOrAction;
    public final Object interactionOrAction;
    public final Object shapeOrAction;
    /**
     * In variant 1 this holds the caller's change flags; in variant 0 it holds the int passed as
     * the second argument of showRateDialog.
     */
    public final int $changedFlags;

    public RateDialogContent(Modifier modifier, boolean z, boolean z2, ColorSpec colorSpec, InteractionSource interactionSource, Shape shape, int i) {
        this.variant = 1;
        this.modifierOrAction = modifier;
        this.$enabled = z;
        this.$toggled = z2;
        this.colorsOrAction = colorSpec;
        this.interactionOrAction = interactionSource;
        this.shapeOrAction = shape;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.modifierOrAction;
                Function0 function02 = (Function0) this.colorsOrAction;
                Function0 function03 = (Function0) this.interactionOrAction;
                Function0 function04 = (Function0) this.shapeOrAction;
                ((Integer) obj2).getClass();
                // Variant 0 always passes updateChangedFlags(49) as flags, whatever int is stored.
                int t = ComposeUtils.updateChangedFlags(49);
                RateDialogHost.showRateDialog(this.$enabled, this.$changedFlags, this.$toggled, function0, function02, function03, function04, (Composer) obj, t);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Sets bit 1 in the stored flags before passing them on; for example, 6 becomes 7.
                androidx.compose.material3.a_2.b((Modifier) this.modifierOrAction, this.$enabled, this.$toggled, (ColorSpec) this.colorsOrAction,
                        (InteractionSource) this.interactionOrAction, (Shape) this.shapeOrAction, (Composer) obj, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public RateDialogContent(boolean z, int i, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i2) {
        // The fields keep the argument order, so z and z2 reach showRateDialog as its first and
        // third arguments, with i between them.
        this.variant = 0;
        this.$enabled = z;
        this.$changedFlags = i;
        this.$toggled = z2;
        this.modifierOrAction = function0;
        this.colorsOrAction = function02;
        this.interactionOrAction = function03;
        this.shapeOrAction = function04;
    }
}

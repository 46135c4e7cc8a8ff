/*
 * Two-argument callback taking a Composer and an Integer that calls one of five render functions
 * with the stored modifier, content and flags. Kinds 0 to 3 select CoroutineRunner.render,
 * CoroutineRunner.renderSecondary, ContextMenuPopups.renderContainer and ModifierHelper.apply. Any
 * other value, negative ones included, selects ModifierHelper.applySecondary.
 */
package textcontextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composable.ComposableLambda;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.ModifierHelper;

import runners.CoroutineRunner;

public final class ComposableCallAdapter implements Function2 {
    public final int kind;
    /**
     * Flags from the original call. invoke sets bit 0 before converting them, so a stored 6 is
     * passed on as 7.
     */
    public final int changed;
    public final ComposableLambda content;
    public final Modifier modifier;

    public ComposableCallAdapter(Modifier modifier, ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once into a local so the switch below works from a single value.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Every branch computes the flags the same way, so only the callee differs between
                // branches.
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                CoroutineRunner.render(this.modifier, this.content, composer, t);
                return Unit.INSTANCE;
            }
            case 1: {
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                CoroutineRunner.renderSecondary(this.modifier, this.content, composer, t);
                return Unit.INSTANCE;
            }
            case 2: {
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                ContextMenuPopups.renderContainer(this.modifier, this.content, composer, t);
                return Unit.INSTANCE;
            }
            case 3: {
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                ModifierHelper.apply(this.modifier, this.content, composer, t);
                return Unit.INSTANCE;
            }
            default: {
                int t = ComposeUtils.updateChangedFlags(this.changed | 1);
                ModifierHelper.applySecondary(this.modifier, this.content, composer, t);
                return Unit.INSTANCE;
            }
        }
    }
}

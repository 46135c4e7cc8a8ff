/*
 * Captures theme choices and content so that invoking it with a Composer calls
 * AppTheme.ApplyTheme; the generic invoke unboxes its arguments and returns Unit.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class ThemedContentLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicTheme;
    public final ComposableLambda content;

    public ThemedContentLambda(boolean darkTheme, boolean dynamicTheme, ComposableLambda content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicTheme = dynamicTheme;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Uses the constant 385 as flags, ignoring both the incoming int and the constructor's
        // changed argument, which is never stored.
        AppTheme.ApplyTheme(darkTheme, dynamicTheme, content, composer, ComposeUtils.updateChangedFlags(385));
    }
}

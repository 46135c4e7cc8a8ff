/*
 * Composable body whose mode is fixed by the constructor that built it. The one-argument
 * constructor gives variant 0, which draws a labeled button whose click action is a remembered
 * SplashAction over the ListState. The two-argument constructor gives variant 1, which composes
 * LoginScreen.LoginScaffold for the same state. Both are invoked with a Composer and an Integer of
 * change flags.
 */
package app.auth;

import app.support.ListState;
import app.support.SplashAction;

import androidx.compose.runtime.Composer;

import app.ui.LabeledButton2;

import app.runtime.ComposerConstants;
import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProtocolDialogButtons implements Function2 {
    // 0 draws the button, 1 draws the scaffold.
    public final int variant;
    public final ListState state;

    public ProtocolDialogButtons(ListState listState) {
        this.variant = 0;
        this.state = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int changedBits = (Integer) obj2;
                // The first argument is false only when the low two bits equal 2. For example,
                // flags 6 give 6 & 3 = 2 and lead to skipToGroupEnd, while flags 7 give 3.
                if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    ListState listState = this.state;
                    boolean changedInstance = composer.changedInstance(listState);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when a different ListState instance arrives or
                    // nothing has been remembered yet, so recompositions with the same state reuse
                    // one SplashAction.
                    if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new SplashAction(listState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LabeledButton2.drawLabeled("", (Function0) rememberedValue, null, 0L, 0L, 0L, composer, 6, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not used; a fixed value from changedFlags(1)
                // is passed on instead.
                int changed = ComposeUtils.changedFlags(1);
                LoginScreen.LoginScaffold(this.state, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any i yields variant 1; the parameter only selects this overload.
     */
    public ProtocolDialogButtons(ListState listState, int i) {
        this.variant = 1;
        this.state = listState;
    }
}

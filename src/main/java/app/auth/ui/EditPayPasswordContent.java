package app.auth.ui;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM;

import d1.ComposeUtils;
import d1.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import app.action3.ActionHandler;

import app.theme.ThemeColors;

import app.ui.button.ClickableCard;

public final class EditPayPasswordContent implements Function2 {
    public final int kind;
    public final EditPayPasswordVM vm;

    public EditPayPasswordContent(EditPayPasswordVM editPayPasswordVM) {
        this.kind = 0;
        this.vm = editPayPasswordVM;
    }

    // Restart form: re-runs the screen; the int argument is not kept.
    public EditPayPasswordContent(EditPayPasswordVM editPayPasswordVM, int changed) {
        this.kind = 1;
        this.vm = editPayPasswordVM;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EditPayPasswordVM vm = this.vm;
                long color = ThemeColors.colorWithAlpha(vm.canSubmit() ? "" : "", 1.0f);
                Modifier modifier = h2.g(androidx.compose.foundation.layout.j_2.u(androidx.compose.foundation.layout.j_2.l(h2.e(androidx.compose.foundation.layout.j_2.s(Modifier.Companion, 15, 0.0f, 2), 1.0f)), 0.0f, 0.0f, 0.0f, 10, 7), 50);
                boolean changedInstance = composer.changedInstance(vm);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ActionHandler(24, vm);
                    composer.updateRememberedValue(rememberedValue);
                }
                ClickableCard.ClickableCardContent(modifier, color, null, 0L, 0.0f, 5, null, null, null, 0.0f, 0.0f, null, (Function0) rememberedValue, ComposableLambdaFactory.remember(570292174, true, new EditPayPasswordContent2(vm, 1), composer), composer, 196608, 196608, 16348);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUtils.changedFlags(1);
                EditPayPasswordScreen.Content(this.vm, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts zero-argument click callbacks to a ForgetPasswordVM: kind 0 asks for a code, and any
 * other kind tries a password reset.
 */
package app.auth.ui;

import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgetPasswordClickHandler implements Function0 {
    public final int kind;
    public final ForgetPasswordVM vm;

    public ForgetPasswordClickHandler(ForgetPasswordVM forgetPasswordVM, int kind) {
        this.kind = kind;
        this.vm = forgetPasswordVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.vm.sendCode();
                return Unit.INSTANCE;
            default:
                ForgetPasswordVM forgetPasswordVM = this.vm;
                // The reset runs only when canSubmit is true; otherwise the click is ignored and
                // Unit is still returned.
                if (forgetPasswordVM.canSubmit()) {
                    forgetPasswordVM.resetPassword();
                }
                return Unit.INSTANCE;
        }
    }
}

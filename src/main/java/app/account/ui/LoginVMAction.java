/*
 * Exposes LoginVM operations as no-argument Kotlin callbacks, with the constructor integer picking
 * the operation. Case 0 returns the Boolean from getCanLogin; every other case returns Unit.
 * Several cases open or close popups or flip protocol acceptance, and the login case runs only
 * after acceptance.
 */
package app.account.ui;

import com.valdevel.feature.Me.ViewModel.LoginVM;
import com.valdevel.util.MmkvStore;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginVMAction implements Function0 {
    // Selects which login action this instance performs.
    public final int type;
    public final LoginVM loginVM;

    public LoginVMAction(LoginVM vm, int i) {
        type = i;
        loginVM = vm;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return Boolean.valueOf(loginVM.getCanLogin());
            case 3:
                loginVM.setShowPhonePopup(false);
                return Unit.INSTANCE;
            case 4:
                loginVM.setShowProtocolDialog(false);
                return Unit.INSTANCE;
            case 6:
                loginVM.setShowLoginWay(false);
                return Unit.INSTANCE;
            case 1:
                // Flips the stored Boolean; the value is unboxed, so it must not be null. Case 5
                // does the same flip.
                loginVM.getProtocolSelectedStatus().setValue(!((Boolean) loginVM.getProtocolSelectedStatus().getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                // With the protocol unchecked, the protocol dialog opens instead of a login
                // request.
                if (((Boolean) loginVM.getProtocolSelectedStatus().getValue()).booleanValue()) {
                    loginVM.login();
                } else {
                    loginVM.setShowProtocolDialog(true);
                }
                return Unit.INSTANCE;
            // The view model logs out; the stored login goes with the server's answer (ApiErrorHandler 12).
            case 8:
                loginVM.loginOut();
                return Unit.INSTANCE;
            // Any number not listed, negatives included, sends a code.
            default:
                loginVM.sendCode();
                return Unit.INSTANCE;
            case 5:
                loginVM.getProtocolSelectedStatus().setValue(Boolean.valueOf(!((Boolean) loginVM.getProtocolSelectedStatus().getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                loginVM.setShowLoginWay(true);
                return Unit.INSTANCE;
        }
    }
}

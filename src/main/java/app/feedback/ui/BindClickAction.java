/*
 * Wraps a BindVM and an action code as a no-argument callback. Code 0 requests a verification
 * code, and any other code attempts login. Both paths act only when the phone input passes
 * AppUtils.isValidPhone.
 */
package app.feedback.ui;

import com.valdevel.feature.Me.ViewModel.BindVM;
import com.valdevel.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BindClickAction implements Function0 {
    public final int action;
    public final BindVM vm;

    public BindClickAction(BindVM bindVM, int i) {
        this.action = i;
        this.vm = bindVM;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BindVM bindVM = this.vm;
        switch (this.action) {
            case 0:
                // Sending happens only when the countdown reads 0 or -1; any other value, such as
                // 30, returns Unit without calling sendCode.
                if (bindVM.getCountDownTime() == 0 || bindVM.getCountDownTime() == -1) {
                    com.google.gson.Gson gson = AppUtils.gson;
                    if (AppUtils.isValidPhone(bindVM.getPhoneInput())) {
                        bindVM.sendCode();
                    }
                }
                return unit;
            default:
                com.google.gson.Gson gson2 = AppUtils.gson;
                // Login also needs the code input to be exactly six characters, so five digits
                // returns without calling login.
                if (AppUtils.isValidPhone(bindVM.getPhoneInput()) && bindVM.getCodeInout().length() == 6) {
                    bindVM.login();
                }
                return unit;
        }
    }
}

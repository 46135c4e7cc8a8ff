/*
 * Wraps a ReleaseVM operation as a Kotlin no-argument function so a caller holding only a
 * Function0 can trigger it, with the stored id choosing the operation on each invoke.
 */
package app.auth.ui;

import com.valdevel.feature.Me.ViewModel.ReleaseVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    /**
     * Fixed at construction; negative or unexpected ids all take the default branch.
     */
    public final int actionId;
    public final ReleaseVM vm;

    public ReleaseAction(ReleaseVM releaseVM, int i) {
        this.actionId = i;
        this.vm = releaseVM;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        ReleaseVM releaseVM = this.vm;
        // 0 sends the verification code, any other id releases the account
        switch (i) {
            case 0:
                releaseVM.sendCode();
                // Unit.INSTANCE serves as the Function0 result because neither call returns a
                // value.
                return Unit.INSTANCE;
            default:
                releaseVM.releaseAccount();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Routes a ProtocolResult received through a one-argument Kotlin callback into one
 * UserInformationVM setter, chosen by the constructor integer: 0 sets base info, 1 sets identity
 * info, and any other number sets use info. The argument is cast without a check, so another type
 * throws ClassCastException, while null reaches the setter unchanged.
 */
package app.account.ui;

import com.valdevel.feature.Me.ViewModel.UserInformationVM;
import com.valdevel.model.Me.MineModel.ProtocolResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProtocolResultCallback implements Function1 {
    // Selects which part of the user information receives the result.
    public final int type;
    public final UserInformationVM userInformationVM;

    public ProtocolResultCallback(UserInformationVM vm, int i) {
        type = i;
        userInformationVM = vm;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                userInformationVM.setBaseInfo((ProtocolResult) obj);
                return Unit.INSTANCE;
            case 1:
                userInformationVM.setIdentityInfo((ProtocolResult) obj);
                return Unit.INSTANCE;
            default:
                userInformationVM.setUseInfo((ProtocolResult) obj);
                return Unit.INSTANCE;
        }
    }
}

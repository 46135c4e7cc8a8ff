/*
 * Wraps a time-popup view model in a no-argument callback whose kind decides which visibility the
 * popup gets when it is invoked. Kinds 0 and 1 behave identically, and every call returns Unit.
 */
package app.mall.compose;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kinds 0 and 1 hide the time popup, any other kind shows it
public final class MallTalreVioCallback implements Function0 {

    public final int kind;

    public final MallTalreVioVM viewModel;

    public MallTalreVioCallback(MallTalreVioVM mallTalreVioVM, int i) {
        this.kind = i;
        this.viewModel = mallTalreVioVM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MallTalreVioVM mallTalreVioVM = this.viewModel;
        // Each call sets the flag to a fixed value instead of toggling it, so calling the same
        // instance again has no further effect.
        switch (i) {
            case 0:
                mallTalreVioVM.setShowTimePopup(false);
                break;
            case 1:
                mallTalreVioVM.setShowTimePopup(false);
                break;
            default:
                mallTalreVioVM.setShowTimePopup(true);
                break;
        }
        return Unit.INSTANCE;
    }
}

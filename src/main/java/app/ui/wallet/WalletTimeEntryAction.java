/*
 * Wraps a recompose callback for the wallet time UI as a two-argument Kotlin function. The id,
 * fixed at construction, selects WalletTimeBar for 0 and WalletTimeScreen for any other value.
 * Each call casts the first argument to a Composer, gets changed flags from updateChangedFlags(1),
 * and passes the stored WalletTimeVM plus a trailing 0.
 */
package app.ui.wallet;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Home.ViewModel.WalletTimeVM;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home3.WalletTimeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletTimeEntryAction implements Function2 {
    public final int actionId;
    public final WalletTimeVM viewModel;

    /**
     * The changed argument is dropped; only the id and the view model are kept.
     */
    public WalletTimeEntryAction(WalletTimeVM walletTimeVM, int changed, int actionId) {
        this.actionId = actionId;
        this.viewModel = walletTimeVM;
    }

    // Recomposes the composable selected by id with forced changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletTimeUiKt.WalletTimeBar(this.viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletTimeScreenKt.WalletTimeScreen(this.viewModel, composer2, updatedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}

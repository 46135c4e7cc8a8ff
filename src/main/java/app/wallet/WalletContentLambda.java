/*
 * Wraps a WalletVM as a Function2 that draws one of two WalletScreen composables, chosen by kind.
 */
package app.wallet;

import androidx.compose.runtime.Composer;

import com.valdevel.feature.Home.ViewModel.WalletVM;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletContentLambda implements Function2 {
    public final WalletVM viewModel;
    public final int kind;

    /**
     * i is not stored; only the WalletVM and kind are kept.
     */
    public WalletContentLambda(WalletVM walletVM, int i, int kind) {
        this.kind = kind;
        this.viewModel = walletVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // kind 0 uses WalletScreenKt in app.wallet, and any other kind uses the one in package
        // home. Both get the same view model and the flags y_2.t(1).
        switch (kind) {
            case 0:
                int updateChangedFlags = y_2.t(1);
                WalletScreenKt.WalletScreen(this.viewModel, composer, updateChangedFlags | 0);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = y_2.t(1);
                home.WalletScreenKt.WalletScreen(this.viewModel, composer, updateChangedFlags2 | 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a WalletVM and a score type as a no-argument action that reloads wallet scores. The action
 * first sets the pull flag, then calls the loader that matches scoreType.
 */
package app.wallet;

import com.valdevel.feature.Home.ViewModel.WalletVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletRefreshAction implements Function0 {
    public final WalletVM viewModel;
    public final int scoreType;
    public final int kind;

    /**
     * i becomes scoreType: 0 loads all scores, 1 loads income scores and 2 loads speed scores.
     */
    public WalletRefreshAction(WalletVM walletVM, int i, int kind) {
        this.kind = kind;
        this.viewModel = walletVM;
        this.scoreType = i;
    }

    // Reloads the score list of the selected type; kind 0 marks the reload as a pull
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WalletVM walletVM = this.viewModel;
                walletVM.setPull(true);
                int i = this.scoreType;
                // A scoreType outside 0 to 2 still sets the pull flag but loads nothing. For
                // example, scoreType 3 only calls setPull(true).
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            walletVM.loadSpeedScore();
                        }
                    } else {
                        walletVM.loadIncomeScore();
                    }
                } else {
                    walletVM.loadAllScore();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 clears the pull flag before doing the same reload.
            default:
                WalletVM walletVM2 = this.viewModel;
                walletVM2.setPull(false);
                int i2 = this.scoreType;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            walletVM2.loadSpeedScore();
                        }
                    } else {
                        walletVM2.loadIncomeScore();
                    }
                } else {
                    walletVM2.loadAllScore();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Repeats one of three screen composables for a stored index and a view model held as the common
 * type k0_2. The selector fixes both the screen and the view model type. Selector 0 draws
 * BlockSection with a MallHomeVM, 1 draws WalletContent with a WalletVM, and any other value draws
 * CouponContent with a MallCouponVM.
 */
package app.mall.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.k0_2;

import com.valdevel.feature.Home.ViewModel.WalletVM;
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM;

import app.runtime.ComposeUtils;

import app.wallet.WalletScreenKt2;
import app.coupon2.MallCouponScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int $arity;
    public final int index;
    /**
     * Its runtime class must match the selector; otherwise the cast in invoke throws
     * ClassCastException, for example when a WalletVM is paired with selector 0.
     */
    public final k0_2 viewModel;
    public final int changed;

    public ScreenLambda(int index, k0_2 viewModel, int changed, int $arity) {
        this.$arity = $arity;
        this.index = index;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($arity) {
            case 0:
                {
                    MallHomeVM mallHomeVM = (MallHomeVM) this.viewModel;
                    Composer composer = (Composer) p1;
                    // Each branch ORs 1 into the stored flags before
                    // ComposeUtils.updateChangedFlags and ignores p2.
                    MallHomeBlockList.BlockSection(this.index, mallHomeVM, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WalletVM walletVM = (WalletVM) this.viewModel;
                    Composer composer = (Composer) p1;
                    WalletScreenKt2.WalletContent(this.index, walletVM, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MallCouponVM mallCouponVM = (MallCouponVM) this.viewModel;
                    Composer composer = (Composer) p1;
                    MallCouponScreen.CouponContent(this.index, mallCouponVM, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}

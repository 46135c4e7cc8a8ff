package app.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Home.ViewModel.WalletVM;

import d1.n_2;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import app.ui.layout.SheetLayouts;
import app.mall.ui.ScreenLambda;
import pullrefresh.MallDetailTransition;
import pullrefresh.PageScope;
import pullrefresh.PageScopeFactory;

public abstract class WalletScreenKt2 {
    public static final void WalletScreen(int i, WalletVM walletVM, Composer composer, int i2) {
        Composer composerImpl;
        Composer restartGroup = composer.startRestartGroup(-1502856529);
        int i3 = i2;
        // When i2 & 6 is 0 the caller gave no state for the int, so it is compared here: 4 if
        // changed, 2 if not.
        if ((i2 & 6) == 0) {
            i3 |= restartGroup.changed(i) ? 4 : 2;
        }
        // The view model is never compared; its bits are set to 16 whenever the caller left them
        // empty.
        if ((i2 & 48) == 0) {
            i3 |= 16;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only 18 skips. A changed int gives 20, and 20 & 19 is
        // 16, so it runs.
        if (restartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            restartGroup.startDefaults();
            // Whenever bit 0 of the caller's flags is clear, the passed view model is replaced by
            // the resolved one.
            if ((i2 & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                // Default view model, resolved through Hilt
                restartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(restartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = a.a_2.l(current, restartGroup);
                restartGroup.startReplaceableGroup(1729797275);
                Object viewModel = q5.f_2.h(WalletVM.class, current, factory, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b, restartGroup);
                restartGroup.endDefaults();
                composerImpl = restartGroup;
                walletVM = (WalletVM) viewModel;
                // -113 is ~112, clearing bits 4 to 6 so the resolved view model carries no flags
                // from the caller.
                i3 &= -113;
            } else {
                restartGroup.skipToGroupEnd();
                restartGroup.endDefaults();
                composerImpl = restartGroup;
            }
            PageScope rememberPageScope = PageScopeFactory.rememberPageScope((Boolean) walletVM.isRefreshing().getValue(), (Boolean) walletVM.isLoading().getValue(), composerImpl);
            // Both reload callbacks are rebuilt when the view model instance changes or the int is
            // reported changed.
            boolean changed = composerImpl.changedInstance(walletVM) | (i3 & 14) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == n_2.b) {
                rememberedValue = new WalletRefreshAction(walletVM, i, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = composerImpl.changedInstance(walletVM) | (i3 & 14) == 4;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == n_2.b) {
                rememberedValue2 = new WalletRefreshAction(walletVM, i, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            SheetLayouts.ExpandableSheet(rememberPageScope, function0, (Function0) rememberedValue2, null, MallDetailTransition.Translate, MallDetailTransition.Translate, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, WalletSlotsHolder.headerSlot, WalletSlotsHolder.footerSlot, null, q_2.e(-1745356111, true, new ScreenContentLambda(i, walletVM), composerImpl), composerImpl, 221184, 327624);
        } else {
            composerImpl = restartGroup;
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts with the caller's original flags and the view model as resolved above.
            endRestartGroup.updateScope(new ScreenLambda(i, walletVM, i2, 1));
        }
    }
}

package cashout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.cashout.ui.CashOutPopupKt;
import app.cashout.ui.CashOutReleaseViewKt;
import app.cashout.ui.CashOutScreenKt2;
import app.cashout.ui.ToggleSheetKt;
import app.profile.ViewModelInitCoroutine;
import app.theme.HexColors;
import app.ui.BannerComponents;

import com.valdevel.feature.Home.ViewModel.CashOutVM;

import d1.c1_2;
import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.q_2;

import z0.q1_2;

public abstract class CashOutScreen {
    public static final void CashOutPage(CashOutVM cashOutVM, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-921846005);
        int dirty = i | 2;
        CashOutVM viewModel;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                viewModel = cashOutVM;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                v4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                viewModel = (CashOutVM) q5.f_2.h(CashOutVM.class, owner, factory, extras, restartComposer);
            }
            restartComposer.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = restartComposer.changedInstance(viewModel);
            Object initEffect = restartComposer.rememberedValue();
            c1_2 empty = d1.n_2.b;
            if (changedInstance || initEffect == empty) {
                initEffect = new ViewModelInitCoroutine(viewModel, null, 8);
                restartComposer.updateRememberedValue(initEffect);
            }
            j0_2.d(restartComposer, unit, (Function2) initEffect);
            q1_2.a(null, CashOutComposables.pageIconLambda, CashOutComposables.pageTitleLambda, null, null, 0, HexColors.hexColorWithAlpha("", 1.0f), 0L, null, q_2.e(998490268, true, new CashOutSlotContent(viewModel, 0), restartComposer), restartComposer, 805306800, 441);
            CashOutScreenKt2.CashOutScreen(null, restartComposer, 0);
            CashOutPopupKt.CashOutReleasePopup(null, restartComposer, 0);
            CashOutReleaseViewKt.CashOutReleaseView(null, restartComposer, 0);
            BannerComponents.showBanner(viewModel.getShowProgressView(), "", restartComposer, 48);
            boolean showOpenLA = viewModel.getShowOpenLA();
            boolean changedInstance1 = restartComposer.changedInstance(viewModel);
            Object dismissAction = restartComposer.rememberedValue();
            if (changedInstance1 || dismissAction == empty) {
                dismissAction = new CashOutAction(viewModel, 0);
                restartComposer.updateRememberedValue(dismissAction);
            }
            ToggleSheetKt.ToggleSheet(showOpenLA, (Function0) dismissAction, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
            viewModel = cashOutVM;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CashOutScreenContent(viewModel, i, 0));
        }
    }
}

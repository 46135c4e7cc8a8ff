package cashout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.feedback.ui.ComposeLambda;
import app.profile.ViewModelInitCoroutine;

import com.valdevel.feature.Home.ViewModel.CashOutResultVM;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.q_2;

import z0.q1_2;

public abstract class CashOutResultScreen {
    public static final void CashOutResultPage(CashOutResultVM cashOutResultVM, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(935538292);
        int dirty = i | 2;
        CashOutResultVM viewModel;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                viewModel = cashOutResultVM;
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
                viewModel = (CashOutResultVM) q5.f_2.h(CashOutResultVM.class, owner, factory, extras, restartComposer);
            }
            restartComposer.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = restartComposer.changedInstance(viewModel);
            Object initEffect = restartComposer.rememberedValue();
            if (changedInstance || initEffect == d1.n_2.b) {
                initEffect = new ViewModelInitCoroutine(viewModel, null, 9);
                restartComposer.updateRememberedValue(initEffect);
            }
            j0_2.d(restartComposer, unit, (Function2) initEffect);
            q1_2.a(null, CashOutComposables.resultContentLambda, null, null, null, 0, 0L, 0L, null, q_2.e(1620856261, true, new CashOutResultContent(viewModel, 0), restartComposer), restartComposer, 805306416, 509);
        } else {
            restartComposer.skipToGroupEnd();
            viewModel = cashOutResultVM;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(viewModel, i, 18));
        }
    }
}

package app.mall.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.CompositionActionLambda;
import app.composables.ScreenContentLambda;
import app.mall.ui3.ScopedPanel;
import app.support.SwitchingLambda;
import app.theme.HexColors;
import d1.c1_2;
import d1.j0_2;
import l1.q_2;
import z0.q1_2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class RefundListScreen {
    public static final void RefundListContent(MallRefundListVM mallRefundListVM, Composer $composer, int changed) {
        Composer composer = $composer.startRestartGroup(380738726);
        int dirty = changed | 2;
        MallRefundListVM viewModel;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = mallRefundListVM;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(composer);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, composer);
                composer.startReplaceableGroup(1729797275);
                v4.b_2 extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = v4.a_2.b;
                }
                viewModel = (MallRefundListVM) q5.f_2.h(MallRefundListVM.class, owner, factory, extras, composer);
            }
            composer.endDefaults();
            Object rememberedScope = composer.rememberedValue();
            Composer.Companion.getClass();
            c1_2 emptyMarker = d1.n_2.b;
            if (rememberedScope == emptyMarker) {
                rememberedScope = j0_2.h(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer.changedInstance(viewModel);
            Object firstEffect = composer.rememberedValue();
            if (changedInstance || firstEffect == emptyMarker) {
                firstEffect = new androidx.compose.foundation.text.selection.o_2(viewModel, null, 6);
                composer.updateRememberedValue(firstEffect);
            }
            j0_2.d(composer, unit, (Function2) firstEffect);
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (changedInstance2 || loadEffect == emptyMarker) {
                loadEffect = new RefundListLoadLambda(viewModel, null, 0);
                composer.updateRememberedValue(loadEffect);
            }
            j0_2.d(composer, unit, (Function2) loadEffect);
            q1_2.a(null, RefundDetailScreen.lambda8, null, null, null, 0, HexColors.hexColorWithAlpha("", 1.0f), 0L, null,
                    q_2.e(593808567, true, new ScreenContentLambda(13, viewModel), composer), composer, 805306416, 445);
            boolean showRefundCancelPopup = viewModel.getShowRefundCancelPopup();
            boolean changedInstance3 = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (changedInstance3 || dismissAction == emptyMarker) {
                dismissAction = new RefundListPopupAction(viewModel, 0);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            boolean changedInstance4 = composer.changedInstance(viewModel);
            Object closeAction = composer.rememberedValue();
            if (changedInstance4 || closeAction == emptyMarker) {
                closeAction = new RefundListPopupAction(viewModel, 1);
                composer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            boolean changedInstance5 = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            Object confirmAction = composer.rememberedValue();
            if (changedInstance5 || confirmAction == emptyMarker) {
                confirmAction = new SwitchingLambda(24, coroutineScope, viewModel);
                composer.updateRememberedValue(confirmAction);
            }
            ScopedPanel.showPanel(showRefundCancelPopup, onDismiss, onClose, (Function0) confirmAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = mallRefundListVM;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CompositionActionLambda(viewModel, changed, 16));
        }
    }
}

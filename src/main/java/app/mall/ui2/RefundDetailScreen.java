package app.mall.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.gardalia.large.ComposeContentFactory;
import app.dialer.ContextPopupHost;
import app.dialer.PopupComposables;
import app.feature.blockdetail.ComposeSlotLambda;
import app.idea.ScreenLambda;
import app.mall.ui3.ScopedPanel;
import app.support.SwitchingLambda;
import app.tasks.ActionSuspendLambda;
import app.theme.HexColors;
import d1.c1_2;
import d1.j0_2;
import l1.p_2;
import mall.refund.ui.RefundProgressSection;
import z0.q1_2;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class RefundDetailScreen {
    public static final p_2 lambda8;
    public static final p_2 lambda9;
    public static final p_2 lambda10;
    public static final p_2 lambda3;
    public static final p_2 lambda4;
    public static final p_2 lambda11;
    public static final p_2 lambda12;
    public static final p_2 lambda19;
    public static final p_2 lambda20;

    static {
        ComposeContentFactory factory8 = new ComposeContentFactory(8, (byte) 0);
        lambda8 = new p_2(1997068642, factory8, false);
        ComposeContentFactory factory9 = new ComposeContentFactory(9, (byte) 0);
        lambda9 = new p_2(1869835357, factory9, false);
        ComposeContentFactory factory10 = new ComposeContentFactory(10, (byte) 0);
        lambda10 = new p_2(-94479860, factory10, false);
        androidx.compose.foundation.text.selection.s_2 swtch3 = new androidx.compose.foundation.text.selection.s_2(3);
        lambda3 = new p_2(-154151122, swtch3, false);
        androidx.compose.foundation.text.selection.s_2 swtch4 = new androidx.compose.foundation.text.selection.s_2(4);
        lambda4 = new p_2(-838314984, swtch4, false);
        ComposeContentFactory factory11 = new ComposeContentFactory(11, (byte) 0);
        lambda11 = new p_2(-1897715721, factory11, false);
        ComposeContentFactory factory12 = new ComposeContentFactory(12, (byte) 0);
        lambda12 = new p_2(1192927159, factory12, false);
        ComposeSlotLambda slot19 = new ComposeSlotLambda(19);
        lambda19 = new p_2(510041485, slot19, false);
        ComposeSlotLambda slot20 = new ComposeSlotLambda(20);
        lambda20 = new p_2(641272438, slot20, false);
    }

    public static final void RefundDetailContent(Integer num, MallRefundDetailVM mallRefundDetailVM, Composer $composer, int changed) {
        Composer composer = $composer.startRestartGroup(2108002672);
        int dirty = changed | (composer.changed(num) ? 4 : 2) | 16;
        MallRefundDetailVM viewModel;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & (-113);
                viewModel = mallRefundDetailVM;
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
                viewModel = (MallRefundDetailVM) q5.f_2.h(MallRefundDetailVM.class, owner, factory, extras, composer);
                dirtyDefaults = dirty & (-113);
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
            boolean startChanged = composer.changedInstance(viewModel) | (dirtyDefaults & 14) == 4;
            Object startEffect = composer.rememberedValue();
            if (startChanged || startEffect == emptyMarker) {
                startEffect = new ActionSuspendLambda(viewModel, num, null, 7);
                composer.updateRememberedValue(startEffect);
            }
            j0_2.d(composer, unit, (Function2) startEffect);
            boolean cancelChanged = composer.changedInstance(viewModel);
            Object cancelEffect = composer.rememberedValue();
            if (cancelChanged || cancelEffect == emptyMarker) {
                cancelEffect = new RefundDetailCancelLambda(viewModel, null, 0);
                composer.updateRememberedValue(cancelEffect);
            }
            j0_2.d(composer, unit, (Function2) cancelEffect);
            long backgroundColor = HexColors.hexColorWithAlpha("", 1.0f);
            q1_2.a(null, RefundComposables.lambda6, RefundComposables.lambda7, null, null, 0, backgroundColor, 0L, null, RefundComposables.lambda18, composer, 805306800, 441);
            RefundProgressSection.show(null, composer, 0);
            boolean showRefundCancelPopup = viewModel.getShowRefundCancelPopup();
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == emptyMarker) {
                dismissAction = new RefundDetailPopupAction(viewModel, 0);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeAction = composer.rememberedValue();
            if (closeChanged || closeAction == emptyMarker) {
                closeAction = new RefundDetailPopupAction(viewModel, 1);
                composer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            boolean confirmChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == emptyMarker) {
                confirmAction = new SwitchingLambda(23, coroutineScope, viewModel);
                composer.updateRememberedValue(confirmAction);
            }
            ScopedPanel.showPanel(showRefundCancelPopup, onDismiss, onClose, (Function0) confirmAction, composer, 0);
            boolean showServicePopup = viewModel.getShowServicePopup();
            boolean serviceChanged = composer.changedInstance(viewModel);
            Object hideServiceAction = composer.rememberedValue();
            if (serviceChanged || hideServiceAction == emptyMarker) {
                hideServiceAction = new RefundDetailPopupAction(viewModel, 2);
                composer.updateRememberedValue(hideServiceAction);
            }
            Function0 onHideService = (Function0) hideServiceAction;
            boolean phoneChanged = composer.changedInstance(viewModel);
            Object showPhoneAction = composer.rememberedValue();
            if (phoneChanged || showPhoneAction == emptyMarker) {
                showPhoneAction = new RefundDetailPopupAction(viewModel, 3);
                composer.updateRememberedValue(showPhoneAction);
            }
            ContextPopupHost.showWhenWithContext(showServicePopup, onHideService, (Function0) showPhoneAction, composer, 0);
            boolean showPhonePopup = viewModel.getShowPhonePopup();
            boolean hidePhoneChanged = composer.changedInstance(viewModel);
            Object hidePhoneAction = composer.rememberedValue();
            if (hidePhoneChanged || hidePhoneAction == emptyMarker) {
                hidePhoneAction = new RefundDetailPopupAction(viewModel, 4);
                composer.updateRememberedValue(hidePhoneAction);
            }
            PopupComposables.showWhen(showPhonePopup, (Function0) hidePhoneAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = mallRefundDetailVM;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenLambda(num, viewModel, changed, 23));
        }
    }
}

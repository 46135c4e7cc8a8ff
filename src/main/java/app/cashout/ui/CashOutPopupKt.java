package app.cashout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cashout.ui.CashOutAction;
import cashout.ui.CashOutScreenContent;

import com.valdevel.feature.Home.ViewModel.CashOutVM;

import composelambda.ComposableLambdaFactory;

import composeruntime.ComposerConstants;

import app.navigation2.AlertDialogHost;

import hiltviewmodel.HiltViewModelHelper;

import kotlin.jvm.functions.Function0;

import v4.CreationExtras;

import viewmodelowner.ViewModelOwnerLocal;

import viewmodelresolver.ViewModelResolver;

public abstract class CashOutPopupKt {
    public static final void CashOutReleasePopup(CashOutVM viewModel, Composer composer, int i) {
        // Starts as the argument so the skip branch and the restart lambda reuse it.
        CashOutVM cashOutVM = viewModel;
        int dirty = i | 2;
        Composer group = composer.startRestartGroup(-324999852);

        // Forcing bit 2 makes (dirty & 3) != 2 hold only when bit 1 of i is set.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            group.startDefaults();
            // Bit 1 of i marks a caller-supplied view model, kept unless the defaults were
            // invalidated.
            if ((i & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
            } else {
                // No instance supplied: resolve the view model from the current ViewModelStoreOwner.
                group.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(group);
                // Without an owner the function returns here, before the restart group is ended.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factoryHolderFactory = HiltViewModelHelper.factoryHolderFactory(owner, group);
                group.startReplaceableGroup(1729797275);
                // Owners without a default factory get empty creation extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.EmptyCreationExtras.EMPTY;
                cashOutVM = (CashOutVM) ViewModelResolver.resolve(CashOutVM.class, owner, factoryHolderFactory, creationExtras, group);
            }
            group.endDefaults();
            // The popup shows only while the view model reports it; the other branch opens an
            // empty group with its own key.
            if (cashOutVM.getShowReleasePopup()) {
                group.startReplaceGroup(-1214108121);
                boolean changed = group.changedInstance(cashOutVM);
                Object remembered = group.rememberedValue();
                // The close callback is rebuilt only when the view model instance changes.
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new CashOutAction(cashOutVM, 13);
                    group.updateRememberedValue(remembered);
                }
                AlertDialogHost.show((Function0) remembered, null, ComposableLambdaFactory.composableLambda(-549183482, true, new CashOutScreenContent(cashOutVM, 9), group), group, 384, 2);
            } else {
                group.startReplaceGroup(-1215628082);
            }
            group.endReplaceGroup();
        } else {
            group.skipToGroupEnd();
        }

        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved view model and the original flags i.
            scope.updateScope(new CashOutScreenContent(cashOutVM, i, 10));
        }
    }
}

package app.cashout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.SheetLayouts;

import cashout.ui.CashOutAction;
import cashout.ui.CashOutScreenContent;

import com.valdevel.feature.Home.ViewModel.CashOutVM;

import composelambda.ComposableLambdaFactory;

import composeruntime.ComposerConstants;

import hiltviewmodel.HiltViewModelHelper;

import kotlin.jvm.functions.Function0;

import v4.CreationExtras;

import viewmodelowner.ViewModelOwnerLocal;

import viewmodelresolver.ViewModelResolver;

public abstract class CashOutReleaseViewKt {
    public static final void CashOutReleaseView(CashOutVM viewModel, Composer composer, int i) {
        CashOutVM cashOutVM;
        // Forcing bit 2 makes (dirty & 3) != 2 hold only when bit 1 of i is set, e.g. i = 0 gives
        // 2.
        int dirty = i | 2;
        Composer group = composer.startRestartGroup(-2090190404);

        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            group.startDefaults();
            // Bit 1 of i marks a caller-supplied view model, which is kept unless the defaults
            // were invalidated.
            if ((i & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                cashOutVM = viewModel;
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
            boolean showReleaseView = cashOutVM.getShowReleaseView();
            boolean changed = group.changedInstance(cashOutVM);
            Object remembered = group.rememberedValue();
            // The sheet callback is rebuilt only when the view model instance changes, so
            // recompositions reuse one instance.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new CashOutAction(cashOutVM, 5);
                group.updateRememberedValue(remembered);
            }
            SheetLayouts.HeightLimitedSheet(showReleaseView, (Function0) remembered, 0.0f, 140, null, 0L, 0L, 0, false, ComposableLambdaFactory.composableLambda(125349432, true, new CashOutScreenContent(cashOutVM, 5), group), group, 805309440, 500);
        } else {
            group.skipToGroupEnd();
            // Skipped passes keep the given view model for the restart lambda.
            cashOutVM = viewModel;
        }

        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved view model and the original flags i.
            scope.updateScope(new CashOutScreenContent(cashOutVM, i, 6));
        }
    }
}

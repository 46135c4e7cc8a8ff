package app.cashout.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.w0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.recycle.ui.PayTask2;
import app.ui.SheetLayouts;

import cashout.ui.CashOutAction;
import cashout.ui.CashOutScreenContent;

import com.valdevel.feature.Home.ViewModel.CashOutVM;

import composelambda.ComposableLambdaFactory;

import composeruntime.ComposeEffectHelper;
import composeruntime.ComposerConstants;
import composeruntime.EmptyMarker;

import fonts.FontHelper;

import hiltviewmodel.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import predictive.back.ActivityLauncher;

import v4.CreationExtras;

import viewmodelowner.ViewModelOwnerLocal;

import viewmodelresolver.ViewModelResolver;

public abstract class CashOutScreenKt2 {
    public static final void CashOutScreen(CashOutVM viewModel, Composer composer, int i) {
        CashOutVM cashOutVM;
        int dirty = i | 2;
        Composer group = composer.startRestartGroup(1273968980);

        // Forcing bit 2 makes (dirty & 3) != 2 hold only when bit 1 of i is set.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            group.startDefaults();
            // Bit 1 of i marks a caller-supplied view model, kept unless the defaults were
            // invalidated.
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
            // Passed to the effect task below and part of its rebuild check.
            Context context = (Context) group.consume(AndroidCompositionLocals_androidKt.b);
            w0 contract = new w0(3);
            boolean changed = group.changedInstance(cashOutVM);
            Object remembered = group.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                remembered = new app.api.CashOutCallback(cashOutVM, 9);
                group.updateRememberedValue(remembered);
            }
            // The result callback stays the same instance while cashOutVM is unchanged, so the
            // launcher is remembered against a stable callback.
            ActivityLauncher activityLauncher = FontHelper.rememberActivityLauncher(contract, (Function1) remembered, group, 0);
            Unit unit = Unit.INSTANCE;
            // All three are captured by the effect task, so a change in any of them builds a new
            // one.
            boolean effectChanged = group.changedInstance(cashOutVM) | group.changedInstance(context)
                    | group.changedInstance(activityLauncher);
            Object rememberedEffect = group.rememberedValue();

            if (effectChanged || rememberedEffect == empty) {
                PayTask2 payTask = new PayTask2(cashOutVM, context, activityLauncher, null, 3);
                group.updateRememberedValue(payTask);
                rememberedEffect = payTask;
            }
            // Keyed on Unit, so a rebuilt task does not by itself restart a running effect.
            ComposeEffectHelper.launchedEffect(group, unit, (Function2) rememberedEffect);
            boolean showCashOutView = cashOutVM.getShowCashOutView();
            boolean dismissChanged = group.changedInstance(cashOutVM);
            Object rememberedDismiss = group.rememberedValue();

            // Remembered per view model instance, like the other callbacks here.
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new CashOutAction(cashOutVM, 8);
                group.updateRememberedValue(rememberedDismiss);
            }
            SheetLayouts.HeightLimitedSheet(showCashOutView, (Function0) rememberedDismiss, 0.0f, 0.0f, null, 0L, 0L, 0, false, ComposableLambdaFactory.composableLambda(1426388688, true, new CashOutScreenContent(cashOutVM, 7), group), group, 805306368, 508);
        } else {
            group.skipToGroupEnd();
            // Skipped passes keep the given view model for the restart lambda.
            cashOutVM = viewModel;
        }

        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CashOutScreenContent(cashOutVM, i, 8));
        }
    }
}

package app.auth.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.OpenLAVM;
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus;
import com.valdevel.util.BiometricKeyHelper;

import app.action3.ActionHandler;
import content.ContentLambda;
import app.coroutine2.BackgroundTaskLambda;
import hiltfactory.HiltViewModelHelper;
import lambdas.ComposableLambdaFactory;
import ownerlocal.ViewModelOwnerLocal;
import popup.AuthPopup;
import recompose.ComposeLambda;
import resolver.ViewModelResolver;
import app.navigation.RouteNavigator;
import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import scaffold.ScaffoldHost;
import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the LaAuthScreen composable and the click rule that chooses between closing, opening the
 * auth route and showing the popup.
 */
public abstract class LaAuthScreenKt {
    public static final void LaAuthScreen(OpenLAVM viewModel, Composer composer, int i) {
        OpenLAVM vm;
        Composer startRestartGroup = composer.startRestartGroup(1157052691);
        // With bit 1 forced on, (i2 & 3) != 2 holds exactly when bit 0 of i is set. Only that bit
        // decides whether the composer may skip this group.
        int i2 = i | 2;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.startDefaults();
            // The model is resolved from the nearest ViewModelStoreOwner unless bit 0 marks the
            // passed vm as given and the defaults are still valid.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = ViewModelOwnerLocal.current(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.hiltFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners without a default factory get empty creation extras.
                ViewModelExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                vm = (OpenLAVM) ViewModelResolver.resolve(OpenLAVM.class, current, factory, extras, startRestartGroup);
            } else {
                startRestartGroup.skipToGroupEnd();
                vm = viewModel;
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            BiometricKeyHelper biometricKeyHelper = BiometricKeyHelper.Companion.getInstance();
            Unit unit = Unit.INSTANCE;
            // The effect lambda captures helper, context and vm, so a new instance of any of them
            // rebuilds it. The first pass always builds it because the slot still holds EMPTY.
            boolean changed = startRestartGroup.changedInstance(biometricKeyHelper) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changedInstance(vm);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker composerConstants = ComposerConstants.EMPTY;
            if (changed || rememberedValue == composerConstants) {
                rememberedValue = new BackgroundTaskLambda(biometricKeyHelper, context, vm, null, 8);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on Unit, so its key never changes between recompositions.
            ComposeEffectHelper.runEffect(startRestartGroup, unit, (Function2) rememberedValue);
            ScaffoldHost.render(null, ProtocolComposables.laAuthTopBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(1793874852, true, new ContentLambda(vm, biometricKeyHelper, context, 8), startRestartGroup), startRestartGroup, 805306416, 509);
            boolean showAuthPopup = vm.getShowAuthPopup();
            boolean changedVm = startRestartGroup.changedInstance(vm);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // This is rebuilt only when vm changes, so the popup keeps the same callback across
            // recompositions.
            if (changedVm || rememberedValue2 == composerConstants) {
                rememberedValue2 = new ActionHandler(25, vm);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            AuthPopup.show(showAuthPopup, (Function0) rememberedValue2, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
            // A skipped pass keeps the passed vm, and the restart lambda below recomposes with it.
            vm = viewModel;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(vm, i, 4));
        }
    }

    /**
     * If the status is Open, it is closed and set to Close at once. Otherwise the auth route opens
     * only when the device can authenticate, and if it can't, the popup flag is raised instead.
     */
    public static final void handleLaAuthClick(OpenLAVM vm, Context context) {
        SoterAuthenticationStatus status = vm.getStatus();
        SoterAuthenticationStatus soterAuthenticationStatus = SoterAuthenticationStatus.Open;
        if (status == soterAuthenticationStatus) {
            vm.closeLA();
            vm.setStatus(SoterAuthenticationStatus.Close);
        } else if (BiometricKeyHelper.canAuthenticate(context)) {
            WeakReference currentRef = RouteNavigator.navControllerRef;
            RouteNavigator.navigate("/recycle/setting/la/auth");
        } else {
            vm.setShowAuthPopup(true);
        }
    }
}

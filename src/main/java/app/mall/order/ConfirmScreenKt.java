package app.mall.order;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM;

import app.api.ViewModelCollectLambda;
import app.navigation.SplashRoutes;
import composable.ComposableLambdaFactory;
import extras.EmptyExtras;
import extras.ViewModelCreationExtras;
import hilt.HiltViewModelHelper;
import material.ScaffoldHost;
import owners.ViewModelOwnerLocal;
import resolver.ViewModelResolver;
import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ConfirmScreenKt {
    /**
     * Bit 1 of i is always forced on, so the first shouldExecute argument depends only on bit 0 of
     * i.
     */
    public static final void ConfirmScreen(ConfirmVM confirmVM, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(2043628513);
        int i2 = i | 2;
        ConfirmVM resolvedVM;
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            // With bit 0 of i set and defaults still valid, the passed confirmVM is reused instead
            // of resolving a new one.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                resolvedVM = confirmVM;
            } else {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwnerLocal.current(composerStartRestartGroup);
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 viewModelFactory = HiltViewModelHelper.createFactory(viewModelStoreOwner, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Owners without default factory extras fall back to empty extras
                ViewModelCreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                resolvedVM = (ConfirmVM) ViewModelResolver.resolve(ConfirmVM.class, viewModelStoreOwner, viewModelFactory, extras, composerStartRestartGroup);
            }
            composerStartRestartGroup.endDefaults();
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each handler is rebuilt only when the resolved ViewModel instance changes. The three
            // remember blocks must keep this order because remembered slots are read by position.
            boolean changed = composerStartRestartGroup.changedInstance(resolvedVM);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ConfirmActionHandler(resolvedVM, 0);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            Pair pair = TuplesKt.to("siteModel", (Function1) rememberedValue);
            boolean changed2 = composerStartRestartGroup.changedInstance(resolvedVM);
            Object rememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                rememberedValue2 = new ConfirmActionHandler(resolvedVM, 1);
                composerStartRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Pair pair2 = TuplesKt.to("remark", (Function1) rememberedValue2);
            boolean changed3 = composerStartRestartGroup.changedInstance(resolvedVM);
            Object rememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                rememberedValue3 = new ConfirmActionHandler(resolvedVM, 2);
                composerStartRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // Registers handlers for the siteModel, remark and couponId keys
            SplashRoutes.registerSplashRoutes(new Pair[]{pair, pair2, TuplesKt.to("couponId", (Function1) rememberedValue3)}, null, composerStartRestartGroup, 0);
            Unit unit = Unit.INSTANCE;
            // The collector also captures the Context, so a new Context rebuilds it just as a new
            // ViewModel does.
            boolean changed4 = composerStartRestartGroup.changedInstance(resolvedVM) | composerStartRestartGroup.changedInstance(context);
            Object rememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (changed4 || rememberedValue4 == ComposerConstants.EMPTY) {
                rememberedValue4 = new ViewModelCollectLambda(resolvedVM, context, null, 3);
                composerStartRestartGroup.updateRememberedValue(rememberedValue4);
            }
            // The key is the constant Unit, so the key itself never changes across recompositions.
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, unit, (Function2) rememberedValue4);
            ScaffoldHost.scaffold(null, CartSection.confirmTopBar, CartSection.confirmBottomBar, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(-849306384, true, new ConfirmContentLambda(resolvedVM, 0), composerStartRestartGroup), composerStartRestartGroup, 805306800, 505);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedVM = confirmVM;
        }
        // The restart scope keeps resolvedVM and the original flags, so a later recomposition runs
        // with the same ViewModel rather than resolving another one.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ConfirmScopeUpdater(resolvedVM, i, 0));
        }
    }
}

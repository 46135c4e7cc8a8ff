/*
 * Shows the express summary screen with the same view model handling as ExpressContent: an
 * ExpressVM is taken from the caller or resolved through Hilt, and a remembered BindCallback of
 * kind 1 is started as an effect. It also reads the current Density and keeps a bottom elevation
 * value in remembered mutable state. Both are handed to a LayoutLambda that becomes the Scaffold
 * content, beside ExpressScreen's shared toolbar lambda. An ExpressScreenUpdater of kind 1 is
 * registered for restarts.
 */
package app.express.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.GardaLia.ViewModel.ExpressVM;

import hilt.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;

import runtime.ComposeEffectHelper;
import runtime.ComposeUtils;
import runtime.ComposerConstants;
import runtime.EmptyMarker;

import scaffold.ScaffoldHost;

import unit.DpValue;

import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

import viewmodel.ViewModelResolver;

import viewmodelstore.ViewModelStoreOwnerLookup;

public abstract class ExpressSummaryScreen {
    public static final void ExpressSummaryContent(final String activeSection, ExpressVM viewModel, Composer composer, final int i) {
        Composer $composer = composer.startRestartGroup(597545336);
        // 0x10 marks the view model parameter as taken from its default
        int i3 = ($composer.changed(activeSection) ? 4 : 2) | i | 0x10;
        ExpressVM model;
        // With i = 0 and an unchanged section, i3 is 0x12 and i3 & 0x13 equals 18, so the first
        // argument is false. With a changed section, i3 is 0x14, masked to 0x10, which is not 18,
        // so the first argument is true.
        if ($composer.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            $composer.startDefaults();
            int i2;
            // Bit 0 set with valid defaults keeps the caller's viewModel; otherwise the model is
            // looked up below.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                i2 = i3 & ~0x70;
                model = viewModel;
            } else {
                // resolve the Hilt view model from the current ViewModelStoreOwner
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLookup.current($composer);
                // Without an owner the message goes to a_2.y and the function returns before
                // endDefaults or any restart registration.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                ViewModelExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                model = (ExpressVM) ViewModelResolver.resolve(ExpressVM.class, owner, factory, creationExtras, $composer);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                i2 = i3 & ~0x70;
            }
            $composer.endDefaults();
            // Read on every executed pass and handed to the LayoutLambda built below.
            Density localDensity = (Density) $composer.consume(a2_2.h);
            Object value = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Created once with DpValue(0) and kept across recompositions; every LayoutLambda
            // receives this same MutableState, so a value stored in it survives recomposition.
            if (value == empty) {
                value = ComposeUtils.mutableStateOf(new DpValue(0));
                $composer.updateRememberedValue(value);
            }
            MutableState bottomElevation = (MutableState) value;
            // A changed section with i = 0 gives (0x14 & ~0x70) & 0xe = 4, so the callback is
            // rebuilt even when the model instance is the same.
            boolean invalid = $composer.changedInstance(model) | ((i2 & 0xe) == 4);
            Object cachedValue = $composer.rememberedValue();
            if (invalid || cachedValue == empty) {
                cachedValue = new BindCallback(model, activeSection, null, 1);
                $composer.updateRememberedValue(cachedValue);
            }
            ComposeEffectHelper.launchedEffect($composer, Unit.INSTANCE, (Function2) cachedValue);
            // The composable key 181968071 and the flag true go with a LayoutLambda of kind 0
            // built from the density and the elevation state.
            ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(181968071, true, new LayoutLambda(localDensity, bottomElevation, 0), $composer);
            ScaffoldHost.Scaffold(null, ExpressScreen.toolbarLambda, null, null, null, 0, 0L, 0L, null, content, $composer, 805306416, 509);
        } else {
            $composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Kind 1 routes the restart to ExpressDetailPage with the section, the resolved model
            // and the original flags.
            endRestartGroup2.updateScope(new ExpressScreenUpdater(activeSection, model, i, 1));
        }
    }
}

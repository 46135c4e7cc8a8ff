package app.mall.compose;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM;

import runtimeutil.ComposeEffectHelper;
import runtimeutil.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import hiltutil.HiltViewModelHelper;
import viewmodelutil.ViewModelResolver;
import app.composables.ScreenContentLambda;
import scaffold.ScaffoldHost;

public abstract class MallShareProductScreenKt {
    /**
     * Restart-group composable. It resolves the product view model if needed, starts a one-off
     * effect and lays out the scaffold.
     */
    public static final void MallShareProductScreen(MallShareProductVM mallShareProductVM, Composer composer, int i) {
        MallShareProductVM mallShareProductVM2;
        Composer composerStartRestartGroup = composer.startRestartGroup(77774630);
        // The view model parameter is always handled as a default argument
        int i2 = i | 2;
        // Bit value 2 is always set in i2, so skipping is possible only when bit value 1 of i is
        // clear. For example, i = 0 gives i2 & 3 = 2.
        if (!composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
            mallShareProductVM2 = mallShareProductVM;
        } else {
            composerStartRestartGroup.startDefaults();
            // A view model is looked up on first composition or when defaults are invalid.
            // Otherwise the passed instance is kept.
            if ((i & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = w4.a_2.a(composerStartRestartGroup);
                // The view model cannot be scoped without a store owner, so nothing is laid out.
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = HiltViewModelHelper.createFactory(viewModelStoreOwner, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Owner-provided creation extras are preferred. Otherwise the shared default is
                // used.
                v4.b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                mallShareProductVM2 = (MallShareProductVM) ViewModelResolver.resolve(MallShareProductVM.class, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composerStartRestartGroup);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                mallShareProductVM2 = mallShareProductVM;
            }
            composerStartRestartGroup.endDefaults();
            // The effect block is rebuilt only when the view model instance changes.
            boolean changedInstance = composerStartRestartGroup.changedInstance(mallShareProductVM2);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new o_2(mallShareProductVM2, null, 12);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.launchEffect(composerStartRestartGroup, Unit.INSTANCE, (Function2) rememberedValue);
            ScaffoldHost.Layout(null, ResourceTypedArrays.productTopBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.rememberLambda(1931287671, true, new ScreenContentLambda(17, mallShareProductVM2), composerStartRestartGroup), composerStartRestartGroup, 805306416, 509);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Kind 0 makes the recomposition call re-enter this screen with the same flags and
            // view model.
            scopeUpdateScopeEndRestartGroup.updateScope(new MallShareProductLambda(mallShareProductVM2, i, 0));
        }
    }
}

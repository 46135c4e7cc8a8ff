package app.mall.compose;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM;

import runtimeutil.ComposeEffectHelper;
import runtimeutil.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import hiltutil.HiltViewModelHelper;
import viewmodelutil.ViewModelResolver;
import app.composables.ScreenContentLambda;
import scaffold.ScaffoldHost;

public abstract class MallShareCashOutScreenKt {
    /**
     * Restart-group composable. Each pass either skips, or resolves the view model, starts a
     * one-off effect and lays out the scaffold.
     */
    public static final void MallShareCashOutScreen(MallShareCashOutVM mallShareCashOutVM, Composer composer, int i) {
        MallShareCashOutVM mallShareCashOutVM2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1188817926);
        // The view model parameter is always handled as a default argument
        int i2 = i | 2;
        // Bit value 2 is always set in i2, so the body may be skipped only when bit value 1 of i
        // is clear. For example, i = 0 gives i2 & 3 = 2.
        if (!composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
            mallShareCashOutVM2 = mallShareCashOutVM;
        } else {
            composerStartRestartGroup.startDefaults();
            // A view model is looked up on first composition or when defaults are invalid.
            // Otherwise the instance already passed in is reused.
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
                // Owners that supply default creation extras pass them to the factory. Others fall
                // back to the shared default extras.
                v4.b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                mallShareCashOutVM2 = (MallShareCashOutVM) ViewModelResolver.resolve(MallShareCashOutVM.class, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composerStartRestartGroup);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                mallShareCashOutVM2 = mallShareCashOutVM;
            }
            composerStartRestartGroup.endDefaults();
            // The effect block is rebuilt only when the view model instance changes, so it never
            // captures an older instance.
            boolean changedInstance = composerStartRestartGroup.changedInstance(mallShareCashOutVM2);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new o_2(mallShareCashOutVM2, null, 10);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.launchEffect(composerStartRestartGroup, Unit.INSTANCE, (Function2) rememberedValue);
            ScaffoldHost.Layout(null, ResourceTypedArrays.callFactory, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.rememberLambda(664695115, true, new ScreenContentLambda(16, mallShareCashOutVM2), composerStartRestartGroup), composerStartRestartGroup, 805306416, 509);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recomposition re-enters with the same flags and the view model actually used.
            scopeUpdateScopeEndRestartGroup.updateScope(new MallShareCashOutLambda(mallShareCashOutVM2, i, 0));
        }
    }
}

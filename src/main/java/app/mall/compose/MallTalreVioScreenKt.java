package app.mall.compose;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.SheetLayouts;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM;

import runtimeutil.ComposeEffectHelper;
import runtimeutil.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import hiltutil.HiltViewModelHelper;
import viewmodelutil.ViewModelResolver;
import theme.ColorPalette;
import scaffold.ScaffoldHost;

public abstract class MallTalreVioScreenKt {
    /**
     * This composable draws the title bar, the scaffold content and a time popup whose visibility
     * comes from the view model.
     */
    public static final void MallTalreVioScreen(MallTalreVioVM mallTalreVioVM, Composer composer, int i) {
        MallTalreVioVM mallTalreVioVM2;
        Object rememberedValue;
        Composer composerStartRestartGroup = composer.startRestartGroup(446156220);
        // The view model parameter is always handled as a default argument
        int i2 = i | 2;
        // Bit value 2 is always set in i2, so the body runs whenever bit value 1 of i is set. For
        // example, i = 1 gives i2 & 3 = 3.
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            // The view model is resolved on first composition or when defaults are invalid.
            if ((i & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = w4.a_2.a(composerStartRestartGroup);
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = HiltViewModelHelper.createFactory(viewModelStoreOwner, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides them. Otherwise the shared
                // default is used.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    v4.b_2 defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
                    mallTalreVioVM = (MallTalreVioVM) ViewModelResolver.resolve(MallTalreVioVM.class, viewModelStoreOwner, hiltViewModelFactory, defaultViewModelCreationExtras, composerStartRestartGroup);
                } else {
                    mallTalreVioVM = (MallTalreVioVM) ViewModelResolver.resolve(MallTalreVioVM.class, viewModelStoreOwner, hiltViewModelFactory, v4.a_2.b, composerStartRestartGroup);
                }
            } else {
                composerStartRestartGroup.skipToGroupEnd();
            }
            composerStartRestartGroup.endDefaults();
            mallTalreVioVM2 = mallTalreVioVM;
            // The effect block is rebuilt only for a new view model instance.
            boolean effectChanged = composerStartRestartGroup.changedInstance(mallTalreVioVM2);
            Object rememberedEffect = composerStartRestartGroup.rememberedValue();
            if (effectChanged || rememberedEffect == ComposerConstants.EMPTY) {
                rememberedEffect = new o_2(mallTalreVioVM2, null, 11);
                composerStartRestartGroup.updateRememberedValue(rememberedEffect);
            }
            ComposeEffectHelper.launchEffect(composerStartRestartGroup, Unit.INSTANCE, (Function2) rememberedEffect);
            // The title uses kind 0 of the predict lambda and the body uses content kind 0.
            ScaffoldHost.Layout(null, ComposableLambdaFactory.rememberLambda(-1408854664, true, new MallTalreVioLambda(mallTalreVioVM2), composerStartRestartGroup), null, null, null, 0, ColorPalette.background, 0L, null, ComposableLambdaFactory.rememberLambda(-1995298035, true, new TalreVioContent(mallTalreVioVM2, 0), composerStartRestartGroup), composerStartRestartGroup, 806879280, 445);
            // Visibility is read on every pass, so calling setShowTimePopup on the view model
            // opens or closes the popup.
            boolean showTimePopup = mallTalreVioVM2.getShowTimePopup();
            boolean changedInstance = composerStartRestartGroup.changedInstance(mallTalreVioVM2);
            rememberedValue = composerStartRestartGroup.rememberedValue();
            // The dismiss callback is kind 0, which hides the popup. It is remembered per view
            // model instance.
            if (changedInstance || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new MallTalreVioCallback(mallTalreVioVM2, 0);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The popup body uses content kind 1.
            SheetLayouts.Popup(showTimePopup, (Function0) rememberedValue, 0.0f, 0L, null, 0L, 0, false, ComposableLambdaFactory.rememberLambda(440193344, true, new TalreVioContent(mallTalreVioVM2, 1), composerStartRestartGroup), composerStartRestartGroup, 100663296, 252);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            mallTalreVioVM2 = mallTalreVioVM;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Kind 1 makes the recomposition call re-enter this screen with the same flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new MallTalreVioLambda(mallTalreVioVM2, i, 1));
        }
    }
}

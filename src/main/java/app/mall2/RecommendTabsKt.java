package app.mall2;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.lifecycle.d_2;

import hiltsupport.HiltViewModelHelper;
import owners.StoreOwnerLocal;
import extras.ViewModelExtras;
import extras.EmptyViewModelExtras;
import resolver.ViewModelResolver;

import app.action.ClickableSurfaceKt;
import app.home3.ScreenLambda;
import app.recycle.ui.ScrollCallback;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;

import runtimesupport.ComposerConstants;

import kotlin.jvm.functions.Function1;

public abstract class RecommendTabsKt {

    /**
     * Renders a tab row whose items come from a callback remembered across recompositions. When
     * the defaults path runs, the view model is resolved from the store owner.
     */
    public static final void RecommendTabs(final Function1 function1, RecommendVM recommendVM, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1965753657);
        // Value 4 means function1 changed and 2 means it did not. The view model slot is always
        // marked 16.
        int dirty = (startRestartGroup.changedInstance(function1) ? 4 : 2) | changed | 16;
        RecommendVM recommendVM2;
        // Mask 19 leaves out the function1-changed bit. The body therefore runs when function1
        // changed or when bit 1 of changed is set.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // The view model slot bits (16, 32, 64) are cleared once the defaults are settled.
                defaultsDirty = dirty & (~112);
                recommendVM2 = recommendVM;
            } else {
                // Default argument: resolve the Hilt view model from the current store owner
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = StoreOwnerLocal.current(startRestartGroup);
                // With no store owner the view model cannot be resolved, so nothing is drawn.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 createFactoryHolder = HiltViewModelHelper.createFactoryHolder(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                ViewModelExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                recommendVM2 = (RecommendVM) ViewModelResolver.resolve(RecommendVM.class, current, createFactoryHolder, creationExtras, startRestartGroup);
                defaultsDirty = dirty & (~112);
            }
            startRestartGroup.endDefaults();
            h_2 spacing = i_2.i(10);
            Modifier s = j_2.s(h2.e(Modifier.Companion, 1.0f), 0.0f, 5, 1);
            // Bits 14 equal to 4 means function1 changed. The callback is rebuilt when either
            // function1 or the view model instance changes.
            boolean changedInstance = startRestartGroup.changedInstance(recommendVM2) | ((defaultsDirty & 14) == 4);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Empty marks the first composition, when there is nothing remembered yet.
            if (changedInstance || rememberedValue == ComposerConstants.Empty) {
                rememberedValue = new ScrollCallback(7, recommendVM2, function1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ClickableSurfaceKt.tabRow(s, null, null, spacing, null, null, false, null, (Function1) rememberedValue, startRestartGroup, 24582, 494);
        } else {
            startRestartGroup.skipToGroupEnd();
            recommendVM2 = recommendVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved view model is handed to the restart lambda so a recomposition reuses it
            // instead of resolving again.
            endRestartGroup.updateScope(new ScreenLambda(changed, 3, recommendVM2, function1));
        }
    }
}

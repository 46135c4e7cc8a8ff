package app.mall2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.lifecycle.d_2;

import hiltsupport.HiltViewModelHelper;
import owners.StoreOwnerLocal;
import extras.ViewModelExtras;
import extras.EmptyViewModelExtras;
import resolver.ViewModelResolver;

import app.action.ClickableSurfaceKt;
import app.action.CoroutineScopeHolder;
import app.action.RememberedListState;
import app.feature.scene.ComposeLambda;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;

import runtimesupport.ComposeEffectHelper;
import runtimesupport.ComposerConstants;
import runtimesupport.EmptyMarker;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import palette.BorderStyle;
import palette.ColorPalette;

public abstract class RecommendScrollableTabsKt {

    /**
     * Horizontally scrollable tab row. It shares one list state between the scroll effects and the
     * row, so both work on the same scroll position.
     */
    public static final void RecommendScrollableTabs(final Function1 function1, Modifier modifier, RecommendVM recommendVM, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(236884576);
        // Bits: function1 gives 4 when changed and 2 when not, modifier gives 32 when changed and
        // 16 when not, and 128 always marks the view model slot.
        int dirty = changed | (startRestartGroup.changedInstance(function1) ? 4 : 2) | (startRestartGroup.changed(modifier) ? 32 : 16) | 128;
        RecommendVM recommendVM2;
        // Mask 147 holds the two "unchanged" bits, 2 and 16. The body is skipped only when neither
        // function1 nor modifier changed and bit 1 is clear.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            startRestartGroup.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // Mask 896 (128, 256, 512) clears the view model slot bits after the defaults are
                // settled.
                defaultsDirty = dirty & (~896);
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
                defaultsDirty = dirty & (~896);
            }
            startRestartGroup.endDefaults();
            Density density = (Density) startRestartGroup.consume(a2_2.h);
            // The screen width in dp feeds the centering offset that the scroll logic uses.
            float screenWidthDp = ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // The coroutine scope is created on the first composition only, and later passes reuse
            // it.
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            CoroutineScopeHolder rememberListState = RememberedListState.rememberListState(0, startRestartGroup, 3);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the width, density, list state or view model instance
            // changes.
            boolean changedInstance = startRestartGroup.changed(screenWidthDp) | startRestartGroup.changed(density) | startRestartGroup.changed(rememberListState)
                    | startRestartGroup.changedInstance(recommendVM2);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            Object scrollEffect;
            if (!changedInstance && rememberedValue2 != empty) {
                scrollEffect = rememberedValue2;
            } else {
                scrollEffect = new RecommendScrollEffect(screenWidthDp, density, rememberListState, recommendVM2, null);
                startRestartGroup.updateRememberedValue(scrollEffect);
            }
            // Both effects are keyed on Unit alone, so the key itself never changes.
            ComposeEffectHelper.launchEffect(startRestartGroup, unit, (Function2) scrollEffect);
            boolean changedInstance2 = startRestartGroup.changedInstance(recommendVM2) | startRestartGroup.changed(screenWidthDp) | startRestartGroup.changed(density)
                    | startRestartGroup.changed(rememberListState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new RecommendScrollEffect(recommendVM2, screenWidthDp, density, rememberListState, null);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            ComposeEffectHelper.launchEffect(startRestartGroup, unit, (Function2) rememberedValue3);
            // The same 10 is used for the gap between tabs and for the horizontal padding.
            float spacing = 10;
            h_2 arrangement = i_2.i(spacing);
            Modifier s = j_2.s(h2.g(androidx.compose.foundation.a_2.b(h2.e(modifier, 1.0f), ColorPalette.Background, BorderStyle.Default),
                    40), spacing, 0.0f, 2);
            // Bits 14 equal to 4 means function1 changed. The item builder captures every value
            // listed here, so a change to any one of them replaces it.
            boolean changedInstance3 = startRestartGroup.changedInstance(recommendVM2) | ((defaultsDirty & 14) == 4) | startRestartGroup.changedInstance(coroutineScope)
                    | startRestartGroup.changed(screenWidthDp) | startRestartGroup.changed(density) | startRestartGroup.changed(rememberListState);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                RecommendListBuilder listBuilder = new RecommendListBuilder(recommendVM2, function1, coroutineScope, screenWidthDp, density, rememberListState);
                startRestartGroup.updateRememberedValue(listBuilder);
                rememberedValue4 = listBuilder;
            }
            ClickableSurfaceKt.tabRow(s, rememberListState, null, arrangement, null, null, false, null, (Function1) rememberedValue4, startRestartGroup, 24576, 492);
        } else {
            startRestartGroup.skipToGroupEnd();
            recommendVM2 = recommendVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the original changed flags along with the resolved view
            // model.
            endRestartGroup.updateScope(new ComposeLambda(changed, 17, function1, modifier, recommendVM2));
        }
    }
}

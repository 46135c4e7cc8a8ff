package app.mall.category;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM;

import app.api.ViewModelCollectLambda;

import app.tasks.ActionSuspendLambda;

import layout.LayoutScope;

import runtime.ComposeEffectHelper;
import runtime.ComposeUtils;
import runtime.ComposerConstants;
import runtime.EmptyMarker;

import hilt.HiltViewModelHelper;

import app.mall.order.ScreenContentLambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;

import composable.ComposableLambdaFactory;

import snapshot.LazyListContext;

import modifier.ModifierHelper;

import viewmodel.ViewModelResolver;

import scaffold.ScaffoldHost;

public abstract class RecommendScreen {

    public static final void RecommendContent(Integer id, RecommendVM viewModel, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-1099281045);
        int i2 = (composer2.changed(id) ? 4 : 2) | i | 0x10;
        RecommendVM vm;
        if (composer2.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            composer2.startDefaults();
            int dirty;
            RecommendVM recommendVM;
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty = i2 & ~0x70;
                recommendVM = viewModel;
            } else {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(composer2);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 createHiltViewModelFactory = HiltViewModelHelper.createHiltFactory(current, composer2);
                composer2.startReplaceableGroup(1729797275);
                v4.b_2 extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                recommendVM = (RecommendVM) ViewModelResolver.resolveViewModel(RecommendVM.class, current, createHiltViewModelFactory, extras, composer2);
                dirty = i2 & ~0x70;
            }
            composer2.endDefaults();
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            Density density = (Density) composer2.consume(a2_2.h);
            Object scopeValue = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffectHelper.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            int scrollOffsetPx = density.roundToPx_0680j_4(40);
            LayoutScope scaffoldState = ModifierHelper.rememberScope(composer2);
            Object stateValue = composer2.rememberedValue();
            if (stateValue == empty) {
                stateValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(stateValue);
            }
            MutableState showScrollToTop = (MutableState) stateValue;
            boolean zChanged = composer2.changed(scaffoldState);
            Object rememberedValue2 = composer2.rememberedValue();
            if (zChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ViewModelCollectLambda(scaffoldState, showScrollToTop, null, 20);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ComposeEffectHelper.launchedEffect(composer2, scaffoldState, (Function2) rememberedValue2);
            Unit unit = Unit.INSTANCE;
            boolean z = (dirty & 0xe) == 4 | composer2.changedInstance(recommendVM);
            Object loadEffect = composer2.rememberedValue();
            if (z || loadEffect == empty) {
                loadEffect = new ActionSuspendLambda(id, recommendVM, null, 21);
                composer2.updateRememberedValue(loadEffect);
            }
            ComposeEffectHelper.launchedEffect(composer2, unit, (Function2) loadEffect);
            Object lazyAnchorManager = composer2.rememberedValue();
            if (lazyAnchorManager == empty) {
                lazyAnchorManager = new LazyListContext();
                composer2.updateRememberedValue(lazyAnchorManager);
            }
            LazyListContext lazyListAnchorManager = (LazyListContext) lazyAnchorManager;
            Object patternValue = composer2.rememberedValue();
            if (patternValue == empty) {
                patternValue = new Regex("");
                composer2.updateRememberedValue(patternValue);
            }
            Regex pattern = (Regex) patternValue;
            boolean zChanged2 = composer2.changed(scaffoldState) | composer2.changedInstance(pattern) | composer2.changedInstance(recommendVM);
            Object rememberedValue3 = composer2.rememberedValue();
            if (zChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = new androidx.compose.foundation.text.selection.p_2(scaffoldState, pattern, recommendVM, showScrollToTop, null, 9);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ComposeEffectHelper.launchedEffect(composer2, scaffoldState, (Function2) rememberedValue3);
            float screenWidth = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean zChanged3 = composer2.changed(screenWidth);
            Object rememberedValue4 = composer2.rememberedValue();
            // Width of one item in the two-column grid
            float itemWidth = ((m3.e_2) (zChanged3 || rememberedValue4 == empty ? ViewModelResolver.dp((screenWidth - 28) / 2, composer2) : rememberedValue4)).a;
            ScaffoldHost.scaffold(null, ComposableLambdaFactory.composableLambda(-1373338321, true, new RecommendActivityLambda(recommendVM), composer2), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-1329260486, true,
                    new RecommendGridContent(itemWidth, scrollOffsetPx, context, showScrollToTop, recommendVM, scaffoldState, coroutineScope, lazyListAnchorManager), composer2), composer2,
                    805306416, 509);
            vm = recommendVM;
        } else {
            composer2.skipToGroupEnd();
            vm = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(id, vm, i, 24));
        }
    }
}

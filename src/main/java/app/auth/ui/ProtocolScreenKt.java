package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.ProtocolVM;

import app.callback.CallbackDispatcher;
import app.coroutine2.BackgroundTaskLambda;
import hiltfactory.HiltViewModelHelper;
import lambdas.ComposableLambdaFactory;
import ownerlocal.ViewModelOwnerLocal;
import pagestate.PageStateLambda;
import app.coroutine3.ListSupplier;
import app.coroutine3.MutablePagerState;
import pager.PagerStates;
import resolver.ViewModelResolver;
import runtime.ComposeEffectHelper;
import runtime.ComposeUtils;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import scaffold.ScaffoldHost;
import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * This is the protocol screen, with two titled pages that share one pager and one selected-index
 * state.
 */
public abstract class ProtocolScreenKt {
    public static final void ProtocolScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1593948425);
        // It takes no parameters, so any set change bit forces execution. With i == 0 the composer
        // may skip.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            startRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = ViewModelOwnerLocal.current(startRestartGroup);
            if (current == null) {
                androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.hiltFactory(current, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            ProtocolVM vm = (ProtocolVM) ViewModelResolver.resolve(ProtocolVM.class, current, factory, extras, startRestartGroup);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            companion.getClass();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The state is created only on the first pass, when the slot is EMPTY. It holds the
            // selected index and starts at 0.
            if (rememberedValue == empty) {
                rememberedValue = ComposeUtils.createState(0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState stateCreateState = (MutableState) rememberedValue;
            // The list is rebuilt on every pass, but the supplier below is remembered once and
            // keeps the first list. Both hold the same two titles.
            List listListOf = CollectionsKt.listOf((Object[]) new String[]{"用户协议", "隐私条款"});
            Object objRememberPagerState = startRestartGroup.rememberedValue();
            if (objRememberPagerState == empty) {
                objRememberPagerState = new ListSupplier(listListOf, 5);
                startRestartGroup.updateRememberedValue(objRememberPagerState);
            }
            MutablePagerState mutablePagerStateRememberPagerState = PagerStates.rememberPagerState(0, (Function0) objRememberPagerState, startRestartGroup, 384, 3);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // The scope is remembered once, so the effect and the content get the same scope
                // on every pass.
                rememberedValue2 = ComposeEffectHelper.createScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            Unit unit = Unit.INSTANCE;
            // changedInstance compares by identity and changed uses equals. A change in either
            // rebuilds the effect lambda with the current scope and pager.
            boolean changed = startRestartGroup.changedInstance(coroutineScope) | startRestartGroup.changed(mutablePagerStateRememberPagerState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new BackgroundTaskLambda(coroutineScope, stateCreateState, mutablePagerStateRememberPagerState, null);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on Unit, so its key never changes between passes.
            ComposeEffectHelper.runEffect(startRestartGroup, unit, (Function2) rememberedValue3);
            boolean changedVm = startRestartGroup.changedInstance(vm);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedVm || rememberedValue4 == empty) {
                rememberedValue4 = new CallbackDispatcher(20, vm);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            // This is also keyed on Unit. Its callback is rebuilt only when vm changes.
            ComposeEffectHelper.disposableEffect(unit, (Function1) rememberedValue4, startRestartGroup);
            // Index state, pager, titles and scope go to the content together, so taps and page
            // changes act on the same objects.
            ScaffoldHost.render(null, ComposableLambdaFactory.create(-521115195, true, new PageStateLambda(stateCreateState, 1), startRestartGroup), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(868797466, true, new ProtocolScreenContent(mutablePagerStateRememberPagerState, listListOf, coroutineScope, stateCreateState, vm), startRestartGroup), startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart reruns this function with the same change flags.
            endRestartGroup.updateScope(new ComposeContent(i));
        }
    }

    /**
     * The state must hold a Number, or the cast throws ClassCastException. On the first pass the
     * value is 0, so page 0.
     */
    public static final int currentPage(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
}

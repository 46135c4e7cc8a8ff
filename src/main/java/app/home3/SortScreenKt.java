package app.home3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Home.ViewModel.SortVM;
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel;
import com.valdevel.model.HomeModel.HomeModel.ItemListModel;

import app.coroutine3.ListSupplier;
import app.coroutine3.MutablePagerState;
import app.coroutine3.PagerDefaults;
import app.coupon.SortScreenUpdater;
import app.mall.ui2.OrderTabsContent;
import app.profile.ViewModelInitCoroutine;

import d1.ComposeEffectHelper;
import d1.ComposeUtils;
import d1.ComposerConstants;
import d1.EmptyMarker;

import hilt.HiltViewModelHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.ViewModelStoreOwnerLocal;

import z0.ListContentBuilder;

public abstract class SortScreenKt {

    /**
     * Resolves SortVM when none is given, then lays out a pager over the config's item list with a
     * collapsing header and a one-time view model start-up.
     */
    public static final void SortScreen(SortVM sortVM, Composer composer, int changed) {
        SortVM sortVM2;
        Composer composer2 = composer.startRestartGroup(223904708);
        // OR-ing in 2 marks the view model parameter as unchanged, so the body runs only when bit
        // 0 forces it or the composer is not skipping.
        int flags = changed | 2;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.startDefaults();
            // The view model argument is a default value resolved through Hilt
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer2);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, composer2);
                    composer2.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    SortVM resolvedVM = (SortVM) ViewModelResolver.resolve(SortVM.class, owner, factory, extras, composer2);
                    sortVM2 = resolvedVM;
                }
            } else {
                // The caller's earlier pass already computed the defaults, so that group is
                // skipped and the passed view model is kept.
                composer2.skipToGroupEnd();
                sortVM2 = sortVM;
            }
            composer2.endDefaults();

            ConfigDataModel configData = (ConfigDataModel) sortVM2.getConfigData().getValue();
            // A null config or a null item list falls back to an empty list, so the pager sees
            // zero entries instead of null.
            List<ItemListModel> itemList = configData == null ? null : configData.getItemList();
            if (itemList == null) {
                itemList = CollectionsKt.emptyList();
            }
            boolean itemsChanged = composer2.changedInstance(itemList);
            Object listSupplier = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The supplier is rebuilt whenever a different list instance arrives, so the pager
            // always reads the current list.
            if (itemsChanged || listSupplier == empty) {
                listSupplier = new ListSupplier(itemList, 7);
                composer2.updateRememberedValue(listSupplier);
            }
            MutablePagerState pagerState = PagerDefaults.rememberPagerState(0, (Function0) listSupplier, composer2, 0, 3);
            Object scopeValue = composer2.rememberedValue();
            // This has no key, so one scope lives for as long as this call stays in composition.
            if (scopeValue == empty) {
                scopeValue = ComposeEffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // This is 100 dp in pixels for the current density, for example 200 px at density 2.0.
            float offsetLimitPx = ((Density) composer2.consume(CompositionLocalsKt.getLocalDensity())).toPx_0680j_4(100);
            Object offsetValue = composer2.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = ComposeUtils.mutableStateOf(0.0f);
                composer2.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            Object connectionValue = composer2.rememberedValue();
            // This is remembered without keys, so it keeps the limit from the first composition
            // and a later density change does not rebuild the connection.
            if (connectionValue == empty) {
                connectionValue = new HeaderScrollConnection(offsetLimitPx, offsetState);
                composer2.updateRememberedValue(connectionValue);
            }
            HeaderScrollConnection headerScrollConnection = (HeaderScrollConnection) connectionValue;
            Unit unit = Unit.INSTANCE;
            boolean vmChanged = composer2.changedInstance(sortVM2);
            Object initEffect = composer2.rememberedValue();
            // A new instance is built when a different view model is resolved, but the effect
            // below is keyed on Unit, so it launches once per entry into composition.
            if (vmChanged || initEffect == empty) {
                initEffect = new ViewModelInitCoroutine(sortVM2, null, 3);
                composer2.updateRememberedValue(initEffect);
            }
            ComposeEffectHelper.launchedEffect(composer2, unit, (Function2) initEffect);

            ListContentBuilder.build(null, SortLayout.content8, SortLayout.content9, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-1370912365, true, new OrderTabsContent(pagerState, itemList, coroutineScope, 2), composer2),
                    composer2, 805306800, 505);

        } else {
            composer2.skipToGroupEnd();
            sortVM2 = sortVM;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // With no scope nothing here read state, so there is nothing to recompose.
        if (endRestartGroup == null) {
            return;
        }
        // Recomposition re-enters with the resolved view model and the caller's original change
        // bits.
        endRestartGroup.updateScope(new SortScreenUpdater(sortVM2, changed, 1));
    }
}

package app.mall.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.extractor.mp4.a_2;

import app.common.RestartLambda;
import app.coroutine3.ListSupplier;
import app.coroutine3.PagerDefaults;
import app.coroutine3.RememberedPagerState;
import app.extras.CreationExtras;
import app.extras.EmptyCreationExtras;
import app.hilt.HiltViewModelHelper;
import app.lambda.ComposableLambdaFactory;
import app.material.ScaffoldHost;
import app.owner.LocalViewModelStoreOwner;
import app.resolver.ViewModelResolver;
import app.runtime.ComposeEffectHelper;
import app.runtime.ComposerConstants;
import app.runtime.EmptyMarker;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM;

import dagger.hilt.android.internal.lifecycle.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class MallCouponScreenKt {
    public static final void MallCouponContent(MallCouponVM mallCouponVM, Composer composer, final int i) {
        MallCouponVM mallCouponVM2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1415847856);
        int i2 = i | 2;
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((i & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerStartRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 hiltViewModelFactoryHolder = HiltViewModelHelper.createFactory(current, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                mallCouponVM2 = (MallCouponVM) ViewModelResolver.resolve(MallCouponVM.class, current, hiltViewModelFactoryHolder, creationExtras, composerStartRestartGroup);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                mallCouponVM2 = mallCouponVM;
            }
            composerStartRestartGroup.endDefaults();
            final List listListOf = CollectionsKt.listOf("", "", "");
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new ListSupplier(listListOf, 3);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final RememberedPagerState pagerStateRememberPagerState = PagerDefaults.rememberPagerState(0, (Function0) objRememberedValue, composerStartRestartGroup, 384, 3);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposeEffectHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            final CoroutineScope coroutineScopeRememberCoroutineScope = (CoroutineScope) objRememberedValue2;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composerStartRestartGroup.changedInstance(mallCouponVM2);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (changedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new androidx.compose.foundation.text.selection.o_2(mallCouponVM2, null, 8);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, unit, (Function2) objRememberedValue3);
            ScaffoldHost.Scaffold(null, ResourceTypedArrays.couponBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-902516447, true, new CouponPagerContent(pagerStateRememberPagerState, listListOf, coroutineScopeRememberCoroutineScope, 0), composerStartRestartGroup), composerStartRestartGroup, 805306416, 509);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            mallCouponVM2 = mallCouponVM;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartLambda(mallCouponVM2, i, 17));
        }
    }
}

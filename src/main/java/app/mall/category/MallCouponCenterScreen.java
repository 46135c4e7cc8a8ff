package app.mall.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM;

import hilt.HiltViewModelHelper;

import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scaffold.ScaffoldHost;

import composable.ComposableLambdaFactory;

import viewmodel.ViewModelResolver;

import app.ui.screens.ScreenLambda;

import app.feedback.ui.ComposeLambda;

public abstract class MallCouponCenterScreen {

    //商城优惠券页
    public static final void MallCouponCenterContent(MallCouponCenterVM viewModel, Composer composer, int i) {
        Composer composer3 = composer.startRestartGroup(-144422749);
        int i2 = i | 2;
        MallCouponCenterVM mallCouponCenterVM;
        if (composer3.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer3.startDefaults();
            if ((i & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                mallCouponCenterVM = viewModel;
            } else {
                composer3.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(composer3);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 createHiltViewModelFactory = HiltViewModelHelper.createHiltFactory(current, composer3);
                composer3.startReplaceableGroup(1729797275);
                v4.b_2 extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                mallCouponCenterVM = (MallCouponCenterVM) ViewModelResolver.resolveViewModel(MallCouponCenterVM.class, current, createHiltViewModelFactory, extras, composer3);
            }
            composer3.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer3.changedInstance(mallCouponCenterVM);
            Object effect = composer3.rememberedValue();
            if (changedInstance || effect == ComposerConstants.EMPTY) {
                effect = new androidx.compose.foundation.text.selection.o_2(mallCouponCenterVM, null, 28);
                composer3.updateRememberedValue(effect);
            }
            ComposeEffectHelper.launchedEffect(composer3, unit, (Function2) effect);
            Function2 content = ComposableLambdaFactory.composableLambda(1929328308, true, new ScreenLambda(16, mallCouponCenterVM), composer3);
            ScaffoldHost.scaffold(null, ScreenTopBars.couponCenterTopBar, null, null, null, 0, 0L, 0L, null, content, composer3, 805306416, 509);
        } else {
            composer3.skipToGroupEnd();
            mallCouponCenterVM = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(mallCouponCenterVM, i, 8));
        }
    }
}

package app.mall.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM;

import hilt.HiltViewModelHelper;

import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.HexColors;

import scaffold.ScaffoldHost;

import composable.ComposableLambdaFactory;

import viewmodel.ViewModelResolver;

import app.ui.screens.ScreenLambda;

public abstract class CouponActivityScreen {

    public static final void CouponActivityContent(CouponActivityVM viewModel, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1423169309);
        int i2 = i | 2;
        CouponActivityVM couponActivityVM;
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer2.startDefaults();
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                couponActivityVM = viewModel;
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
                couponActivityVM = (CouponActivityVM) ViewModelResolver.resolveViewModel(CouponActivityVM.class, current, createHiltViewModelFactory, extras, composer2);
            }
            composer2.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer2.changedInstance(couponActivityVM);
            Object effect = composer2.rememberedValue();
            if (changedInstance || effect == ComposerConstants.EMPTY) {
                effect = new androidx.compose.foundation.text.selection.o_2(couponActivityVM, null, 27);
                composer2.updateRememberedValue(effect);
            }
            ComposeEffectHelper.launchedEffect(composer2, unit, (Function2) effect);
            ScaffoldHost.scaffold(null, ScreenTopBars.couponActivityTopBar, null, null, null, 0, HexColors.hexColorWithAlpha("", 1.0F), 0L, null,
                    ComposableLambdaFactory.composableLambda(1433109742, true, new ScreenLambda(14, couponActivityVM), composer2), composer2, 805306416, 445);
        } else {
            composer2.skipToGroupEnd();
            couponActivityVM = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CouponActivityLambda(couponActivityVM, i, 0));
        }
    }
}

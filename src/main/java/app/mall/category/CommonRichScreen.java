package app.mall.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.tasks.ActionSuspendLambda;
import app.mall.order.ScreenContentLambda;

import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l1.ComposableLambdaFactory;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import z0.ScaffoldHost;

import a.HiltViewModelHelper;

import androidx.media3.extractor.mp4.a_2;

import q5.ViewModelResolver;

public abstract class CommonRichScreen {
    public static final void CommonRichContent(final Integer num, CommonRichVM commonRichVM, Composer composer, final int i) {
        CommonRichVM commonRichVM2;
        Composer startRestartGroup = composer.startRestartGroup(-121013074);
        int i3 = (startRestartGroup.changed(num) ? 4 : 2) | i | 16;
        if (startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(startRestartGroup);
                if (current == null) {
                    a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 createFactory = HiltViewModelHelper.createFactory(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                commonRichVM2 = (CommonRichVM) ViewModelResolver.resolve(CommonRichVM.class, current, createFactory, defaultViewModelCreationExtras, startRestartGroup);
                i3 &= -113;
            } else {
                startRestartGroup.skipToGroupEnd();
                i3 &= -113;
                commonRichVM2 = commonRichVM;
            }
            startRestartGroup.endDefaults();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = startRestartGroup.changedInstance(commonRichVM2);
            boolean z2 = changedInstance | ((i3 & 14) == 4);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ActionSuspendLambda(commonRichVM2, num, null, 20);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeEffectHelper.Effect(startRestartGroup, unit, (Function2) rememberedValue);
            ScaffoldHost.Host(null, ComposableLambdaFactory.create(-1606124950, true, new CommonRichLambda(commonRichVM2), startRestartGroup), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-1519326081, true, new CityListContent(commonRichVM2, 0), startRestartGroup), startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
            commonRichVM2 = commonRichVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(num, commonRichVM2, i, 23));
        }
    }
}

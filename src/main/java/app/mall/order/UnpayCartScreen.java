package app.mall.order;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM;

import app.api.ViewModelCollectLambda;
import app.composables.ScreenContentLambda;
import app.navigation.SplashRoutes;
import app.tasks.ActionSuspendLambda;

import d1.j0_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

public abstract class UnpayCartScreen {
    public static final void Content(Integer num, UnpayVM unpayVM, Composer composer, int i) {
        UnpayVM unpayVM2;
        Composer startRestartGroup = composer.startRestartGroup(-603504077);
        int i2 = (startRestartGroup.changed(num) ? 4 : 2) | i | 16;
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            startRestartGroup.startDefaults();
            int i3;
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                i3 = i2 & ~112;
                unpayVM2 = unpayVM;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 createHiltFactory = a.a_2.l(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                v4.b_2 defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                unpayVM2 = (UnpayVM) q5.f_2.h(UnpayVM.class, current, createHiltFactory, defaultViewModelCreationExtras, startRestartGroup);
                i3 = i2 & ~112;
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int i4 = i3 & 14;
            boolean changedInstance = (i4 == 4) | startRestartGroup.changedInstance(unpayVM2);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object obj = d1.n_2.b;
            Composer.Companion.getClass();
            if (changedInstance || rememberedValue == obj) {
                rememberedValue = new CartCallback(num, unpayVM2, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            SplashRoutes.registerSplashRoutes(new Pair[]{TuplesKt.to("editSite", (Function1) rememberedValue)}, null, startRestartGroup, 0);
            Unit unit = Unit.INSTANCE;
            boolean changedInstance2 = startRestartGroup.changedInstance(unpayVM2) | (i4 == 4);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue2 == obj) {
                rememberedValue2 = new ActionSuspendLambda(num, unpayVM2, null, 15);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            j0_2.d(startRestartGroup, unit, (Function2) rememberedValue2);
            boolean changedInstance3 = startRestartGroup.changedInstance(unpayVM2) | startRestartGroup.changedInstance(context);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance3 || rememberedValue3 == obj) {
                rememberedValue3 = new ViewModelCollectLambda(unpayVM2, context, null, 4);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            j0_2.d(startRestartGroup, unit, (Function2) rememberedValue3);
            q1_2.a(null, CartSection.topBar, CartSection.bottomBar, null, null, 0, 0L, 0L, null, l1.q_2.e(-1001534334, true, new ScreenContentLambda(28, unpayVM2), startRestartGroup), startRestartGroup, 805306800, 505);
        } else {
            startRestartGroup.skipToGroupEnd();
            unpayVM2 = unpayVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRestartLambda(num, unpayVM2, i, 6));
        }
    }
}

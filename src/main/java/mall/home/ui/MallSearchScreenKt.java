package mall.home.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM;

import z0.q1_2;

public abstract class MallSearchScreenKt {
    public static final void MallSearchScreen(MallSearchVM mallSearchVM, Composer composer, final int i) {
        MallSearchVM mallSearchVM2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1820244674);
        int i2 = i | 2;
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                mallSearchVM2 = mallSearchVM;
            } else {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerA = w4.a_2.a(composerStartRestartGroup);
                if (viewModelStoreOwnerA == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactoryHolderL = a.a_2.l(viewModelStoreOwnerA, composerStartRestartGroup);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                v4.b_2 creationExtras = viewModelStoreOwnerA instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerA).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                mallSearchVM2 = (MallSearchVM) q5.f_2.h(MallSearchVM.class, viewModelStoreOwnerA, hiltViewModelFactoryHolderL, creationExtras, composerStartRestartGroup);
            }
            composerStartRestartGroup.endDefaults();
            float screenWidthDp = ((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean zChanged = composerStartRestartGroup.changed(screenWidthDp);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == d1.n_2.b) {
                objRememberedValue = q5.f_2.q((screenWidthDp - 28) / 2, composerStartRestartGroup);
            }
            float f = ((m3.e_2) objRememberedValue).a;
            q1_2.a(null, MallHomeScreenHost.slot21, null, null, null, 0, 0L, 0L, null, l1.q_2.e(-1961391213, true, new OrderVMCallback(mallSearchVM2, n5.a_2.Q(composerStartRestartGroup), f), composerStartRestartGroup), composerStartRestartGroup, 805306416, 509);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            mallSearchVM2 = mallSearchVM;
        }
        ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new MallSearchContent(mallSearchVM2, i, 0));
        }
    }
}

package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.ServiceAreaVM;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

import app.mall.order.ScreenRestartLambda;
import app.ui.screens.ScreenLambda;

public abstract class ServiceAreaScreenKt {
    public static final void ServiceAreaScreen(Modifier modifier, ServiceAreaVM serviceAreaVM, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1401898754);
        // With 0x10 always set, dirty & 0x11 is either 0x10 or 0x11. The first test passed to
        // shouldExecute is therefore true exactly when bit 0 of changed is set.
        int dirty = changed | 0x10;
        Modifier modifier2;
        ServiceAreaVM serviceAreaVM2;
        if (restartComposer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 set with valid defaults keeps the caller's modifier and view model. Otherwise
            // both defaults are filled: Modifier.Companion and a view model resolved from the
            // current owner.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                modifier2 = modifier;
                serviceAreaVM2 = serviceAreaVM;
            } else {
                modifier2 = Modifier.Companion;
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
                // Without an owner no view model can be created, and if y returns the method exits
                // before rendering.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them, otherwise the
                // fallback v4.a_2.b.
                v4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                serviceAreaVM2 = (ServiceAreaVM) q5.f_2.h(ServiceAreaVM.class, owner, factory, extras, restartComposer);
            }
            restartComposer.endDefaults();
            Unit unit = Unit.INSTANCE;
            // The remembered Function2 is rebuilt whenever a different view model instance
            // arrives, so the block handed to j0_2.d never holds an older instance.
            boolean changedInstance = restartComposer.changedInstance(serviceAreaVM2);
            Object effect = restartComposer.rememberedValue();
            if (changedInstance || effect == d1.n_2.b) {
                effect = new androidx.compose.foundation.text.selection.o_2(serviceAreaVM2, null, 23);
                restartComposer.updateRememberedValue(effect);
            }
            j0_2.d(restartComposer, unit, (Function2) effect);
            q1_2.a(null, MeComposableSingletons.composableSlot10, null, null, null, 0, 0L, 0L, null,
                    l1.q_2.e(1626473037, true, new ScreenLambda(7, serviceAreaVM2), restartComposer), restartComposer, 805306416, 509);
        } else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
            serviceAreaVM2 = serviceAreaVM;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and view model so a restart passes them back as
            // arguments instead of resolving again.
            scope.updateScope(new ScreenRestartLambda(modifier2, serviceAreaVM2, changed, 19));
        }
    }
}

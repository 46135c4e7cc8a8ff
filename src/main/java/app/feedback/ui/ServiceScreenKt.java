package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.ServiceVM;

import d1.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.q1_2;

import app.callcenter.CallCenterBarKt;
import app.callcenter.CallCenterFooterKt;
import app.effects.LoadEffectLambda;
import app.header.IndexTitleLambda;
import app.ui.screens.ScreenLambda;

public abstract class ServiceScreenKt {
    public static final void ServiceScreen(Integer num, ServiceVM serviceVM, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1447889101);
        // Parameter num's bits are 4 when it changed and 2 when not, plus a fixed 0x10. With
        // changed = 0 and num unchanged, dirty is 0x12, and 0x12 & 0x13 = 18 allows skipping. A
        // changed num gives 0x14 & 0x13 = 0x10, so the body runs.
        int dirty = (restartComposer.changed(num) ? 4 : 2) | changed | 0x10;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            int resolvedDirty;
            ServiceVM serviceVM2;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches clear the 0x70 bits, leaving only num's bits (0xe) for the
                // invalidation test below.
                resolvedDirty = dirty & ~0x70;
                serviceVM2 = serviceVM;
            } else {
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = w4.a_2.a(restartComposer);
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                v4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                serviceVM2 = (ServiceVM) q5.f_2.h(ServiceVM.class, owner, factory, extras, restartComposer);
                resolvedDirty = dirty & ~0x70;
            }
            restartComposer.endDefaults();
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | always calls changedInstance, keeping the composer's slot
            // reads in the same order on every pass. The effect is rebuilt when num changed (bits
            // equal 4) or the view model instance changed.
            boolean invalid = (resolvedDirty & 0xe) == 4 | restartComposer.changedInstance(serviceVM2);
            Object effect = restartComposer.rememberedValue();
            if (invalid || effect == d1.n_2.b) {
                effect = new LoadEffectLambda(serviceVM2, num, null, 17);
                restartComposer.updateRememberedValue(effect);
            }
            j0_2.d(restartComposer, unit, (Function2) effect);
            l1.p_2 titleSlot = MeComposableSingletons.composableSlot11;
            l1.p_2 headerSlot = l1.q_2.e(-120692824, true, new IndexTitleLambda(num, 1), restartComposer);
            l1.p_2 contentSlot = l1.q_2.e(55110174, true, new ScreenLambda(9, serviceVM2), restartComposer);
            // Reassigned so the restart lambda below captures the resolved view model; the skip
            // branch keeps the argument.
            serviceVM = serviceVM2;
            q1_2.a(null, titleSlot, headerSlot, null, null, 0, 0L, 0L, null, contentSlot, restartComposer, 805306800, 505);
            // The call-center bar and footer are emitted after the scaffold, inside the same
            // restart group.
            CallCenterBarKt.CallCenterBar(null, restartComposer, 0);
            CallCenterFooterKt.CallCenterFooter(null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Action 0 makes ServiceContentLambda call back into ServiceScreen with the captured
            // num and view model.
            scope.updateScope(new ServiceContentLambda(num, serviceVM, changed, 0));
        }
    }
}

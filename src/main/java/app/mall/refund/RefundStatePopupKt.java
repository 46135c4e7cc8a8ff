package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM;

import kotlin.jvm.functions.Function0;

/**
 * Refund state dialog, shown while the view model's refund state popup flag is set.
 */
public abstract class RefundStatePopupKt {
    public static final void RefundStatePopup(MallOrderVM vm, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(335296646);
        int k = i | 2;
        // k has bit 2 forced, so the body runs or skips purely on bit 1 of i.
        if (startRestartGroup.shouldExecute((k & 3) != 2, k & 1)) {
            startRestartGroup.startDefaults();
            // A view model is resolved unless bit 1 is set and defaults are still valid, and the
            // resolved one replaces the argument.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                v4.b_2 extras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                vm = (MallOrderVM) q5.f_2.h(MallOrderVM.class, current, factory, extras, startRestartGroup);
            }
            startRestartGroup.endDefaults();

            // The dialog is composed only while the flag is true; otherwise an empty keyed group
            // keeps the group structure balanced.
            if (vm.getShowRefundStatePopup()) {
                startRestartGroup.startReplaceGroup(-1271320077);
                boolean changed = startRestartGroup.changedInstance(vm);
                Object rem = startRestartGroup.rememberedValue();
                // The dismiss action is rebuilt when the vm instance changes or when nothing is
                // stored yet.
                if (changed || rem == d1.n_2.b) {
                    rem = new MallOrderAction2(vm, 6);
                    startRestartGroup.updateRememberedValue(rem);
                }

                o7.a_2.a(
                        (Function0) rem,
                        null,
                        l1.q_2.e(-1055316424, true,
                                new OrderStatusContent(vm),
                                startRestartGroup
                        ),
                        startRestartGroup, 384, 2
                );
            } else {
                // A key distinct from the shown branch keeps the two branches from sharing
                // remembered slots.
                startRestartGroup.startReplaceGroup(-1272927396);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderStatusContent(vm, i, 2));
        }
    }
}

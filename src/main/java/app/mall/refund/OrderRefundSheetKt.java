/*
 * Composable that shows an order's refund bottom sheet. It can resolve MallOrderVM from the
 * current ViewModelStoreOwner through Hilt, then passes the view model's refund-sheet flag, a
 * remembered MallOrderAction2 in mode 0 and a ScreenLambda content in mode 2 to
 * FractionBottomSheet with the fraction 0.625. When composition is skipped it only ends its
 * restart group, and it always registers OrderStatusContent to recompose with the same view model
 * and flags.
 */
package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.SheetLayouts;
import app.ui.screens.ScreenLambda;

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM;

import kotlin.jvm.functions.Function0;

/**
 * Refund sheet of an order, shown while the view model's refund sheet flag is set.
 */
public abstract class OrderRefundSheetKt {
    public static final void OrderRefundSheet(MallOrderVM vm, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-435546632);
        // Because 2 is forced on, the first shouldExecute argument depends only on bit 0 of i: i =
        // 1 gives k = 3 and true, i = 0 gives k = 2 and false.
        int k = i | 2;
        if (startRestartGroup.shouldExecute((k & 3) != 2, k & 1)) {
            startRestartGroup.startDefaults();
            // A caller-supplied vm is kept only when bit 0 of i is set and the defaults are still
            // valid; otherwise the view model is resolved from the owner.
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
                // Extras come from the owner when it provides default creation extras and from
                // v4.a_2.b otherwise.
                v4.b_2 extras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                vm = (MallOrderVM) q5.f_2.h(MallOrderVM.class, current, factory, extras, startRestartGroup);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endDefaults();
            boolean showRefundSheet = vm.getShowRefundSheet();
            boolean changed = startRestartGroup.changedInstance(vm);
            Object rem = startRestartGroup.rememberedValue();
            // A new action is stored on first composition or when vm changes instance, and an
            // unchanged vm reuses the remembered one.
            if (changed || rem == d1.n_2.b) {
                rem = new MallOrderAction2(vm, 0);
                startRestartGroup.updateRememberedValue(rem);
            }

            // The sheet content is wrapped by l1.q_2.e with a fixed key and true, so it is built
            // from ScreenLambda holding this vm.
            SheetLayouts.FractionBottomSheet(
                    showRefundSheet,
                    (Function0) rem,
                    0.625F,
                    0L, null, 0L, 0, false,
                    l1.q_2.e(-2000418316, true,
                            new ScreenLambda(2, vm),
                            startRestartGroup
                    ),
                    startRestartGroup, 100663680, 248
            );
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition restarts through OrderStatusContent in mode 0 with the same vm and
            // flags.
            endRestartGroup.updateScope(new OrderStatusContent(vm, i, 0));
        }
    }
}

/*
 * Composable that draws the child-reason bottom sheet of the refund flow. It can resolve
 * MallRefundVM from the current ViewModelStoreOwner through Hilt, and it remembers a search-text
 * state that starts at null. It then passes the view model's show flag, a remembered
 * RefundPageAction in mode 6 and a panel built from the view model and that state to
 * FractionBottomSheet with the fraction 0.7894737. When composition is skipped it only ends its
 * restart group. In both cases it registers a restart lambda that recomposes with the same view
 * model and flags.
 */
package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.mall.ui2.RefundPageAction;
import app.ui.SheetLayouts;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import d1.c1_2;

import kotlin.jvm.functions.Function0;

public abstract class ChildReasonSheetKt {

    /**
     * Sheet with the child reasons, shown while the view model's child reason sheet flag is set.
     */
    public static final void ChildReasonSheet(MallRefundVM vm, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1943711044);
        // OR-ing in 2 makes k & 3 either 2 or 3, so the first argument to shouldExecute is true
        // exactly when bit 0 of i is set; i = 0 gives k = 2 and false, i = 1 gives k = 3 and true.
        int k = i | 2;

        if (startRestartGroup.shouldExecute((k & 3) != 2, k & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the caller's vm is kept;
            // otherwise vm is replaced by the one resolved below.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(startRestartGroup);
                // With no owner the message is reported and the function returns before any view
                // model is resolved.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 entryPoint = a.a_2.l(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on, and all other owners
                // fall back to v4.a_2.b.
                v4.b_2 extras = (current instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                vm = (MallRefundVM) q5.f_2.h(MallRefundVM.class, current, entryPoint, extras, startRestartGroup);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endDefaults();

            Object rem = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            c1_2 empty = d1.n_2.b;
            // The state is created only while the slot still holds the empty marker, so later
            // recompositions reuse the same state and keep its text.
            if (rem == empty) {
                rem = d1.y_2.m(null);
                startRestartGroup.updateRememberedValue(rem);
            }
            MutableState searchTextState = (MutableState) rem;

            boolean show = vm.getShowChildReasonSheet();
            boolean changed = startRestartGroup.changedInstance(vm);
            Object rem2 = startRestartGroup.rememberedValue();
            // The action is rebuilt on first run or when vm is a different instance, so it does
            // not keep an earlier view model.
            if (changed || rem2 == empty) {
                rem2 = new RefundPageAction(vm, 6);
                startRestartGroup.updateRememberedValue(rem2);
            }

            SheetLayouts.FractionBottomSheet(
                    show,
                    (Function0) rem2,
                    0.7894737F,
                    0L, null, 0L, 0, false,
                    l1.q_2.e(1970447168, true,
                            new RefundPanelContent(vm, searchTextState, 0),
                            startRestartGroup
                    ),
                    startRestartGroup, 100663680, 248
            );
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, RefundImageLambda in mode 1 calls back with the same vm and the original
            // flags i.
            endRestartGroup.updateScope(new RefundImageLambda(vm, i, 1));
        }
    }
}

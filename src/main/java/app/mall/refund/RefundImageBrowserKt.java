/*
 * Composable that shows the refund image browser while the refund view model's image-browser flag
 * is true. It can resolve MallRefundVM from the current ViewModelStoreOwner through Hilt. When the
 * flag is set, it passes a remembered RefundPageAction in mode 10, a q3.u_2 built from three false
 * flags and a RefundImageLambda content to o7.a_2.a. It also holds shared static holders for slot
 * and row content. Whether composed or skipped, it registers a restart lambda with the same view
 * model and flags.
 */
package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.mall.order.SlotContent;
import app.mall.ui2.RefundPageAction;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import l1.p_2;

import kotlin.jvm.functions.Function0;

/**
 * Shows the refund image browser dialog while the view model's image browser flag is set.
 */
public abstract class RefundImageBrowserKt {

    /**
     * Created once when the class loads: a fixed integer key, a content lambda and a false flag,
     * shared by all callers.
     */
    public static final p_2 slotContent29 = new p_2(1339660687, new SlotContent(29), false);

    /**
     * Row holders use RowContentLambda modes 0, 2 and 3, and mode 1 is held in
     * RefundSheetLiterals.
     */
    public static final p_2 rowContent0 = new p_2(-1089346393, new RowContentLambda(0), false);

    public static final p_2 rowContent2 = new p_2(1485960337, new RowContentLambda(2), false);

    public static final p_2 rowContent3 = new p_2(1105891437, new RowContentLambda(3), false);

    public static final void RefundImageBrowser(MallRefundVM vm, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(600648710);
        // OR-ing in 2 leaves only bit 0 of i deciding the first shouldExecute argument: i = 1
        // gives k = 3 and true, i = 0 gives k = 2 and false.
        int k = i | 2;

        if (startRestartGroup.shouldExecute((k & 3) != 2, k & 1)) {
            startRestartGroup.startDefaults();
            // The passed vm survives only when bit 0 of i is set and the defaults are valid;
            // otherwise it is replaced by the owner's view model.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(startRestartGroup);
                // Without an owner the message is reported and the function returns before
                // resolving a view model.
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                // Owners with default creation extras pass them on, and others use v4.a_2.b.
                v4.b_2 extras = (current instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : v4.a_2.b;
                vm = (MallRefundVM) q5.f_2.h(MallRefundVM.class, current, factory, extras, startRestartGroup);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endDefaults();

            // The two branches open replace groups with different keys, so showing and hiding the
            // browser swap groups, and both are closed by the single endReplaceGroup after the if.
            if (vm.getShowImageBrowser()) {
                startRestartGroup.startReplaceGroup(1092129954);
                boolean changed = startRestartGroup.changedInstance(vm);
                Object rem = startRestartGroup.rememberedValue();
                // The action is rebuilt on first composition or when vm changes instance.
                if (changed || rem == d1.n_2.b) {
                    rem = new RefundPageAction(vm, 10);
                    startRestartGroup.updateRememberedValue(rem);
                }

                o7.a_2.a(
                        (Function0) rem,
                        new q3.u_2(false, false, false),
                        l1.q_2.e(694337556, true, new RefundImageLambda(vm),
                                startRestartGroup
                        ),
                        startRestartGroup, 432, 0
                );
            } else {
                startRestartGroup.startReplaceGroup(1091001244);
            }
            startRestartGroup.endReplaceGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, RefundImageLambda in mode 4 calls back with the same vm and flags i.
            endRestartGroup.updateScope(new RefundImageLambda(vm, i, 4));
        }
    }
}

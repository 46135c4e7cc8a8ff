/*
 * Composes an order page for one index. It resolves an OrderVM, wraps the list in an expandable
 * sheet with refresh and load-more callbacks, and registers a restart callback. Refreshing,
 * loading and hasMoreData are read from the view model on each pass. Both OrderPullAction
 * callbacks and OrderListContent receive the same index and resolved view model. The restart
 * callback receives the caller's flags i, not the computed ones.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.layout.SheetLayouts;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import d1.n_2;

import dagger.hilt.android.internal.lifecycle.d_2;

import kotlin.jvm.functions.Function0;

import l1.q_2;

import pullrefresh.MallDetailTransition;
import pullrefresh.PageScope;
import pullrefresh.PageScopes;

import q5.f_2;

import v4.b_2;

public abstract class OrderScreens {
    public static final void OrderScreen(final int index, OrderVM orderVM, Composer composer, final int i) {
        OrderVM orderVM2;
        int i2;
        composer = composer.startRestartGroup(-1546335088);
        int i4;
        // When bits 1 and 2 of i are both clear, the index is compared: a changed index adds 4 and
        // an unchanged one adds 2. With i = 0 and an unchanged index, i4 becomes 2 | 16 = 18, and
        // 18 & 19 = 18 makes the first shouldExecute argument false. A changed index gives 20, and
        // 20 & 19 = 16 makes it true.
        if ((i & 6) == 0) {
            i4 = (composer.changed(index) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= 16;
        }
        if (composer.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            composer.startDefaults();
            // Resolve the Hilt view model unless default evaluation is skipped
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = w4.a_2.a(composer);
                if (viewModelStoreOwner != null) {
                    d_2 factory = a.a_2.l(viewModelStoreOwner, composer);
                    composer.startReplaceableGroup(1729797275);
                    b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : v4.a_2.b;
                    // The orderVM argument is replaced here, so it only matters when defaults are
                    // skipped.
                    orderVM2 = (OrderVM) f_2.h(OrderVM.class, viewModelStoreOwner, factory, creationExtras, composer);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // -113 is ~112, so bits 4 through 6 are cleared, including the 16 set above,
                    // while the low index bits stay.
                    i2 = i4 & (-113);
                } else {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                composer.skipToGroupEnd();
                i2 = i4 & (-113);
                orderVM2 = orderVM;
            }
            composer.endDefaults();
            PageScope pageScope = PageScopes.rememberPageScope(Boolean.valueOf(((Boolean) orderVM2.isRefreshing().getValue()).booleanValue()), Boolean.valueOf(((Boolean) orderVM2.isLoading().getValue()).booleanValue()), composer);
            boolean booleanValue = ((Boolean) orderVM2.getHasMoreData().getValue()).booleanValue();
            MallDetailTransition mallDetailTransition = MallDetailTransition.Translate;
            // (i2 & 14) == 4 holds when the index check added 4 or the caller passed 4 in those
            // bits. So the callbacks are rebuilt on an index change or a new view model instance.
            boolean z = ((i2 & 14) == 4) | composer.changedInstance(orderVM2);
            OrderVM orderVM3 = orderVM2;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == n_2.b) {
                rememberedValue = new OrderPullAction(orderVM2, index, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            boolean z2 = ((i2 & 14) == 4) | composer.changedInstance(orderVM2);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == n_2.b) {
                rememberedValue2 = new OrderPullAction(orderVM2, index, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            SheetLayouts.ExpandableSheet(pageScope, (Function0) rememberedValue, (Function0) rememberedValue2, null, mallDetailTransition, mallDetailTransition, false, booleanValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, OrderComposables.lambdaB, OrderComposables.lambdaC, null, q_2.e(-1588369842, true, new OrderListContent(index, orderVM2, 0), composer), composer, 221184, 327496);
            // The resolved view model is written back to the parameter, so the restart callback
            // below receives it rather than the caller's argument.
            orderVM = orderVM3;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderRecomposeUpdater(index, orderVM, i, 0));
        }
    }
}

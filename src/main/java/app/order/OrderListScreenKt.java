/*
 * Shows the order list inside an expandable sheet with pull-to-refresh. OrderListScreen resolves
 * an OrderVM through the ViewModelStoreOwner and a Hilt factory unless one is passed in or the
 * defaults are still valid. It ties the pull-refresh state to the view model's refreshing flag and
 * remembers a refresh action built from the view model and i, plus a second action. It hands
 * these, two shared slot lambdas and a content lambda to ExpandableSheet. At the end it registers
 * a restart lambda so Compose can rerun it with the same i, view model and changed flags.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import app.compose.content.OrderListContent;
import app.compose.content.OrderPullAction;
import app.compose.content.OrderRecomposeUpdater;
import app.home3.DispatchFunction0;
import app.ui.layout.SheetLayouts;

import d1.ComposerConstants;
import d1.EmptyMarker;

import hilt.HiltViewModelHelper;

import kotlin.jvm.functions.Function0;

import l1.ComposableLambdaFactory;

import pullrefresh.MallDetailTransition;
import pullrefresh.PullRefreshKt;
import pullrefresh.PullRefreshState;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.ViewModelStoreOwnerLocal;

public abstract class OrderListScreenKt {

    public static final void OrderListScreen(int i, OrderVM orderVM, Composer composer, int changed) {

        // Paired with endRestartGroup at the end, whose scope lets Compose rerun just this
        // function.
        Composer composer2 = composer.startRestartGroup(228890756);
        int flags;
        // Bits 1–2 of changed describe i. When they are 0 the caller gave no answer, so
        // composer2.changed(i) decides: 4 means different, 2 means same. For example, changed = 0
        // and a new i gives flags = 4.
        if ((changed & 6) == 0) {
            flags = (composer2.changed(i) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // When the caller leaves orderVM's bits 4–5 empty, 0x10 is set for it.
        if ((changed & 0x30) == 0) {
            flags |= 0x10;
        }
        OrderVM orderVM2;
        // With flags = 0x12, 0x12 & 0x13 = 18, so the first argument is false and bit 0 is clear,
        // and skipping is allowed. With flags = 0x14 the result is 0x10, which is not 18, so the
        // body runs.
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer2.startDefaults();
            int dirty;
            // The view model argument is a default value resolved through Hilt
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = ViewModelStoreOwnerLocal.getCurrent(composer2);
                if (current == null) {

                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(current, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Owners that provide default factories supply their own creation extras; any
                // other owner gets empty extras.
                CreationExtras defaultViewModelCreationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;

                // A non-null orderVM argument is always used as is; resolution happens only when
                // it is null.
                orderVM2 = orderVM != null ? orderVM : (OrderVM) ViewModelResolver.resolve(OrderVM.class, current, factory, defaultViewModelCreationExtras, composer2);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // Clearing 0x70 drops orderVM's bits, so only i's bits (tested with 0xe below)
                // feed the remembered refresh action.
                dirty = flags & ~0x70;
            } else {
                composer2.skipToGroupEnd();
                dirty = flags & ~0x70;
                orderVM2 = orderVM;
            }
            composer2.endDefaults();

            // The refreshing value is read from the view model on each pass, so the indicator
            // follows isRefreshing.
            PullRefreshState pullRefreshState = PullRefreshKt.rememberPullRefreshState((Boolean) orderVM2.isRefreshing().getValue(), false, composer2);

            // The refresh action is rebuilt when the view model instance changes or when i's bits
            // equal 4, meaning changed. For example, dirty = 0x14 gives 0x14 & 0xe = 4, so it is
            // true.
            boolean z = composer2.changedInstance(orderVM2) | (dirty & 0xe) == 4;
            Object obj = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot that has never been written, so the first composition always
            // creates the action.
            if (z || obj == empty) {
                obj = new OrderPullAction(orderVM2, i, 2);
                composer2.updateRememberedValue(obj);
            }
            Function0 refreshAction = (Function0) obj;

            Object obj2 = composer2.rememberedValue();

            // This action has no keys, so it is created once and then kept for the life of the
            // composition.
            if (obj2 == empty) {
                obj2 = new DispatchFunction0(3);
                composer2.updateRememberedValue(obj2);
            }

            // The two slot lambdas are shared singletons. The last content lambda is built on each
            // call, so it captures the current i and resolved view model.
            SheetLayouts.ExpandableSheet(pullRefreshState, refreshAction, (Function0) obj2, null, MallDetailTransition.Translate, MallDetailTransition.Translate, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, ComposableSingletons.slotLambda22, ComposableSingletons.slotLambda23, null, ComposableLambdaFactory.composableLambda(-884973562, true, new OrderListContent(i, orderVM2, 1), composer2), composer2, 12804480, 327496);

        } else {
            composer2.skipToGroupEnd();
            orderVM2 = orderVM;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures orderVM2, so a rerun reuses the resolved view model instead
        // of resolving it again.
        endRestartGroup.updateScope(new OrderRecomposeUpdater(i, orderVM2, changed, 1));
    }
}

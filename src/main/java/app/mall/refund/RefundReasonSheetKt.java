/*
 * Composable that shows the refund reason sheet for a MallRefundVM, resolving the view model
 * through Hilt from the current ViewModelStoreOwner unless the caller's one can be kept. The
 * sheet's visibility follows the view model's showReasonSheet flag, its dismiss action is a
 * remembered RefundPageAction, and its content receives the view model together with a remembered
 * nullable state.
 */
package app.mall.refund;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.core.ComposeUtils;
import app.compose.core.ComposerConstants;
import app.compose.core.EmptyMarker;
import app.compose.internal.ComposableLambdaFactory;
import app.hilt.HiltViewModelHelper;
import app.lifecycle.compose.ViewModelResolver;
import app.lifecycle.extras.NoViewModelExtras;
import app.lifecycle.extras.ViewModelExtras;
import app.lifecycle.owner.StoreOwnerLookup;
import app.mall.ui2.RefundPageAction;
import app.ui.SheetLayouts;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;

import kotlin.jvm.functions.Function0;

public abstract class RefundReasonSheetKt {
    public static final void refundReasonSheet(MallRefundVM mallRefundVM, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2080311526);
        // the view model parameter has a default value
        int dirty = changed | 2;
        MallRefundVM viewModel;
        // Because bit 2 is always set, dirty & 3 is either 2 or 3, so the first argument depends
        // only on bit 1 of changed.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // With bit 1 of changed set and defaults still valid, the caller's view model is kept;
            // otherwise the default is resolved again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                viewModel = mallRefundVM;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwnerLookup.current(restartComposer);
                // Without an owner, the missing owner is reported and the function returns before
                // any view model is resolved.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the resolver; any other
                // owner gets the empty extras instance.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NoViewModelExtras.instance;
                viewModel = (MallRefundVM) ViewModelResolver.resolve(MallRefundVM.class, owner, factory, extras, restartComposer);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endDefaults();
            Object rememberedState = restartComposer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            // The state is created once with null and read back from the slot table on every later
            // recomposition, so its value survives redraws.
            if (rememberedState == emptyMarker) {
                rememberedState = ComposeUtils.mutableStateOf(null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            boolean showReasonSheet = viewModel.getShowReasonSheet();
            // The dismiss action is rebuilt whenever a different view model instance arrives, so
            // it never keeps calling an old one.
            boolean changedInstance = restartComposer.changedInstance(viewModel);
            Object rememberedAction = restartComposer.rememberedValue();
            if (changedInstance || rememberedAction == emptyMarker) {
                rememberedAction = new RefundPageAction(viewModel, 8);
                restartComposer.updateRememberedValue(rememberedAction);
            }
            SheetLayouts.WidthLimitedSheet(showReasonSheet, (Function0) rememberedAction, 0.7894737f, 0L, null, 0L, 0, false, ComposableLambdaFactory.create(-1432719766, true, new ScreenCallbackFactory(viewModel, mutableState, 1), restartComposer), restartComposer, 100663680, 248);
        } else {
            restartComposer.skipToGroupEnd();
            viewModel = mallRefundVM;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view model together with the original
            // changed flags.
            endRestartGroup.updateScope(new BindCallback(viewModel, changed, 2));
        }
    }
}

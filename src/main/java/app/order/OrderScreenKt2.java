/*
 * Hosts the mall cancel-order dialog for the orders screen. OrderScreen takes an OrderVM, replaced
 * through Hilt and the current ViewModelStoreOwner unless the defaults are still valid. While the
 * view model's cancel flag is true, it opens a Dialog whose content is built from the view model
 * and a remembered coroutine scope, with a remembered dismiss handler. When the flag is false
 * nothing is drawn. A restart lambda lets Compose rerun the function with the same view model.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import app.feedback.ui.OrderActionHandler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public abstract class OrderScreenKt2 {

    public static final void OrderScreen(OrderVM orderVM, Composer composer, int changed) {

        Composer composer2 = composer.startRestartGroup(-1374985823);
        // ORing 2 fills orderVM's bits, so (flags & 3) != 2 holds only when bit 0 is set. For
        // changed = 0, flags = 2 gives 2 & 3 = 2, so running is left to the composer.
        int flags = changed | 2;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.startDefaults();
            // The view model argument is a default value resolved through Hilt
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    // With no owner, the function throws instead of drawing anything.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, composer2, 0);
                composer2.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                // The orderVM parameter is overwritten, so everything below and the restart lambda
                // use the resolved instance.
                orderVM = ViewModelKt.viewModel(OrderVM.class, current, null, factory, defaultViewModelCreationExtras, composer2, 0, 0);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
            } else {
                // When the defaults are valid, the orderVM that was passed in is kept as is.
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();

            // The flag is read on every composition, so the dialog stays up only while the view
            // model reports it as true.
            boolean showDialog = orderVM.getShowMallCancelOrderDialog();
            if (showDialog) {
                // Each branch opens its own replace group, so Compose treats dialog and no dialog
                // as different content. The single endReplaceGroup after the if closes either one.
                composer2.startReplaceGroup(-1099353073);
                Object scopeValue = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (scopeValue == empty) {

                    // The scope is created once and remembered, so coroutines launched from the
                    // dialog content survive recompositions and belong to this composition.
                    scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);

                    composer2.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                boolean vmChanged = composer2.changedInstance(orderVM);
                Object dismissAction = composer2.rememberedValue();
                // The dismiss handler is rebuilt only when the view model instance changes or the
                // slot is still empty.
                if (vmChanged || dismissAction == empty) {
                    dismissAction = new OrderActionHandler(orderVM, 5);
                    composer2.updateRememberedValue(dismissAction);
                }

                AndroidDialog_androidKt.Dialog((Function0) dismissAction, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1254236499, true, CancelDialogContent.content(orderVM, coroutineScope), composer2, 54), composer2, 384, 2);
            } else {
                composer2.startReplaceGroup(-1100877343);
            }
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Java lambdas can capture only effectively final locals, and orderVM may have been
        // reassigned above, so a final copy is made.
        final OrderVM restartVm = orderVM;
        // ORing in bit 0 forces the rerun to execute the body instead of skipping it.
        endRestartGroup.updateScope((c, f) -> { OrderScreen(restartVm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }
}

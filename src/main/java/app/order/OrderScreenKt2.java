package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Me.ViewModel.OrderVM;

import app.compose.content.OrderScreenContent;
import app.feedback.ui.OrderActionHandler;
import app.navigation2.AlertDialogHost;
import app.home3.ScreenLambda;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;
import d1.EmptyMarker;

import hilt.HiltViewModelHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import l1.ComposableLambdaFactory;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.ViewModelStoreOwnerLocal;

public abstract class OrderScreenKt2 {

    /**
     * Shows the mall cancel-order dialog when the view model asks for it and renders nothing
     * otherwise.
     */
    public static final void OrderScreen(OrderVM orderVM, Composer composer, int changed) {

        Composer composer2 = composer.startRestartGroup(-1374985823);
        int flags = changed | 2;
        // OR-ing in 2 treats the view model as unchanged, so the body reruns only when forced or
        // when the composer is not skipping.
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.startDefaults();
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
                CreationExtras defaultViewModelCreationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;

                // The resolved instance replaces the parameter, so both the body and the restart
                // scope below use it.
                orderVM = (OrderVM) ViewModelResolver.resolve(OrderVM.class, current, factory, defaultViewModelCreationExtras, composer2);
            } else {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();

            boolean showDialog = orderVM.getShowMallCancelOrderDialog();
            if (showDialog) {
                // The two branches open groups with different keys. Hiding the dialog therefore
                // discards the scope and the dismiss action remembered inside it, and showing it
                // again creates fresh ones.
                composer2.startReplaceGroup(-1099353073);
                Object scopeValue = composer2.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (scopeValue == empty) {

                    scopeValue = ComposeEffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);

                    composer2.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                boolean vmChanged = composer2.changedInstance(orderVM);
                Object dismissAction = composer2.rememberedValue();
                // The dismiss action is rebuilt when a different view model instance arrives, so
                // it never acts on an old one.
                if (vmChanged || dismissAction == empty) {
                    dismissAction = new OrderActionHandler(orderVM, 5);
                    composer2.updateRememberedValue(dismissAction);
                }

                AlertDialogHost.show((Function0) dismissAction, null, ComposableLambdaFactory.composableLambda(1254236499, true, new ScreenLambda(1, orderVM, coroutineScope), composer2), composer2, 384, 2);
            } else {
                // An empty group keeps the structure balanced with the dialog branch before
                // endReplaceGroup.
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
        // Recomposition re-enters with the resolved view model and the original change bits.
        endRestartGroup.updateScope(new OrderScreenContent(orderVM, changed, 3));
    }
}

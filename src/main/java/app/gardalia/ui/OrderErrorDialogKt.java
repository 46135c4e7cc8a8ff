/*
 * Composes the order-error alert from one shared view model: the argument is used, or a view model
 * is resolved through Hilt from the current ViewModelStoreOwner. It reads the current order data
 * and shows an AlertDialogHost only while the fail-call flag is true. The dismiss callback is
 * remembered for each view model instance. The dialog content is a composable lambda bound to the
 * same view model. At the end the restart scope is set up again, so Compose can rerun the function
 * with the view model and flags it just used.
 */
package app.gardalia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.action2.DismissAction;
import app.action2.OrderContentLambda;
import app.hilt.HiltViewModelHelper;
import app.navigation2.AlertDialogHost;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;
import com.valdevel.model.GardaLiaModel.CreateOrderData;

import d1.ComposerConstants;
import dagger.hilt.android.internal.lifecycle.d_2;

import l1.ComposableLambdaFactory;
import q5.ViewModelResolver;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import w4.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public abstract class OrderErrorDialogKt {
    public static final void OrderErrorDialog(HugeVM hugeVM, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(513303800);
        // Setting bit 1 makes the skip test depend only on bit 0 of i. With i = 0, (2 & 3) equals
        // 2 and the composer may skip. With i = 1, the value is 3 and the body runs.
        int i2 = i | 2;
        HugeVM hugeVM2;
        if (composer1.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer1.startDefaults();
            // The argument is kept only when bit 0 is set and the defaults are still valid.
            // Otherwise it is replaced by the view model resolved below, scoped to the nearest
            // owner.
            if ((i & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                hugeVM2 = hugeVM;
            } else {
                composer1.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer1);
                // With no owner in the composition there is nowhere to store the view model, so
                // the function returns early with this message.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = HiltViewModelHelper.getFactoryHolder(owner, composer1);
                composer1.startReplaceableGroup(1729797275);
                // An owner with a default factory supplies its own creation extras. Any other
                // owner gets the empty extras, so resolve always receives a non-null extras
                // object.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                hugeVM2 = (HugeVM) ViewModelResolver.resolve(HugeVM.class, owner, factory, extras, composer1);
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
            }
            composer1.endDefaults();
            CreateOrderData createOrderData = (CreateOrderData) hugeVM2.getCreateOrderData().getValue();
            if (createOrderData != null) {
                createOrderData.getError();
            }
            // The flag's value is cast to Boolean and unboxed, so a null value would throw
            // NullPointerException here rather than hide the dialog.
            if ((Boolean) hugeVM2.getShowFailCallDialog().getValue()) {
                composer1.startReplaceGroup(1750206485);
                CreateOrderData createOrderData2 = (CreateOrderData) hugeVM2.getCreateOrderData().getValue();
                if (createOrderData2 != null) {
                    createOrderData2.getEnd_time();
                }
                boolean zChangedInstance = composer1.changedInstance(hugeVM2);
                Object objRememberedValue = composer1.rememberedValue();
                // Keying on changedInstance rebuilds the callback only when a different view model
                // arrives or the slot is empty.
                if (zChangedInstance || objRememberedValue == ComposerConstants.EMPTY) {
                    objRememberedValue = new DismissAction(hugeVM2, 11);
                    composer1.updateRememberedValue(objRememberedValue);
                }
                AlertDialogHost.show((Function0) objRememberedValue, null,
                        ComposableLambdaFactory.composableLambda(-1191220950, true, new OrderContentLambda(hugeVM2, 9), composer1),
                        composer1, 384, 2);
            } else {
                // Each branch uses a distinct group key, so switching between shown and hidden
                // replaces the dialog's slots instead of mismatching them.
                composer1.startReplaceGroup(1748835882);
            }
            composer1.endReplaceGroup();
        } else {
            composer1.skipToGroupEnd();
            hugeVM2 = hugeVM;
        }
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OrderContentLambda(hugeVM2, i, 10));
        }
    }
}

/*
 * Composes the pre-UI sheet: it obtains the shared view model, from the argument or resolved
 * through Hilt from the current ViewModelStoreOwner, and passes its show-pre-UI flag to a
 * height-limited sheet as the visibility. The sheet's dismiss callback and a coroutine scope are
 * both kept in the slot table across recompositions. The sheet content is a composable lambda that
 * receives the view model and that scope. At the end the restart scope is set up again with the
 * same view model and flags.
 */
package app.gardalia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.action2.DismissAction;
import app.action2.OrderContentLambda;
import app.hilt.HiltViewModelHelper;
import app.mall.order.ScreenContentLambda;
import app.ui.SheetLayouts;

import com.valdevel.feature.GardaLia.ViewModel.HugeVM;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;
import d1.EmptyMarker;
import dagger.hilt.android.internal.lifecycle.d_2;

import l1.ComposableLambdaFactory;
import q5.ViewModelResolver;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import w4.LocalViewModelStoreOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public abstract class PreUiScreenKt {
    public static final void PreUiScreen(HugeVM hugeVM, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(223976672);
        // Setting bit 1 leaves bit 0 of i as the only input to the skip test. With i = 0 the
        // composer may skip this call; with i = 1 it must run the body.
        int i2 = i | 2;
        HugeVM hugeVM2;
        if (composer1.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer1.startDefaults();
            // The argument is reused only when bit 0 is set and the defaults are still valid.
            // Otherwise a view model is resolved below and replaces it.
            if ((i & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                hugeVM2 = hugeVM;
            } else {
                composer1.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer1);
                // With no ViewModelStoreOwner nothing can be resolved, so the message is passed on
                // and the function stops before the sheet is composed.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factory = HiltViewModelHelper.getFactoryHolder(owner, composer1);
                composer1.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                hugeVM2 = (HugeVM) ViewModelResolver.resolve(HugeVM.class, owner, factory, extras, composer1);
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
            }
            composer1.endDefaults();
            // The scope is created once, the first time the slot is empty, and has no keys, so the
            // same CoroutineScope survives every recomposition and the content lambda keeps one
            // scope. The two rememberedValue reads must keep this order between compositions,
            // because slots are matched by position.
            Object objRememberedValue = composer1.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeEffectHelper.createScope(EmptyCoroutineContext.INSTANCE, composer1);
                composer1.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            // Unboxing the cast flag means a null value would throw NullPointerException instead
            // of hiding the sheet.
            boolean booleanValue = (Boolean) hugeVM2.getShowPreUI().getValue();
            boolean zChangedInstance = composer1.changedInstance(hugeVM2);
            Object objRememberedValue2 = composer1.rememberedValue();
            // The dismiss callback is rebuilt only for a new view model instance or an empty slot,
            // which keeps the sheet's callback identity stable.
            if (zChangedInstance || objRememberedValue2 == empty) {
                objRememberedValue2 = new DismissAction(hugeVM2, 9);
                composer1.updateRememberedValue(objRememberedValue2);
            }
            SheetLayouts.HeightLimitedSheet(booleanValue, (Function0) objRememberedValue2, 0.0F, 0.0F, null, 0L, 0L, 0, false,
                    ComposableLambdaFactory.composableLambda(-2004345252, true, new ScreenContentLambda(16, hugeVM2, coroutineScope), composer1),
                    composer1, 805306368, 508);
        } else {
            composer1.skipToGroupEnd();
            hugeVM2 = hugeVM;
        }
        ScopeUpdateScope updateScope = composer1.endRestartGroup();
        if (updateScope != null) {
            // The rerun lambda receives the original flags i rather than i2, so the restarted call
            // sees the same skip and default bits as this one.
            updateScope.updateScope(new OrderContentLambda(hugeVM2, i, 8));
        }
    }
}

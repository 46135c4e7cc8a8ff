package app.mall.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM;

import d1.ComposeEffectHelper;
import d1.ComposerConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.ScaffoldHost;
import w4.LocalViewModelStoreOwner;
import app.viewmodel.HiltViewModelHelper;
import v4.CreationExtras;
import v4.EmptyCreationExtras;
import q5.ViewModelResolver;
import l1.ComposableLambdaFactory;

public abstract class MallExpressPageKt {

    /**
     * Builds the express page and starts loading for num. Bit 0 of i marks a restart whose
     * defaults are already settled; vm is resolved through Hilt when that bit is clear.
     */
    public static final void MallExpressPage(Integer num, MallExpressVM vm, Composer composer, int i) {
        int i2;
        composer = composer.startRestartGroup(-1668659981);
        // The low three bits hold num's change state: 4 if changed, 2 if unchanged. Bit 16 is
        // always set for vm.
        i2 = (composer.changed(num) ? 4 : 2) | i | 16;
        // The body is skipped only when nothing changed and skipping is allowed.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 4 to 6 (mask 112) are cleared in both branches, so vm's change state is
                // never taken from the caller.
                i2 &= ~112;
            } else {
                // No view model was passed in: resolve it through Hilt.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // No view model can be resolved without an owner, so the page returns early here.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras;
                // The owner's default creation extras are used when it has them; otherwise empty
                // extras are used.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = EmptyCreationExtras.INSTANCE;
                }
                vm = (MallExpressVM) ViewModelResolver.resolve(MallExpressVM.class, owner, factory, extras, composer);
                i2 &= ~112;
            }
            composer.endDefaults();
            Unit unit = Unit.INSTANCE;
            // The load effect is recreated when the id or the view model changes.
            boolean invalid = ((i2 & 14) == 4) | composer.changedInstance(vm);
            Object f = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, as on the first composition.
            if (invalid || f == ComposerConstants.EMPTY) {
                f = new OrderExpressLoader(num, vm, null, 1);
                composer.updateRememberedValue(f);
            }
            ComposeEffectHelper.launchedEffect(composer, unit, (Function2) f);
            ScaffoldHost.scaffold(null, RefundDetailScreen.lambda12, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.create(641537794, true, new PageContent(vm, 1), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the caller's original flags i, not i2.
            scope.updateScope(new PageRestarter(num, vm, i, 1));
        }
    }
}

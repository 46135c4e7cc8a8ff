/*
 * Shows the express screen. ExpressContent obtains an ExpressVM, either the one passed in or one
 * resolved through Hilt from the current ViewModelStoreOwner. It starts an effect with a
 * BindCallback bound to that model and the active section, and lays out a Scaffold from shared
 * ComposableLambda singletons. The remembered callback is rebuilt when the model instance or the
 * section changes. On exit it registers an ExpressScreenUpdater of kind 0 that holds the section,
 * the model and the incoming flags, so the runtime can restart this scope.
 */
package app.express.ui;

import app.action.LambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valdevel.feature.GardaLia.ViewModel.ExpressVM;

import app.action2.HomeComposableLambda;

import hilt.HiltViewModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;

import scaffold.ScaffoldHost;

import v4.EmptyCreationExtras;
import v4.ViewModelExtras;

import viewmodel.ViewModelResolver;

import viewmodelstore.ViewModelStoreOwnerLookup;

public abstract class ExpressScreen {
    /**
     * The four lambdas are created once at class load and shared; ExpressSummaryScreen reads
     * toolbarLambda for its own Scaffold.
     */
    public static final ComposableLambda toolbarLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda actionLambda;

    static {
        toolbarLambda = new ComposableLambda(1075742524, new LambdaFactory(28), false);
        dialogLambda = new ComposableLambda(1915805452, new HomeComposableLambda(26), false);
        sheetLambda = new ComposableLambda(-2088010507, new HomeComposableLambda(27), false);
        actionLambda = new ComposableLambda(-1954423596, new HomeComposableLambda(28), false);
    }

    public static final void ExpressContent(final String activeSection, ExpressVM viewModel, Composer composer, final int i) {
        Composer $composer = composer.startRestartGroup(312026456);
        // 0x10 marks the view model parameter as taken from its default
        int i3 = ($composer.changed(activeSection) ? 4 : 2) | i | 0x10;
        ExpressVM model;
        // 0x13 keeps bit 0 plus the low bits of both parameter slots. With i = 0 and an unchanged
        // section, i3 is 0x12, which equals 18 and gives false. A changed section gives 0x14,
        // masked to 0x10, and gives true.
        if ($composer.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            $composer.startDefaults();
            int i2;
            // When bit 0 of the incoming flags is set and the defaults are still valid, the
            // caller's viewModel is kept and the defaults group is skipped; otherwise a model is
            // resolved below.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing 0x70 drops the view model's slot, bits 4 to 6, so only the section's
                // bits feed the invalid check.
                i2 = i3 & ~0x70;
                model = viewModel;
            } else {
                // resolve the Hilt view model from the current ViewModelStoreOwner
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLookup.current($composer);
                // Without an owner the message goes to a_2.y and the function returns at once,
                // before endDefaults and before any restart scope is registered.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltViewModelHelper.createFactory(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the resolver; any
                // other owner gets EmptyCreationExtras.INSTANCE.
                ViewModelExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                model = (ExpressVM) ViewModelResolver.resolve(ExpressVM.class, owner, factory, creationExtras, $composer);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                i2 = i3 & ~0x70;
            }
            $composer.endDefaults();
            // True when the model instance changed or the section's bits read 4; for example, a
            // changed section with i = 0 gives (0x14 & ~0x70) & 0xe = 4.
            boolean invalid = $composer.changedInstance(model) | ((i2 & 0xe) == 4);
            Object cachedValue = $composer.rememberedValue();
            if (invalid || cachedValue == ComposerConstants.EMPTY) {
                cachedValue = new BindCallback(model, activeSection, null, 0);
                $composer.updateRememberedValue(cachedValue);
            }
            ComposeEffectHelper.launchedEffect($composer, Unit.INSTANCE, (Function2) cachedValue);
            ScaffoldHost.Scaffold(null, ExpressSingletons.contentLambda, null, null, null, 0, 0L, 0L, null, ExpressSingletons.overlayLambda, $composer, 805306416, 509);
        } else {
            $composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ExpressScreenUpdater(activeSection, model, i, 0));
        }
    }
}

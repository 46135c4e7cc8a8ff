/*
 * Shows the add-site search screen. It takes the AddSiteSearchVM from the caller, or builds one
 * through a Hilt factory on the current ViewModelStoreOwner when defaults must be computed. It
 * then tracks the fine and coarse location permissions together and starts one background task
 * with the view model, the context and that permission state. Finally it lays out a scaffold with
 * the shared top bar and a content lambda bound to the view model. When composition is skipped it
 * keeps the passed view model, and either way it registers an AddSiteSearchLambda so a
 * recomposition calls the screen again with that same view model.
 */
package app.velravio;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM;

import app.composables.ScreenContentLambda;
import app.coroutine2.BackgroundTaskLambda;

import runtime.ComposeEffectHelper;
import runtime.ComposerConstants;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableBody;
import lambdas.ComposableLambdaFactory;

import extras.EmptyExtras;
import extras.ViewModelExtras;

import owners.ViewModelOwnerLocal;

import scaffold.ScaffoldHost;

import hiltsupport.HiltViewModelHelper;

import viewmodel.ViewModelResolver;

public abstract class AddSiteSearchKt {

    public static final void AddSiteSearchScreen(AddSiteSearchVM vm, Composer composer, int i) {
        final Composer composer2 = composer.startRestartGroup(-606915389);
        // The view model parameter is always treated as defaulted
        int i2 = i | 2;
        AddSiteSearchVM shareIncomeVM;
        // The screen runs when bit 0 of i is set; otherwise the composer decides whether to skip
        // it. For example, i = 0 gives i2 = 2, and 2 & 3 == 2, so the composer may skip; i = 1
        // gives i2 = 3, so the screen runs.
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer2.startDefaults();
            // Passed values are kept only when bit 0 is set and the composer has not marked the
            // defaults invalid; any other case resolves a fresh view model below.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                shareIncomeVM = vm;
            } else {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwnerLocal.current(composer2);
                // With no owner in scope the function stops here, and nothing below it runs.
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = HiltViewModelHelper.createFactory(viewModelStoreOwner, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets EmptyExtras.
                ViewModelExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                shareIncomeVM = (AddSiteSearchVM) ViewModelResolver.resolve(AddSiteSearchVM.class, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer2);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
            }
            composer2.endDefaults();
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);

            MultiplePermissionsState permissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}), null, composer2, 6, 2);

            // The checks are joined with the non-short-circuit | so all three changed calls run,
            // each on its own slot, even when an earlier one already reports a change.
            boolean changedViewModel = composer2.changedInstance(shareIncomeVM) | composer2.changedInstance(context) | composer2.changed(permissionsState);
            Object objRememberedValue = composer2.rememberedValue();
            if (changedViewModel || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new BackgroundTaskLambda(shareIncomeVM, context, permissionsState, null, 6);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // The effect key is the constant Unit, so the key itself never changes between
            // recompositions.
            ComposeEffectHelper.launchedEffect(composer2, Unit.INSTANCE, (Function2) objRememberedValue);

            // Kind 4 selects which content the ScreenContentLambda draws for this view model.
            ComposableBody composableLambda = ComposableLambdaFactory.rememberLambda(-1451605100, true, new ScreenContentLambda(4, shareIncomeVM), composer2);
            // Last two arguments are the changed and default flags of the scaffold parameters
            ScaffoldHost.Layout(null, AddSiteSearchSingletons.topBar, null, null, null, 0, 0L, 0L, null, composableLambda, composer2, 805306416, 509);
        } else {
            // The skip path still sets shareIncomeVM, so the restart lambda below always has a
            // view model to pass.
            composer2.skipToGroupEnd();
            shareIncomeVM = vm;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AddSiteSearchLambda(shareIncomeVM, i, 0));
        }
    }

}

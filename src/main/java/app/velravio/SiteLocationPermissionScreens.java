/*
 * Composes two location-permission screens, one backed by AddSiteListVM and one by AddSiteVM, and
 * works out each screen's permission status from the fine and coarse location grants. Each screen
 * uses a view model the caller passes in, or else looks one up through Hilt from the current
 * ViewModelStoreOwner. It then remembers a permission state for both location permissions,
 * launches effects built from the view model, context and that state, and lays out a scaffold with
 * lambdas built once in the static initializer. The site-list screen also registers an ON_RESUME
 * action and shows a rationale dialog driven by its view model. The two resolve methods apply the
 * same decision order with their branches arranged differently.
 */
package app.velravio;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM;
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM;
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType;

import composition.RestartableLambda;

import content.ScreenSectionLambda;

import dialogs.RationaleDialogs;

import effects.PermissionStateEffect;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import hiltfactory.HiltFactories;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableContentLambda;
import lambdas.PermissionAction;

import launch.PermissionCheckEffect;

import lifecycleeffects.LifecycleEffects;

import material.ScreenScaffold;

import owners.ViewModelStoreOwners;

import app.api.LocationPermissionState;
import permission.LocationPermissionStatus;

import recompose.RestartLambda;

import runtime.ComposerValues;
import runtime.Effects;
import runtime.EmptyMarker;

import viewmodels.ViewModelLookup;

public abstract class SiteLocationPermissionScreens {
    /**
     * Built once in the static initializer, so every composition passes the same instances to
     * ScreenScaffold; titleLambda and contentLambda serve ShowSiteListPermission, and the two
     * add-site lambdas serve ShowAddVelraVio.
     */
    public static final RestartableLambda titleLambda;
    public static final RestartableLambda contentLambda;
    public static final RestartableLambda addSiteTitleLambda;
    public static final RestartableLambda addSiteContentLambda;

    static {
        // Each content lambda is chosen by the number passed to its constructor, then wrapped with
        // a fixed key and a false flag.
        ComposableContentLambda titleContent = new ComposableContentLambda(23);
        titleLambda = new RestartableLambda(679607837, titleContent, false);
        ScreenSectionLambda bodyContent = new ScreenSectionLambda(7);
        contentLambda = new RestartableLambda(1872102504, bodyContent, false);
        ComposableContentLambda addSiteTitleContent = new ComposableContentLambda(24);
        addSiteTitleLambda = new RestartableLambda(477151067, addSiteTitleContent, false);
        ScreenSectionLambda addSiteBodyContent = new ScreenSectionLambda(8);
        addSiteContentLambda = new RestartableLambda(553360934, addSiteBodyContent, false);
    }

    /**
     * Composes the site-list permission screen, using the passed view model when the composer
     * reports its defaults as still valid and looking one up through Hilt otherwise.
     */
    public static final void ShowSiteListPermission(ComeSiteListPageType pageType, AddSiteListVM addSiteListVM, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-35344551);
        // The pageType slot gets 4 when its ordinal differs from the last composition and 2 when
        // it does not, and 0x10 is always set for the view model slot. Example: changed 0 and an
        // unchanged type give 0x12, which masks with 0x13 to 18, so the body may be skipped; a
        // changed type gives 0x14, which masks to 0x10, so the body runs.
        int dirty = changed | (startRestartGroup.changed(pageType.ordinal()) ? 4 : 2) | 0x10;
        // Constant true, so the type term in permissionEffectChanged reduces to whether the type
        // slot reads 4.
        boolean typeChanged = true;
        AddSiteListVM viewModel;
        // shouldExecute receives whether the masked slots differ from the all-unchanged pattern,
        // together with bit 1 of dirty.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            startRestartGroup.startDefaults();
            int dirtyAfterDefaults;
            // When bit 1 of changed is set and the composer reports defaults as still valid, the
            // defaults group is skipped and the passed view model is used as is.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // Clearing 0x70 drops the view model slot bits, so later checks see only the type
                // slot.
                dirtyAfterDefaults = dirty & ~0x70;
                viewModel = addSiteListVM;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                // Without a store owner no view model can be obtained, so the message is reported
                // and the method returns before composing anything.
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.current(startRestartGroup);
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model is looked up against the owner with a Hilt factory, using the
                // owner's default creation extras when it provides them and empty extras
                // otherwise.
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltFactories.createFactory(viewModelStoreOwner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                ViewModelExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                viewModel = (AddSiteListVM) ViewModelLookup.get(AddSiteListVM.class, viewModelStoreOwner, factory, extras, startRestartGroup);
                // These two end calls close, in reverse order, the groups opened before the owner
                // lookup and before the extras.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                dirtyAfterDefaults = dirty & ~0x70;
            }
            startRestartGroup.endDefaults();
            // The composition local is cast to Context, which is a key for several remembered
            // effects and actions below.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            // Fine and coarse location are requested together, and resolveSiteListPermissionState
            // tells apart the case where only coarse is granted.
            MultiplePermissionsState rememberMultiplePermissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}), null, startRestartGroup, 6, 2);
            // The coroutine scope is created on the first composition only and read back from its
            // slot afterwards, and confirmAction below captures it. Remembered slots are matched
            // by call order, so the sequence of rememberedValue calls in this body must stay the
            // same across compositions.
            Object rememberedScope = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the view model, context or permission state changes, or
            // when the type slot reads 4. Example: dirtyAfterDefaults 0x04 masks with 0xe to 4 and
            // yields typeChanged, which is true; 0x02 masks to 2 and yields false.
            boolean permissionEffectChanged = startRestartGroup.changedInstance(viewModel) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changed(rememberMultiplePermissionsState)
                    | ((dirtyAfterDefaults & 0xe) != 4 ? false : typeChanged);
            Object rememberedPermissionEffect = startRestartGroup.rememberedValue();
            Object permissionEffect;
            if (!permissionEffectChanged && rememberedPermissionEffect != empty) {
                permissionEffect = rememberedPermissionEffect;
            } else {
                permissionEffect = new VelraVioEffect(viewModel, context, pageType, rememberMultiplePermissionsState, null, 0);
                startRestartGroup.updateRememberedValue(permissionEffect);
            }
            // Each effect here is launched with Unit as its key, and only the remembered lambda
            // instance varies between compositions.
            Effects.launchEffect(startRestartGroup, unit, (Function2) permissionEffect);
            boolean viewModelChanged = startRestartGroup.changedInstance(viewModel);
            Object viewModelEffect = startRestartGroup.rememberedValue();
            if (viewModelChanged || viewModelEffect == empty) {
                // This effect depends on the view model alone.
                viewModelEffect = new o_2(viewModel, null, 3);
                startRestartGroup.updateRememberedValue(viewModelEffect);
            }
            Effects.launchEffect(startRestartGroup, unit, (Function2) viewModelEffect);
            boolean stateEffectChanged = startRestartGroup.changedInstance(viewModel) | startRestartGroup.changed(rememberMultiplePermissionsState);
            Object stateEffect = startRestartGroup.rememberedValue();
            if (stateEffectChanged || stateEffect == empty) {
                // Rebuilt when the view model or the permission state changes, but not when the
                // context does.
                stateEffect = new PermissionStateEffect(viewModel, rememberMultiplePermissionsState, null, 16);
                startRestartGroup.updateRememberedValue(stateEffect);
            }
            Effects.launchEffect(startRestartGroup, unit, (Function2) stateEffect);
            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            // The resume action captures the view model, context and permission state and goes to
            // LifecycleEffects.onEvent together with ON_RESUME.
            boolean resumeActionChanged = startRestartGroup.changedInstance(viewModel) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changed(rememberMultiplePermissionsState);
            Object resumeAction = startRestartGroup.rememberedValue();
            if (resumeActionChanged || resumeAction == empty) {
                resumeAction = new PermissionAction(viewModel, context, rememberMultiplePermissionsState, 12);
                startRestartGroup.updateRememberedValue(resumeAction);
            }
            LifecycleEffects.onEvent(resumeEvent, null, (Function0) resumeAction, startRestartGroup, 6);
            // The scaffold receives the statically built title and content lambdas, so they are
            // not allocated again on recomposition.
            ScreenScaffold.scaffold(null, titleLambda, null, null, null, 0, 0L, 0L, null, contentLambda, startRestartGroup, 805306416, 509);
            // Read on every pass through the body, so the dialog's visibility follows the view
            // model's current value.
            boolean shouldShowRationale = viewModel.getShouldShowRationale();
            boolean confirmActionChanged = startRestartGroup.changedInstance(viewModel) | startRestartGroup.changedInstance(coroutineScope)
                    | startRestartGroup.changedInstance(context);
            Object confirmAction = startRestartGroup.rememberedValue();
            if (confirmActionChanged || confirmAction == empty) {
                // The confirm action captures the remembered coroutine scope along with the view
                // model and context, and is rebuilt when any of the three instances changes.
                confirmAction = new PermissionAction(viewModel, coroutineScope, context, 13);
                startRestartGroup.updateRememberedValue(confirmAction);
            }
            Function0 onConfirm = (Function0) confirmAction;
            boolean dismissActionChanged = startRestartGroup.changedInstance(viewModel);
            Object dismissAction = startRestartGroup.rememberedValue();
            if (dismissActionChanged || dismissAction == empty) {
                // The dismiss action needs only the view model.
                dismissAction = new ViewModelAction(viewModel, 0);
                startRestartGroup.updateRememberedValue(dismissAction);
            }
            RationaleDialogs.LocationRationaleDialog(shouldShowRationale, onConfirm, (Function0) dismissAction, startRestartGroup, 0);
        } else {
            // On a skip the caller's view model is kept, so the restart lambda below still
            // receives one.
            startRestartGroup.skipToGroupEnd();
            viewModel = addSiteListVM;
        }
        // A null result means no restart scope was recorded; otherwise the scope is rerun through
        // a RestartLambda carrying the same pageType and changed plus the view model used in this
        // pass.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(pageType, viewModel, changed, 18));
        }
    }

    // Maps the granted location permissions and the rationale state to a permission status.
    public static final LocationPermissionState resolveSiteListPermissionState(Context context, MultiplePermissionsState state, AddSiteListVM viewModel) {
        LocationPermissionStatus notRequested = LocationPermissionStatus.NOT_REQUESTED;
        LocationPermissionStatus denied = LocationPermissionStatus.DENIED;
        LocationPermissionStatus showRationale = LocationPermissionStatus.SHOW_RATIONALE;
        LocationPermissionStatus granted = LocationPermissionStatus.GRANTED;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, and each
        // result becomes a 1 or 0 flag.
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        int coarseGranted = 0;
        int fineGranted;
        if (checkSelfPermission == 0) {
            fineGranted = 1;
        } else {
            fineGranted = 0;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            coarseGranted = 1;
        }
        // From API 31 the user can grant approximate location only, so the two grants are kept
        // apart: fine gives GRANTED and coarse alone gives APPROXIMATE_GRANTED.
        if (Build.VERSION.SDK_INT >= 31) {
            if (fineGranted != 0) {
                return granted;
            }
            if (coarseGranted != 0) {
                return LocationPermissionStatus.APPROXIMATE_GRANTED;
            }
            // With neither permission granted, the rationale flag is checked first and gives
            // SHOW_RATIONALE; otherwise a recorded request gives DENIED and no request gives
            // NOT_REQUESTED.
            if (state.getShouldShowRationale()) {
                return showRationale;
            }
            if (viewModel.getHasRequestedLocationPermission()) {
                return denied;
            }
            return notRequested;
        }
        // Below API 31 either grant counts as full GRANTED. Example: on API 30 with coarse 1 and
        // fine 0, this block is skipped and the final return gives GRANTED.
        if (fineGranted == 0 && coarseGranted == 0) {
            if (state.getShouldShowRationale()) {
                return showRationale;
            }
            if (viewModel.getHasRequestedLocationPermission()) {
                return denied;
            }
            return notRequested;
        }
        return granted;
    }

    /**
     * Composes the add-site screen with the same view model defaults pass as the site-list screen,
     * but without a rationale dialog, a resume action or a remembered coroutine scope.
     */
    public static final void ShowAddVelraVio(ComeSiteListPageType pageType, AddSiteVM addSiteVM, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(491154071);
        // This uses the same slot encoding as the site-list screen: 4 or 2 for pageType, plus 0x10
        // for the view model slot.
        int dirty = (startRestartGroup.changed(pageType.ordinal()) ? 4 : 2) | changed | 0x10;
        // Constant false, so the type term below is true only when the type slot reads 4, the same
        // result as the site-list screen with the condition written the other way round.
        boolean typeChanged = false;
        AddSiteVM viewModel;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            startRestartGroup.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                viewModel = addSiteVM;
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.current(startRestartGroup);
                if (viewModelStoreOwner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = HiltFactories.createFactory(viewModelStoreOwner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                ViewModelExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                viewModel = (AddSiteVM) ViewModelLookup.get(AddSiteVM.class, viewModelStoreOwner, factory, extras, startRestartGroup);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                dirtyAfterDefaults = dirty & ~0x70;
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            MultiplePermissionsState rememberMultiplePermissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}), null, startRestartGroup, 6, 2);
            Unit unit = Unit.INSTANCE;
            boolean checkEffectChanged = startRestartGroup.changedInstance(viewModel) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changed(rememberMultiplePermissionsState);
            // This check effect is rebuilt when the view model, context or permission state
            // changes, regardless of pageType.
            Object checkEffect = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (checkEffectChanged || checkEffect == empty) {
                PermissionCheckEffect permissionCheckEffect = new PermissionCheckEffect(viewModel, context, rememberMultiplePermissionsState, null, 5);
                startRestartGroup.updateRememberedValue(permissionCheckEffect);
                checkEffect = permissionCheckEffect;
            }
            Effects.launchEffect(startRestartGroup, unit, (Function2) checkEffect);
            // The second effect also depends on pageType: when dirtyAfterDefaults & 0xe equals 4
            // it is rebuilt even if nothing else changed.
            boolean permissionEffectChanged = startRestartGroup.changedInstance(viewModel)
                    | ((dirtyAfterDefaults & 0xe) == 4 ? true : typeChanged)
                    | startRestartGroup.changedInstance(context) | startRestartGroup.changed(rememberMultiplePermissionsState);
            Object permissionEffect = startRestartGroup.rememberedValue();
            if (permissionEffectChanged || permissionEffect == empty) {
                // VelraVioEffect is built here from a different argument list than in the
                // site-list screen, with pageType second and no trailing number.
                VelraVioEffect velraVioEffect = new VelraVioEffect(viewModel, pageType, context, rememberMultiplePermissionsState, null);
                startRestartGroup.updateRememberedValue(velraVioEffect);
                permissionEffect = velraVioEffect;
            }
            Effects.launchEffect(startRestartGroup, unit, (Function2) permissionEffect);
            // This screen lays out the scaffold with the add-site title and content lambdas from
            // the static initializer.
            ScreenScaffold.scaffold(null, addSiteTitleLambda, null, null, null, 0, 0L, 0L, null, addSiteContentLambda, startRestartGroup, 805306416, 509);
        } else {
            startRestartGroup.skipToGroupEnd();
            viewModel = addSiteVM;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing number here is 19, where the site-list screen's restart lambda uses 18.
            endRestartGroup.updateScope(new RestartLambda(pageType, viewModel, changed, 19));
        }
    }

    // Maps the granted location permissions and the rationale state to a permission status.
    public static final LocationPermissionState resolveAddVelraVioState(Context context, MultiplePermissionsState state, AddSiteVM viewModel) {
        LocationPermissionStatus notRequested = LocationPermissionStatus.NOT_REQUESTED;
        LocationPermissionStatus denied = LocationPermissionStatus.DENIED;
        LocationPermissionStatus showRationale = LocationPermissionStatus.SHOW_RATIONALE;
        LocationPermissionStatus granted = LocationPermissionStatus.GRANTED;
        // The flags are worked out as in resolveSiteListPermissionState, and the branches are
        // arranged so that any path reaching the end returns SHOW_RATIONALE.
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        int coarseGranted = 0;
        int fineGranted;
        if (checkSelfPermission == 0) {
            fineGranted = 1;
        } else {
            fineGranted = 0;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            coarseGranted = 1;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (fineGranted != 0) {
                return granted;
            }
            if (coarseGranted != 0) {
                return LocationPermissionStatus.APPROXIMATE_GRANTED;
            }
            // Only when no rationale is due does the view model's request flag choose between
            // DENIED and NOT_REQUESTED; otherwise control falls through to the final return.
            if (!state.getShouldShowRationale()) {
                if (viewModel.getHasRequestedLocationPermission()) {
                    return denied;
                }
                return notRequested;
            }
        } else {
            // Below API 31 either grant gives GRANTED, with no approximate case.
            if (fineGranted != 0 || coarseGranted != 0) {
                return granted;
            }
            if (!state.getShouldShowRationale()) {
                if (viewModel.getHasRequestedLocationPermission()) {
                    return denied;
                }
                return notRequested;
            }
        }
        // Reached only when neither permission is held and the rationale flag is set, on either
        // API branch.
        return showRationale;
    }
}

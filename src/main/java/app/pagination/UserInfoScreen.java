package app.pagination;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.text.selection.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.t3_2;
import androidx.fragment.app.w0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.internal.g_2;

import app.velravio.CoroutineActionLambda;
import app.ui.SheetLayouts;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.valdevel.feature.Me.ViewModel.UserInfoVM;
import com.valdevel.util.AppUtils;

import d1.ComposeEffectHelper;
import d1.ComposeUtils;

import dagger.hilt.android.internal.lifecycle.d_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import l1.ComposableLambdaFactory;

import predictive.back.ActivityLauncher;

import q5.ViewModelResolver;

import v4.CreationExtras;
import v4.EmptyCreationExtras;

import w4.LocalViewModelStoreOwner;

import xg.FontHelper;

import a.HiltViewModelHelper;

/**
 * Profile screen. It resolves UserInfoVM through Hilt when not supplied, then wires camera and
 * storage permissions, photo and crop launchers, and the icon sheet.
 */
public abstract class UserInfoScreen {
    public static final void UserInfoScreen(UserInfoVM viewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(464838667);
        // OR-ing 2 marks the only parameter as unchanged, so (changed2 & 3) != 2 depends on bit 0
        // alone.
        int changed2 = changed | 2;
        UserInfoVM scopeViewModel;
        if (restartComposer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            restartComposer.startDefaults();
            UserInfoVM resolvedViewModel;
            // With bit 0 set and defaults still valid, the supplied view model is kept. Otherwise
            // a new one is resolved from the nearest ViewModelStoreOwner.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(restartComposer);
                // Without an owner no view model can be resolved, so composition stops here.
                if (owner == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                d_2 factoryHolder = HiltViewModelHelper.factoryHolder(owner, restartComposer);
                restartComposer.startReplaceableGroup(1729797275);
                // Owners that supply default extras pass them on. Any other owner gets empty
                // extras.
                final CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                resolvedViewModel = (UserInfoVM) ViewModelResolver.resolve(UserInfoVM.class, owner, factoryHolder, creationExtras, restartComposer);
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The Empty sentinel marks a slot never written. Every remember below reads the slots
            // in call order, so their order must stay the same across compositions.
            Object empty = Composer.Companion.getEmpty();
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The four boolean states below all start false and survive recomposition.
                rememberedValue2 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            MutableState camera = (MutableState) rememberedValue2;
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            MutableState cameraPermissionRequested = (MutableState) rememberedValue3;
            MultiplePermissionsState cameraPermissions = MultiplePermissionsStateKt.rememberMultiplePermissionsState(CollectionsKt.listOf("android.permission.CAMERA"), null, restartComposer, 6, 2);
            Object rememberedValue4 = restartComposer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                restartComposer.updateRememberedValue(rememberedValue4);
            }
            MutableState storage = (MutableState) rememberedValue4;
            Object rememberedValue5 = restartComposer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                restartComposer.updateRememberedValue(rememberedValue5);
            }
            MutableState storagePermissionRequested = (MutableState) rememberedValue5;
            com.google.gson.Gson gson = AppUtils.gson;
            // The list always holds exactly one permission name.
            ArrayList<String> storagePermissionNames = new ArrayList<>();
            // Android 13 (API 33) and later read images through READ_MEDIA_IMAGES
            storagePermissionNames.add(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
            MultiplePermissionsState storagePermissions = MultiplePermissionsStateKt.rememberMultiplePermissionsState(storagePermissionNames, null, restartComposer, 0, 2);
            boolean changed3 = restartComposer.changedInstance(context);
            Object rememberedValue6 = restartComposer.rememberedValue();
            // The producer is rebuilt when the context instance changes. cropUri holds null until
            // the producer sets a value.
            if (changed3 || rememberedValue6 == empty) {
                rememberedValue6 = new LazyListController(context, null, 0);
                restartComposer.updateRememberedValue(rememberedValue6);
            }
            MutableState cropUri = ComposeUtils.produceState(restartComposer, null, (Function2) rememberedValue6);
            w0 takePhotoContract = new w0(4);
            // Each launcher callback is rebuilt whenever a captured value changes, so it never
            // holds a stale view model, context or scope.
            boolean changed4 = restartComposer.changed(cropUri) | restartComposer.changedInstance(coroutineScope)
                    | restartComposer.changedInstance(context) | restartComposer.changedInstance(resolvedViewModel);
            Object rememberedValue7 = restartComposer.rememberedValue();
            if (changed4 || rememberedValue7 == empty) {
                g_2 takePhotoResult = new g_2(4, cropUri, coroutineScope, context, resolvedViewModel);
                restartComposer.updateRememberedValue(takePhotoResult);
                rememberedValue7 = takePhotoResult;
            }
            ActivityLauncher takePhotoTrigger = FontHelper.rememberLauncher(takePhotoContract, (Function1) rememberedValue7, restartComposer, 0);
            w0 cropContract = new w0(3);
            boolean changed5 = restartComposer.changedInstance(coroutineScope) | restartComposer.changedInstance(context)
                    | restartComposer.changedInstance(resolvedViewModel);
            Object rememberedValue8 = restartComposer.rememberedValue();
            if (changed5 || rememberedValue8 == empty) {
                rememberedValue8 = new e0_2(coroutineScope, context, resolvedViewModel, 8);
                restartComposer.updateRememberedValue(rememberedValue8);
            }
            ActivityLauncher cropLauncher = FontHelper.rememberLauncher(cropContract, (Function1) rememberedValue8, restartComposer, 0);
            Boolean allGranted = cameraPermissions.getAllPermissionsGranted();
            boolean changed6 = restartComposer.changed(cameraPermissions) | restartComposer.changed(cropUri) | restartComposer.changedInstance(takePhotoTrigger);
            Object rememberedValue9 = restartComposer.rememberedValue();
            if (changed6 || rememberedValue9 == empty) {
                rememberedValue9 = new PhotoPickEffect(cameraPermissions, cropUri, camera, takePhotoTrigger, null, 0);
                restartComposer.updateRememberedValue(rememberedValue9);
            }
            // Keyed on the camera grant result, so the effect restarts each time that value
            // changes, not on every recomposition.
            ComposeEffectHelper.LaunchedEffect(restartComposer, allGranted, (Function2) rememberedValue9);
            Boolean allStoragePermissionsGranted = storagePermissions.getAllPermissionsGranted();
            boolean changed7 = restartComposer.changed(storagePermissions) | restartComposer.changedInstance(context) | restartComposer.changedInstance(cropLauncher);
            Object rememberedValue10 = restartComposer.rememberedValue();
            if (changed7 || rememberedValue10 == empty) {
                rememberedValue10 = new CoroutineActionLambda(storagePermissions, storage, context, cropLauncher, null);
                restartComposer.updateRememberedValue(rememberedValue10);
            }
            // Same pattern for storage. The effect restarts only when the storage grant result
            // changes.
            ComposeEffectHelper.LaunchedEffect(restartComposer, allStoragePermissionsGranted, (Function2) rememberedValue10);
            Unit unit = Unit.INSTANCE;
            boolean changed8 = restartComposer.changedInstance(resolvedViewModel) | restartComposer.changed(cameraPermissions) | restartComposer.changed(storagePermissions);
            Object rememberedValue11 = restartComposer.rememberedValue();
            if (changed8 || rememberedValue11 == empty) {
                t3_2 permissionEffect = new t3_2(resolvedViewModel, cameraPermissions, storagePermissions, camera, cameraPermissionRequested, storage, storagePermissionRequested, null, 2);
                restartComposer.updateRememberedValue(permissionEffect);
                rememberedValue11 = permissionEffect;
            }
            // Keyed on Unit, so this effect starts once when the screen enters composition. A
            // rebuilt lambda does not restart it.
            ComposeEffectHelper.LaunchedEffect(restartComposer, unit, (Function2) rememberedValue11);
            boolean showIconSheet = resolvedViewModel.getShowIconSheet();
            boolean changed9 = restartComposer.changedInstance(resolvedViewModel);
            Object rememberedValue12 = restartComposer.rememberedValue();
            if (changed9 || rememberedValue12 == empty) {
                rememberedValue12 = new UserInfoActionLambda(resolvedViewModel, 0);
                restartComposer.updateRememberedValue(rememberedValue12);
            }
            // 508 sets bits 2 through 8, so the seven arguments from the first 0.0F through false
            // fall back to the callee's defaults.
            SheetLayouts.HeightLimitedSheet(showIconSheet, (Function0) rememberedValue12, 0.0F, 0.0F, null, 0L, 0L, 0, false,
                    ComposableLambdaFactory.composableLambda(995933063, true,
                    new ProfileSectionContent(resolvedViewModel, cameraPermissions, cropUri, takePhotoTrigger, storagePermissions, context, cropLauncher, cameraPermissionRequested, storagePermissionRequested), restartComposer), restartComposer,
                    805306368, 508);
            // The resolved model goes to the restart scope so a rerun reuses it instead of
            // resolving again.
            scopeViewModel = resolvedViewModel;
        } else {
            restartComposer.skipToGroupEnd();
            scopeViewModel = viewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserInfoContentLambda(scopeViewModel, changed, 0));
        }
    }
}

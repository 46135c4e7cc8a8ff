package app.mall.refund;

import android.content.Context;
import android.content.Intent;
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

import app.ui.SheetLayouts;
import app.dispatch.LambdaDispatcher;
import app.coroutine2.PlayerEventEffect;
import app.pagination.ContextValueProducer;
import app.pagination.ProfileSectionContent;
import app.pagination.PhotoPickEffect;
import app.mall.ui2.RefundPageAction;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.valdevel.ImagePickerBridgeActivity;
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM;
import com.valdevel.model.MallMine.RefundCellModel;
import com.valdevel.model.MallMine.RefundUploadImageData;
import com.valdevel.util.AppUtils;

import d1.c1_2;
import d1.j0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet for adding refund photos from the camera or the gallery, with the permission
 * states and activity launchers it needs.
 */
public abstract class RefundScreenKt {

    public static final void RefundScreen(MallRefundVM vm, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1631567514);
        int k = i | 2;

        // Since k always has bit 2 set, the body runs exactly when bit 1 of i is set.
        if (startRestartGroup.shouldExecute((k & 3) != 2, k & 1)) {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                startRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = w4.a_2.a(startRestartGroup);
                if (current == null) {
                    androidx.media3.extractor.mp4.a_2.y("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dagger.hilt.android.internal.lifecycle.d_2 factory = a.a_2.l(current, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1729797275);
                v4.b_2 extras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : v4.a_2.b;
                vm = (MallRefundVM) q5.f_2.h(MallRefundVM.class, current, factory, extras, startRestartGroup);
            }
            startRestartGroup.endDefaults();

            // The context is read from the composition. Launchers and effects below are rebuilt
            // when its instance changes.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            // Remembered slots are read by position, so these calls must keep the same order on
            // every pass.
            Object rem = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            // Every remember below treats this sentinel as meaning nothing has been stored yet.
            c1_2 empty = d1.n_2.b;
            if (rem == empty) {
                // This state and the next start false. They have no keys, so they are created once
                // and persist across recompositions.
                rem = d1.y_2.m(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rem);
            }
            MutableState mutableState = (MutableState) rem;

            Object rem2 = startRestartGroup.rememberedValue();
            if (rem2 == empty) {
                rem2 = d1.y_2.m(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rem2);
            }
            MutableState mutableState2 = (MutableState) rem2;

            // Camera permission state, separate from the gallery permission requested below.
            MultiplePermissionsState rememberMultiplePermissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(
                    CollectionsKt.listOf(
                            "android.permission.CAMERA"
                    ), null, startRestartGroup, 6, 2
            );

            Object rem3 = startRestartGroup.rememberedValue();
            if (rem3 == empty) {
                rem3 = d1.y_2.m(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rem3);
            }
            // Both denial flags start false and are created only once, because they are remembered
            // without keys.
            MutableState cameraDenied = (MutableState) rem3;

            Object rem4 = startRestartGroup.rememberedValue();
            if (rem4 == empty) {
                rem4 = d1.y_2.m(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rem4);
            }
            MutableState storageDenied = (MutableState) rem4;

            com.google.gson.Gson gson = AppUtils.gson;
            // Image read permission depends on the Android version
            ArrayList<String> refundPermissionsList = new ArrayList<>();
            // API 33 and above request READ_MEDIA_IMAGES; lower levels request
            // READ_EXTERNAL_STORAGE.
            refundPermissionsList.add(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
            MultiplePermissionsState galleryPermissionState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(refundPermissionsList, null, startRestartGroup, 0, 2);

            boolean invalidCameraUri = startRestartGroup.changedInstance(context);
            Object rem5 = startRestartGroup.rememberedValue();
            if (invalidCameraUri || rem5 == empty) {
                // The producer is recreated when the context instance changes.
                rem5 = new ContextValueProducer(context, null, 1);
                startRestartGroup.updateRememberedValue(rem5);
            }
            MutableState producedState = d1.y_2.n(startRestartGroup, null, (Function2) rem5);

            w0 cameraContract = new w0(4);
            // The camera result callback captures producedState, vm and context, and a change to
            // any of them rebuilds it.
            boolean invalidCameraAction = startRestartGroup.changed(producedState) | startRestartGroup.changedInstance(vm) | startRestartGroup.changedInstance(context);
            Object rem6 = startRestartGroup.rememberedValue();
            if (invalidCameraAction || rem6 == empty) {
                rem6 = new e0_2(producedState, vm, context, 18);
                startRestartGroup.updateRememberedValue(rem6);
            }
            d.l_2 rememberLauncherForActivityResult = xg.l_2.L(cameraContract, (Function1) rem6, startRestartGroup, 0);

            w0 galleryContract = new w0(3);
            // The gallery callback depends on vm and context only, so producedState changes leave
            // it in place.
            boolean invalidGalleryAction = startRestartGroup.changedInstance(vm) | startRestartGroup.changedInstance(context);
            Object rem7 = startRestartGroup.rememberedValue();
            if (invalidGalleryAction || rem7 == empty) {
                rem7 = new LambdaDispatcher(10, vm, context);
                startRestartGroup.updateRememberedValue(rem7);
            }
            d.l_2 rememberLauncherForGallery = xg.l_2.L(galleryContract, (Function1) rem7, startRestartGroup, 0);

            Boolean allPermissionsGranted = rememberMultiplePermissionsState.getAllPermissionsGranted();
            // The block for the camera grant result is rebuilt when the permission state,
            // producedState or camera launcher changes.
            boolean invalidAllPerms = startRestartGroup.changed(rememberMultiplePermissionsState) | startRestartGroup.changed(producedState) | startRestartGroup.changedInstance(rememberLauncherForActivityResult);
            Object rem8 = startRestartGroup.rememberedValue();
            if (invalidAllPerms || rem8 == empty) {
                rem8 = new PhotoPickEffect(rememberMultiplePermissionsState, producedState, mutableState, rememberLauncherForActivityResult, null, 1);
                startRestartGroup.updateRememberedValue(rem8);
            }
            j0_2.d(startRestartGroup, allPermissionsGranted, (Function2) rem8);

            Boolean allPermissionsGranted2 = galleryPermissionState.getAllPermissionsGranted();
            // The gallery block is rebuilt for changes to its permission state, vm, context or
            // gallery launcher.
            boolean invalidGalleryChange = startRestartGroup.changed(galleryPermissionState) | startRestartGroup.changedInstance(vm) | startRestartGroup.changedInstance(context)
                    | startRestartGroup.changedInstance(rememberLauncherForGallery);
            Object rem9 = startRestartGroup.rememberedValue();
            if (invalidGalleryChange || rem9 == empty) {
                rem9 = new PlayerEventEffect(galleryPermissionState, cameraDenied, vm, context, rememberLauncherForGallery, null, 2);
                startRestartGroup.updateRememberedValue(rem9);
            }
            j0_2.d(startRestartGroup, allPermissionsGranted2, (Function2) rem9);

            Unit unit = Unit.INSTANCE;
            // The key here is Unit, a constant. Only a new vm or a permission state change
            // rebuilds the block.
            boolean invalidPermissionStates = startRestartGroup.changedInstance(vm) | startRestartGroup.changed(rememberMultiplePermissionsState) | startRestartGroup.changed(galleryPermissionState);
            Object rem10 = startRestartGroup.rememberedValue();
            if (invalidPermissionStates || rem10 == empty) {
                rem10 = new t3_2(vm, rememberMultiplePermissionsState, galleryPermissionState, mutableState, mutableState2, cameraDenied, storageDenied, null, 3);
                startRestartGroup.updateRememberedValue(rem10);
            }
            j0_2.d(startRestartGroup, unit, (Function2) rem10);

            boolean showPhoneMedia = vm.getShowPhoneMedia();
            boolean vmChanged = startRestartGroup.changedInstance(vm);
            Object rem11 = startRestartGroup.rememberedValue();
            // The dismiss action is recreated only for a new vm instance or an empty slot.
            if (vmChanged || rem11 == empty) {
                rem11 = new RefundPageAction(vm, 4);
                startRestartGroup.updateRememberedValue(rem11);
            }

            // Visibility follows vm.getShowPhoneMedia(). The content receives both permission
            // states, both launchers and the storage flag.
            SheetLayouts.BottomSheet(
                    showPhoneMedia,
                    (Function0) rem11,
                    0.0F, 0.0F, null, 0L, 0L, 0, false,
                    l1.q_2.e(1750665578, true,
                            new ProfileSectionContent(
                                    rememberMultiplePermissionsState, producedState, rememberLauncherForActivityResult, vm, galleryPermissionState, context,
                                    rememberLauncherForGallery, mutableState2, storageDenied
                            ),
                            startRestartGroup
                    ),
                    startRestartGroup, 805306368, 508
            );
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RefundImageLambda(vm, i, 0));
        }
    }

    /**
     * Opens the image picker for the selected refund item, allowing up to eight images in total.
     */
    public static final void launchImagePicker(MallRefundVM vm, Context context, d.l_2 launcher) {
        // getOrNull yields null for an index outside the list, such as -1 or one past the end.
        RefundCellModel orNull = (RefundCellModel) CollectionsKt.getOrNull(vm.getRefundList(), vm.getSelectedIndex());
        List<RefundUploadImageData> imgs;
        // A missing item or missing image list counts as zero images, so the full 8 are offered.
        if (orNull == null || (imgs = orNull.getImgs()) == null) {
            imgs = CollectionsKt.emptyList();
        }
        // Remaining slots: with 3 images attached, 5 may be picked. With more than 8 attached, the
        // count is negative and is sent unchanged.
        int size = 8 - imgs.size();
        Intent intent = new Intent(context, ImagePickerBridgeActivity.class);
        // The limit is sent under the extra key NUMBER.
        intent.putExtra("NUMBER", size);
        launcher.a(intent);
    }
}

@file:JvmName("RefundScreenKt")
@file:OptIn(ExperimentalPermissionsApi::class)

package app.mall.refund

import app.pagination.SheetOption
import app.pagination.photoUri
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutine2.PlayerEventEffect
import app.mall.ui2.RefundPageAction
import app.pagination.PermissionFlowCollector
import app.pagination.PhotoPickEffect
import app.theme.HexColors
import app.ui.SheetLayouts
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import app.mall.ui2.RefundFormCallback

/**
 * Sheet for adding refund photos from the camera or the gallery, with the permission
 * states and activity launchers it needs.
 */
@Composable
fun RefundScreen(vm: MallRefundVM = hiltViewModel()) {
    // The context is read from the composition. Launchers and effects below are rebuilt
    // when its instance changes.
    val context = LocalContext.current
    // This state and the next start false. They have no keys, so they are created once
    // and persist across recompositions.
    val mutableState = remember { mutableStateOf(false) }
    val mutableState2 = remember { mutableStateOf(false) }
    // Camera permission state, separate from the gallery permission requested below.
    val rememberMultiplePermissionsState = rememberMultiplePermissionsState(listOf("android.permission.CAMERA"))
    // Both denial flags start false and are created only once, because they are remembered
    // without keys.
    val cameraDenied = remember { mutableStateOf(false) }
    val storageDenied = remember { mutableStateOf(false) }
    // Image read permission depends on the Android version
    // API 33 and above request READ_MEDIA_IMAGES; lower levels request
    // READ_EXTERNAL_STORAGE.
    val galleryPermissionState = rememberMultiplePermissionsState(
        listOf(if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE")
    )
    // The producer is recreated when the context instance changes (ContextValueProducer: the
    // photo's cache file shared through the app's FileProvider).
    val producedState = produceState<Uri?>(null, context) { value = photoUri(context, "refund_photo.jpg") }
    // The camera result callback captures producedState, vm and context: a taken photo is
    // uploaded and joins the selected item's images.
    val rememberLauncherForActivityResult = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val uri = producedState.value
        if (taken && uri != null) vm.uploadImage(uri, context, 0.1f, RefundFormCallback(1, vm)::invoke)
    }
    // The gallery callback depends on vm and context only, so producedState changes leave
    // it in place (LambdaDispatcher case 10: the picked uris are uploaded, then added).
    val rememberLauncherForGallery = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { selectResult ->
        if (selectResult.resultCode == Activity.RESULT_OK) {
            val selectedUris = selectResult.data?.getStringArrayListExtra("selected_uris")?.map { Uri.parse(it) } ?: emptyList()
            vm.showProgress = true
            vm.uploadAllImages(selectedUris, context, 0.1f) { images ->
                images.forEach(RefundFormCallback(1, vm)::invoke)
                vm.showProgress = false
            }
        }
    }
    // The block for the camera grant result is rebuilt when the permission state,
    // producedState or camera launcher changes.
    LaunchedEffect(rememberMultiplePermissionsState.allPermissionsGranted) {
        PhotoPickEffect(rememberMultiplePermissionsState, producedState, mutableState, rememberLauncherForActivityResult)
    }
    // The gallery block is rebuilt for changes to its permission state, vm, context or
    // gallery launcher.
    LaunchedEffect(galleryPermissionState.allPermissionsGranted) {
        PlayerEventEffect(galleryPermissionState, cameraDenied, vm, context, rememberLauncherForGallery, 2).invoke(Unit)
    }
    // The key here is Unit, a constant. Only a new vm or a permission state change
    // rebuilds the block.
    LaunchedEffect(Unit) {
        vm.cameraEvent.collect(
            PermissionFlowCollector(rememberMultiplePermissionsState, galleryPermissionState, mutableState, mutableState2, cameraDenied, storageDenied, 0)
        )
    }
    // Visibility follows vm.getShowPhoneMedia(). The content receives both permission
    // states, both launchers and the storage flag.
    SheetLayouts.HeightLimitedSheet(vm.showPhoneMedia, RefundPageAction(vm, 4)::invoke) {
        // ProfileSectionContent variant 1: the title, camera, gallery and cancel rows. Camera and
        // gallery start at once when allowed, else show the tip before asking.
        Column(Modifier.fillMaxWidth().background(HexColors.hexColorWithAlpha("", 1.0f))) {
            Text("", Modifier.fillMaxWidth().height(40.dp))
            SheetOption {
                val uri = producedState.value
                if (rememberMultiplePermissionsState.allPermissionsGranted && uri != null) {
                    rememberLauncherForActivityResult.launch(uri)
                } else {
                    vm.mediaType = 0
                    vm.showCameraTip = true
                }
                vm.showPhoneMedia = false
            }
            HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
            SheetOption {
                if (galleryPermissionState.allPermissionsGranted) {
                    launchImagePicker(vm, context, rememberLauncherForGallery)
                } else {
                    vm.mediaType = 1
                    vm.showCameraTip = true
                }
                vm.showPhoneMedia = false
            }
            HorizontalDivider(Modifier.height(10.dp), 10.dp, HexColors.hexColorWithAlpha("", 1.0f))
            SheetOption(RefundPageAction(vm, 5)::invoke)
        }
    }
}

/**
 * Opens the image picker for the selected refund item, allowing up to eight images in total.
 */
fun launchImagePicker(vm: MallRefundVM, context: Context, launcher: ActivityResultLauncher<Intent>) {
    // getOrNull yields null for an index outside the list, such as -1 or one past the end.
    // A missing item or missing image list counts as zero images, so the full 8 are offered.
    val imgs = vm.refundList.getOrNull(vm.selectedIndex)?.imgs.orEmpty()
    // Remaining slots: with 3 images attached, 5 may be picked. With more than 8 attached, the
    // count is negative and is sent unchanged.
    val size = 8 - imgs.size
    val intent = Intent(context, ImagePickerBridgeActivity::class.java)
    // The limit is sent under the extra key NUMBER.
    intent.putExtra("NUMBER", size)
    launcher.launch(intent)
}

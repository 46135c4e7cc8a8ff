@file:JvmName("UserInfoScreen")
@file:OptIn(ExperimentalPermissionsApi::class)

package app.pagination

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileRows
import app.profile.initViewModel
import app.theme.HexColors
import app.ui.SheetLayouts
import app.ui.drawLabeled
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.ImagePickerBridgeActivity
import com.valdevel.feature.Me.ViewModel.UserInfoVM
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Profile screen, /recycle/user/Info. It resolves UserInfoVM through Hilt when not supplied, then
 * wires camera and storage permissions, the photo and picker launchers, the icon sheet, the gender
 * choice and the WeChat binding.
 */
@Composable
fun UserInfoScreen(viewModel: UserInfoVM = hiltViewModel()) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The four boolean states below all start false and survive recomposition.
    val camera = remember { mutableStateOf(false) }
    val cameraPermissionRequested = remember { mutableStateOf(false) }
    val cameraPermissions = rememberMultiplePermissionsState(listOf("android.permission.CAMERA"))
    val storage = remember { mutableStateOf(false) }
    val storagePermissionRequested = remember { mutableStateOf(false) }
    // Android 13 (API 33) and later read images through READ_MEDIA_IMAGES
    val storagePermissions = rememberMultiplePermissionsState(
        listOf(if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE")
    )
    // The photo's file: a cache file shared through the app's FileProvider.
    val cropUri = remember(context) { mutableStateOf<Uri?>(photoUri(context)) }
    // The camera writes the photo to cropUri; a taken photo is uploaded.
    val takePhotoTrigger = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val uri = cropUri.value
        if (taken && uri != null) coroutineScope.launch { UploadAvatarCoroutine(uri, context, viewModel) }
    }
    // The gallery (ImagePickerBridgeActivity) answers with the picked image's uri, which is uploaded.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getStringArrayListExtra("selected_uris")?.firstOrNull()
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            coroutineScope.launch { UploadAvatarCoroutine(Uri.parse(uri), context, viewModel) }
        }
    }
    // The user is loaded again each time the page opens (a nickname or WeChat binding changed elsewhere shows).
    LaunchedEffect(Unit) { initViewModel(1, viewModel) }
    // Keyed on the camera grant result: a photo asked for before the grant is taken once granted.
    LaunchedEffect(cameraPermissions.allPermissionsGranted) {
        PhotoPickEffect(cameraPermissions, cropUri, camera, takePhotoTrigger)
    }
    // Same pattern for storage: the picker opens once the grant comes.
    LaunchedEffect(storagePermissions.allPermissionsGranted) {
        if (storage.value) {
            if (storagePermissions.allPermissionsGranted) openPicker(context, cropLauncher)
            storage.value = false
        }
    }
    // Keyed on Unit: the permission requests the camera tip's confirmation emits (cameraEvent).
    LaunchedEffect(Unit) {
        viewModel.cameraEvent.collect(
            PermissionFlowCollector(cameraPermissions, storagePermissions, camera, cameraPermissionRequested, storage, storagePermissionRequested, 0)
        )
    }
    Scaffold(topBar = { drawLabeled("") }) { values -> ProfileRows(viewModel, 0).invoke(values) }
    SheetLayouts.HeightLimitedSheet(viewModel.showIconSheet, { UserInfoActionLambda(viewModel, 0).invoke() }) {
        ProfileSheet(viewModel, cameraPermissions, cropUri, takePhotoTrigger, storagePermissions, context, cropLauncher, camera, storage)
    }
    // The tip before a permission is asked for (UiActionLambda 1 emits the media type).
    if (viewModel.showCameraTip) {
        AlertDialog(
            onDismissRequest = { UserInfoActionLambda(viewModel, 7).invoke() },
            confirmButton = {
                TextButton(onClick = { coroutineScope.launch { viewModel.cameraEvent.emit(viewModel.mediaType) }; viewModel.showCameraTip = false }) { Text("") }
            },
            dismissButton = { TextButton(onClick = { UserInfoActionLambda(viewModel, 7).invoke() }) { Text("") } },
            text = { Text("") }
        )
    }
    // The gender choice: option 0 or 1 (ToggleLambda) stored through UserInfoCallback's editGender.
    OptionDialog.showOptionDialog(
        viewModel.showGenderDialog, viewModel.userInfo?.gender == "0",
        { gender: Int -> viewModel.editGender(gender) }, { UserInfoActionLambda(viewModel, 6).invoke() }
    )
    // WeChat: bind when no WeChat account is bound, else unbind.
    ConditionalSheet.showConditionalSheet(
        viewModel.showBindView, "", "",
        {
            if (viewModel.wechatAppUserModel == null) viewModel.wechatLogin(context) else viewModel.unbind(OpenAppUserKey.Wechat)
            viewModel.showBindView = false
        },
        { UserInfoActionLambda(viewModel, 9).invoke() }
    )
}

/** The cache file the camera writes, as a content uri; null when no FileProvider serves it. */
/** The app's FileProvider uri of the cache file [name] that the camera writes (null if the provider refuses it). */
internal fun photoUri(context: Context, name: String = "head_photo.jpg"): Uri? = try {
    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(context.cacheDir, name))
} catch (e: IllegalArgumentException) {
    null
}

/** Opens the gallery (CoroutineActionLambda 2): one image. */
private fun openPicker(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
    launcher.launch(Intent(context, ImagePickerBridgeActivity::class.java).apply { putExtra("NUMBER", 1) })
}

/**
 * The icon sheet (ProfileSectionContent variant 0): theme avatars, camera, gallery, cancel. Camera
 * and gallery start at once when allowed, else show the tip before asking (PermissionLaunchAction).
 */
@Composable
private fun ProfileSheet(
    userInfoVM: UserInfoVM,
    permissionsState: MultiplePermissionsState,
    uriState: MutableState<Uri?>,
    photoLauncher: androidx.activity.result.ActivityResultLauncher<Uri>,
    storagePermissions: MultiplePermissionsState,
    context: Context,
    cameraLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    pendingState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
) {
    Column(Modifier.background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))) {
        SheetOption { UserInfoActionLambda(userInfoVM, 1).invoke() }
        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
        SheetOption {
            val uri = uriState.value
            if (permissionsState.allPermissionsGranted && uri != null) {
                photoLauncher.launch(uri)
            } else {
                userInfoVM.mediaType = 0
                userInfoVM.showCameraTip = true
            }
            userInfoVM.showIconSheet = false
        }
        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
        SheetOption {
            if (storagePermissions.allPermissionsGranted) {
                openPicker(context, cameraLauncher)
            } else {
                userInfoVM.mediaType = 1
                userInfoVM.showCameraTip = true
            }
            userInfoVM.showIconSheet = false
        }
        HorizontalDivider(Modifier.height(10.dp), 10.dp, HexColors.hexColorWithAlpha("", 1.0f))
        SheetOption { UserInfoActionLambda(userInfoVM, 2).invoke() }
    }
}

/** One 50dp sheet row with its blank label. */
@Composable
internal fun SheetOption(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().height(50.dp)) { Text("") }
}

/*
 * Runs a one-shot pending request. When the flag is set, it launches the photo launcher with the
 * current URI only if every permission is granted and a URI exists.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package app.pagination

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.MultiplePermissionsState
import androidx.activity.result.ActivityResultLauncher
import com.google.accompanist.permissions.ExperimentalPermissionsApi

suspend fun PhotoPickEffect(
    permissionsState: MultiplePermissionsState,
    uriState: State<Uri?>,
    pendingState: MutableState<Boolean>,
    photoLauncher: ActivityResultLauncher<Uri>
) {
    if (pendingState.value) {
        if (permissionsState.allPermissionsGranted) {
            uriState.value?.let { uri ->
                photoLauncher.launch(uri)
            }
        }
        // The flag is cleared even when permission is missing or the URI is null, so a denied
        // request is dropped, not retried.
        pendingState.value = false
    }
}

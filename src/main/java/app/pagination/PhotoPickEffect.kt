package app.pagination

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.MultiplePermissionsState
import predictive.back.l_2

suspend fun PhotoPickEffect(
    permissionsState: MultiplePermissionsState,
    uriState: State<Uri?>,
    pendingState: MutableState<Boolean>,
    photoLauncher: l_2
) {
    if (pendingState.value) {
        if (permissionsState.allPermissionsGranted) {
            uriState.value?.let { uri ->
                photoLauncher.a(uri)
            }
        }
        pendingState.value = false
    }
}

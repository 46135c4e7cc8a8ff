/*
 * Reacts to each integer a flow emits by starting one of two runtime permission requests. A value
 * of 0 sets the camera state pair to true and launches the camera request. Any other value does
 * the same for the storage pair and the storage request. The collector writes to Compose state
 * holders it shares with the composition that built it, and kind does not change its behaviour,
 * because both switch arms run the same steps.
 */
package app.pagination;

import androidx.compose.runtime.MutableState;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionFlowCollector implements FlowCollector {
    public final int kind;
    public final MultiplePermissionsState cameraPermissions;
    public final MultiplePermissionsState storagePermissions;
    public final MutableState cameraGranted;
    public final MutableState cameraRequested;
    public final MutableState storageGranted;
    public final MutableState storageRequested;

    public PermissionFlowCollector(final MultiplePermissionsState cameraPermissions, final MultiplePermissionsState storagePermissions, final MutableState cameraGranted, final MutableState cameraRequested, final MutableState storageGranted, final MutableState storageRequested, final int kind) {
        this.kind = kind;
        this.cameraPermissions = cameraPermissions;
        this.storagePermissions = storagePermissions;
        this.cameraGranted = cameraGranted;
        this.cameraRequested = cameraRequested;
        this.storageGranted = storageGranted;
        this.storageRequested = storageRequested;
    }

    public final Object emit(final Object value, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Casting through Number lets any boxed numeric value be compared, while a null
                // value throws.
                if (((Number)value).intValue() == 0) {
                    // Both state flags are set before launchMultiplePermissionRequest is called,
                    // so they are already true when the request starts.
                    this.cameraGranted.setValue(Boolean.TRUE);
                    this.cameraRequested.setValue(Boolean.TRUE);
                    this.cameraPermissions.launchMultiplePermissionRequest();
                }
                else {
                    // Example: emitting 1 or -3 takes this branch and launches the storage
                    // request.
                    this.storageGranted.setValue(Boolean.TRUE);
                    this.storageRequested.setValue(Boolean.TRUE);
                    this.storagePermissions.launchMultiplePermissionRequest();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (((Number)value).intValue() == 0) {
                    this.cameraGranted.setValue(Boolean.TRUE);
                    this.cameraRequested.setValue(Boolean.TRUE);
                    this.cameraPermissions.launchMultiplePermissionRequest();
                }
                else {
                    this.storageGranted.setValue(Boolean.TRUE);
                    this.storageRequested.setValue(Boolean.TRUE);
                    this.storagePermissions.launchMultiplePermissionRequest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

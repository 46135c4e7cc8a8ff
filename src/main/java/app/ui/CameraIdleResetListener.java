/*
 * Map camera listener that clears a shared Compose boolean state once a camera move finishes;
 * changes during the move get only a null check.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public final class CameraIdleResetListener implements AMap.OnCameraChangeListener {
    public final MutableState visibleState;

    public CameraIdleResetListener(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        cameraPosition.getClass();
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        cameraPosition.getClass();
        MutableState mutableState = this.visibleState;
        // The state is written only while it is true, so a finished move never writes false over
        // false.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        }
    }
}

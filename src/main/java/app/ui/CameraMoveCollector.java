/*
 * Flow collector that recenters an AMap on each emitted LatLng at a fixed zoom. The map comes from
 * a mutable state read at emit time, so emissions that arrive before the map is set are dropped
 * rather than queued.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CameraMoveCollector implements FlowCollector {
    public final float zoom;
    public final MutableState mapRef;

    public CameraMoveCollector(float zoom, MutableState mapRef) {
        this.zoom = zoom;
        this.mapRef = mapRef;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        LatLng center = (LatLng) value;
        // Read on every emission, so a map assigned later is picked up.
        AMap amap = (AMap) this.mapRef.getValue();
        if (amap != null) {
            amap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, this.zoom));
        }
        // Returns Unit without suspending, so the upstream flow continues right away.
        return Unit.INSTANCE;
    }
}

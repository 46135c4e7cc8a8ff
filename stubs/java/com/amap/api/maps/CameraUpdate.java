// Stand-in for AMap's camera move (com.amap.api.maps), because the map is a device renderer (see
// MapView): where to move the camera (a null part keeps the camera's current value).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

// Stand-in for AMap's Polyline (com.amap.api.maps.model), because the map is a device renderer (see
// com.amap.api.maps.MapView). The code only removes polylines; none is ever added.
package com.amap.api.maps.model;

public final class Polyline {
    private boolean removed;

    Polyline() {
    }

    public void remove() {
        removed = true;
    }
}

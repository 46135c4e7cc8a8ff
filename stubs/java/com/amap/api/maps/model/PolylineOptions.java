// Stand-in for AMap's PolylineOptions (com.amap.api.maps.model), because the map is a device renderer
// (see com.amap.api.maps.MapView). The code only makes an empty one.
package com.amap.api.maps.model;

public final class PolylineOptions {
}

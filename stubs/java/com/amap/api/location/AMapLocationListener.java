// Stand-in for AMap's location listener (com.amap.api.location), because the AMap location SDK needs
// a device (see AMapLocationClient).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

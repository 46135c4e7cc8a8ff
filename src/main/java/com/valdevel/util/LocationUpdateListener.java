/*
 * Receives AMap location callbacks for one LocationHelper and turns each into a new LocationState
 * on the helper's flow, as either an error or a position, then ends the active request after a
 * success.
 */
package com.valdevel.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationUpdateListener implements AMapLocationListener {
    public final LocationHelper locationHelper;

    public LocationUpdateListener(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A nonzero error code means no usable fix: the state carries the code and the SDK message
        // with both flags false, and the method returns without touching locating or the client.
        if (location.getErrorCode() != 0) {
            // 定位失败
            locationHelper.locationState.setValue(
                    new LocationState(
                            null,
                            null,
                            null,
                            null,
                            null,
                            Integer.valueOf(location.getErrorCode()),
                            location.getErrorInfo(),
                            false,
                            false));
            return;
        }

        // On success only latitude and longitude are filled, and only the last flag is true.
        locationHelper.locationState.setValue(
                new LocationState(
                        Double.valueOf(location.getLatitude()),
                        Double.valueOf(location.getLongitude()),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        true));

        // The locating check means only the first successful callback of a request stops the
        // client and clears the flag.
        if (locationHelper.locating) {
            if (locationHelper.locationClient != null) {
                locationHelper.locationClient.stopLocation();
            }
            locationHelper.locating = false;
        }
    }
}

// Stand-in for AMap's location result (com.amap.api.location), because the AMap location SDK needs
// a device (see AMapLocationClient): a fix (error code 0, latitude, longitude) or a failure (error
// code and error text).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;

    private AMapLocation(int errorCode, String errorInfo, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    static AMapLocation fix(double latitude, double longitude) {
        return new AMapLocation(0, "success", latitude, longitude);
    }

    static AMapLocation failure(int errorCode, String errorInfo) {
        return new AMapLocation(errorCode, errorInfo, 0.0, 0.0);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

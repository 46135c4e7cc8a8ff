// Stand-in for AMap's location options (com.amap.api.location), because the AMap location SDK needs
// a device (see AMapLocationClient). It keeps the options; the stand-in's fix does not depend on them.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean locationCacheEnable = true;
    private long httpTimeOut = 30000L;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum GeoLanguage {
        DEFAULT, ZH, EN
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public void setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeout) {
        this.httpTimeOut = timeout;
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        this.geoLanguage = language;
        return this;
    }
}

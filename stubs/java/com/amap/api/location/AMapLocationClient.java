// Stand-in for AMap's location client (com.amap.api.location), because a location fix needs a
// device (GPS, Wi-Fi, cells) and AMap's key and servers; the served AMap jars are not used, as they
// would clash with the other AMap stand-ins. The fix comes from a setting of this machine: the
// system properties amap.lat and amap.lng (degrees); unset, the fix is 30.2741, 120.1551; amap.lat
// set to "none" gives no fix (error 13). Like the SDK, the client can't be made before the privacy
// notice was shown and agreed (updatePrivacyShow / updatePrivacyAgree), and startLocation answers
// the listener once, posted to the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final double DEFAULT_LATITUDE = 30.2741;
    static final double DEFAULT_LONGITUDE = 120.1551;
    /** AMap's error code for a failed fix (no usable location source). */
    static final int ERROR_LOCATION_FAILURE = 13;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyContained;
    private static volatile boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Runnable pending;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyContained || !privacyAgreed) {
            throw new Exception("privacy notice not shown and agreed: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        stopLocation();
        final AMapLocation location = currentFix();
        pending = () -> {
            pending = null;
            AMapLocationListener target = listener;
            if (target != null) {
                target.onLocationChanged(location);
            }
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The fix this machine's setting gives (see the head of this file). */
    static AMapLocation currentFix() {
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        if ("none".equalsIgnoreCase(lat)) {
            return AMapLocation.failure(ERROR_LOCATION_FAILURE, "no location fix");
        }
        try {
            double latitude = lat == null ? DEFAULT_LATITUDE : Double.parseDouble(lat);
            double longitude = lng == null ? DEFAULT_LONGITUDE : Double.parseDouble(lng);
            return AMapLocation.fix(latitude, longitude);
        } catch (NumberFormatException e) {
            return AMapLocation.failure(ERROR_LOCATION_FAILURE, "bad amap.lat/amap.lng setting");
        }
    }
}

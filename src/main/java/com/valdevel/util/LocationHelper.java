/*
 * Runs one-shot location requests through the AMap location SDK and publishes each outcome as a
 * LocationState in a MutableStateFlow. startLocation discards any previous client, builds a fresh
 * one wired to a LocationUpdateListener that holds a back-reference to this helper, and publishes
 * a loading state. The listener later writes the fix or the error into locationState and stops the
 * client. The locating flag and locationClient are shared with that listener.
 */
package com.valdevel.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LocationHelper {
    public final Context appContext;
    public AMapLocationClient locationClient;
    public final MutableStateFlow locationState;
    public final LocationUpdateListener locationListener;
    public boolean locating;

    public LocationHelper(Context context) {
        // getClass() is called only to fail fast with NullPointerException on a null context.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        // Only the application context is kept and new clients are built from it, so the helper
        // does not hold on to an Activity.
        this.appContext = applicationContext;
        this.locationListener = new LocationUpdateListener(this);
        // The initial state has every nullable field null and both booleans false.
        this.locationState =
                StateFlowKt.MutableStateFlow(new LocationState(null, null, null, null, null, null, null, false, false));

        // Privacy consent is reported to the AMap SDK on every construction, before startLocation
        // can create any client.
        AMapLocationClient.updatePrivacyShow(
                context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    public final void startLocation() {
        try {
            LocationState value = (LocationState) this.locationState.getValue();
            // While the current state reports loading, repeated calls return at once instead of
            // tearing down the client in use.
            if (value.isLoading()) {
                return;
            } else {
                // The old client is stopped, detached from the listener and destroyed before it is
                // replaced, so it is not left running with the listener attached.
                if (this.locationClient != null) {
                    this.locationClient.stopLocation();
                }

                if (this.locationClient != null) {
                    this.locationClient.unRegisterLocationListener(this.locationListener);
                }
                if (this.locationClient != null) {
                    this.locationClient.onDestroy();
                }

                this.locationClient = new AMapLocationClient(this.appContext);
                this.locating = true;

                this.locationState.setValue(new LocationState(null, null, null, null, null, null, null, true, false));

                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Once-location mode asks for a single fix; the listener still stops the client
                // after a success.
                option.setOnceLocation(true);
                option.setNeedAddress(false);
                option.setLocationCacheEnable(true);
                // Timeout in milliseconds, so network positioning waits at most 5 seconds.
                option.setHttpTimeOut(5000L);
                option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);

                if (this.locationClient != null) {
                    this.locationClient.setLocationOption(option);
                }
                if (this.locationClient != null) {
                    this.locationClient.setLocationListener(this.locationListener);
                }
                if (this.locationClient != null) {
                    this.locationClient.startLocation();
                }
            }
        } catch (Throwable thrown) {
            // Any exception from the client calls, checked or not, propagates unchanged; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /** Stops the running location request, if any. */
    public final void stopLocation() {
        // Does not clear locating, reset locationState or destroy the client; the next
        // startLocation destroys it.
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so nothing is converted at runtime and the original
        // throwable escapes as is.
        throw (T) thrown;
    }
}

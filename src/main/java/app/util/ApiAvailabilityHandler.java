/*
 * Checks whether a service is available when it receives message 1 and, for a small set of result
 * codes, posts an error notification with an optional resolution action. The availability check,
 * the resolution intent and the notification all go through the BindCallback given at
 * construction, and each call gets the application context kept here.
 */
package app.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 客户端检查服务可用性的辅助类
 */
public final class ApiAvailabilityHandler extends androidx.loader.content.j_2 {

    public final Context appContext;
    public final BindCallback availability;

    /**
     * Binds to the calling thread's Looper, or to the main Looper when the calling thread has
     * none, so construction also works on threads that never prepared a Looper.
     */
    public ApiAvailabilityHandler(BindCallback availability, Context context) {
        super(
            (Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()),
            2
        );
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
case 1:
            int checkApi = LoginRequest.request;
            BindCallback intentOptional = this.availability;
            Context appContext = this.appContext;
            final int code = intentOptional.getAvailabilityCode(appContext, checkApi);
            AtomicBoolean flag = ServicesUtil.enabled;
            // Only codes 1, 2, 3 and 9 lead to a notification; any other code ends the message
            // quietly.
            if (code == 1 || code == 2 || code == 3 || code == 9) {
                Intent startCallback = intentOptional.getErrorResolutionIntent(appContext, code, "n");
                // When the callback offers no resolution intent, the notification is still shown,
                // but with a null PendingIntent and so with no action attached.
                intentOptional.showErrorNotification(appContext, code, startCallback == null ? null : PendingIntent.getActivity(appContext, 0, startCallback, 201326592));
            }
            break;
// Any message id other than 1 is only logged as a warning.
default:
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + msg.what);
        }
    }
}

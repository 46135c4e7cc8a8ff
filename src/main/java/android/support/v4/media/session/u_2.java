/*
 * Dispatches Handler messages to one of several unrelated targets, chosen by the kind fixed at
 * construction: session callback registration events, p_2 payload updates, a two-int forward to
 * q3_2, trace callbacks, a lazily built task, a location fetch and UI control visibility updates.
 * The object in b is cast to the type its kind expects, so a mismatched pairing throws
 * ClassCastException on the first message unless that branch's try catches it. Senders steer
 * behaviour only through what, arg1, arg2, obj and the data bundle.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.amap.api.mapcore.util.am;
import com.amap.api.mapcore.util.i2_2;
import com.amap.api.mapcore.util.l8_2;
import com.amap.api.mapcore.util.n8_2;
import com.amap.api.mapcore.util.o6_2;
import com.amap.api.mapcore.util.p6_2;
import com.amap.api.mapcore.util.q3_2;
import com.amap.api.mapcore.util.q9_2;
import com.amap.api.mapcore.util.s0_2;
import com.amap.api.mapcore.util.v5_2;
import com.amap.api.mapcore.util.x8_2;
import com.amap.api.trace.TraceListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class u_2 extends Handler {
    // Selects which branch of handleMessage handles messages, and so the type of b.
    public final int a;
    /**
     * Target object, cast per a; it is public and not final, and kind-3 instances built with
     * u_2(Looper) start with it null and drop messages until it is set.
     */
    public Object b;

    /**
     * Binds to the given looper so handleMessage runs on that looper's thread; kind must match the
     * type of obj as used in handleMessage.
     */
    public u_2(Object obj, Looper looper, int kind) {
        super(looper);
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.a) {
            case 0: {
                MediaSessionCompat.RegistrationCallback registrationCallback = (MediaSessionCompat.RegistrationCallback) this.b;
                super.handleMessage(message);
                int what = message.what;
                // 1001 reports a registration and 1002 an unregistration, each passing arg1 and
                // arg2 through unchanged; any other what is ignored.
                if (what != 1001) {
                    if (what == 1002) {
                        registrationCallback.onCallbackUnregistered(message.arg1, message.arg2);
                        return;
                    }
                    return;
                }
                registrationCallback.onCallbackRegistered(message.arg1, message.arg2);
                return;
            }
            case 1:
                try {
                    message.getData();
                    Object obj = message.obj;
                    // Only a p_2 payload is acted on, and only when the s_2 owner has a listener
                    // in d; any throwable, including a failed cast of b, is printed rather than
                    // propagated.
                    if (obj instanceof com.amap.api.mapcore.util.p_2) {
                        com.amap.api.mapcore.util.p_2 city = (com.amap.api.mapcore.util.p_2) obj;
                        city.getCity();
                        city.getcompleteCode();
                        city.getState();
                        am.a listener = ((com.amap.api.mapcore.util.s_2) this.b).d;
                        if (listener != null) {
                            listener.a(city);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 2: {
                super.handleMessage(message);
                int arg1 = message.arg1;
                int arg2 = message.arg2;
                try {
                    // Hands both ints and the owner to q3_2's static method; Exceptions are
                    // printed, while Errors still propagate out of the looper.
                    q3_2.a((q3_2) this.b, arg1, arg2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3:
                try {
                    // With b null, as after u_2(Looper), every message is dropped here.
                    if (((TraceListener) this.b) != null) {
                        BaseBundle data = message.getData();
                        if (data != null) {
                            // The line id travels in the data bundle under lineID; what 100 passes
                            // arg1 and the obj list to onTraceProcessing, 101 adds arg2 for
                            // onFinished, and 102 needs obj to be a String.
                            int lineId = data.getInt("lineID");
                            int what = message.what;
                            int arg1 = message.arg1;
                            switch (what) {
                                case 100:
                                    List list = (List) message.obj;
                                    ((TraceListener) this.b).onTraceProcessing(lineId, arg1, list);
                                    return;
                                case 101:
                                    ((TraceListener) this.b).onFinished(lineId, (List) message.obj, arg1, message.arg2);
                                    return;
                                case 102:
                                    ((TraceListener) this.b).onRequestFailed(lineId, (String) message.obj);
                                    return;
                                default:
                                    return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 4: {
                p6_2 owner = (p6_2) this.b;
                super.handleMessage(message);
                // While the static flag p6_2.f is set, nothing is scheduled.
                if (!p6_2.f) {
                    // The task is built once and cached in owner.c, so later messages resubmit the
                    // same o6_2; it holds only weak references to the map delegate and, when still
                    // alive, the context, so it keeps neither from being collected.
                    if (owner.c == null) {
                        s0_2 mapDelegate = owner.b;
                        Reference contextRef = owner.a;
                        Context context = contextRef == null ? null : (Context) contextRef.get();
                        o6_2 task = new o6_2(0);
                        task.e = null;
                        task.g = null;
                        task.e = new WeakReference<>(mapDelegate);
                        if (context != null) {
                            task.g = new WeakReference<>(context);
                        }
                        owner.c = task;
                    }
                    // Submits the cached task on every message that passes the flag check.
                    i2_2.c().g(owner.c);
                }
                return;
            }
            case 5:
                // Only what 1 triggers a location fetch; other codes are ignored.
                if (message.what == 1) {
                    x8_2 service = (x8_2) this.b;
                    try {
                        // In Battery_Saving mode with service.g set, the GPS side is torn down:
                        // its flags, timestamp and last fix are reset, its updates are removed,
                        // and g is cleared so this runs once until g is set again.
                        if (service.i.getLocationMode().equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Battery_Saving) && service.g) {
                            n8_2 gps = service.b;
                            gps.e = false;
                            gps.d = false;
                            gps.c = 0;
                            gps.f = null;
                            LocationManager locationManager = gps.b;
                            if (locationManager != null) {
                                locationManager.removeUpdates(gps.i);
                            }
                            service.g = false;
                        }
                        n8_2 gps = service.b;
                        Inner_3dMap_location location = null;
                        // A recent GPS fix is used as is; otherwise fall back to the network provider unless only sensors are allowed.
                        if (gps.d && SystemClock.elapsedRealtime() - gps.c <= 10000) {
                            location = service.b.b();
                        } else {
                            // A stale fix is dropped by nulling gps.f; for example, with gps.c
                            // 12000 ms before now the 10000 ms window fails and this path runs.
                            if (gps.d) {
                                gps.f = null;
                            }
                            // In Device_Sensors mode the network fallback is skipped, leaving
                            // location null.
                            if (!service.i.getLocationMode().equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Device_Sensors)) {
                                location = service.c.b();
                            }
                        }
                        // The result is posted as what 1 to service.f only when both exist, but
                        // service.a still receives it even when it is null.
                        if (service.f != null && location != null) {
                            Message obtain = Message.obtain();
                            obtain.obj = location;
                            obtain.what = 1;
                            service.f.sendMessage(obtain);
                        }
                        service.a(location);
                        return;
                    } catch (Throwable th) {
                        // Any throwable is passed to l8_2.a with class and method tags instead of
                        // escaping the looper.
                        l8_2.a(th, "LocationService", "doGetLocation");
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Kinds other than 0 to 5 land here; what 0 to 5 push one stored flag of the q9_2
                // owner to its s0_2 delegate (zoom controls, scale, compass, my-location button,
                // indoor switch, logo), 6 refreshes the logo, and other codes or a null delegate
                // do nothing.
                if (message != null) {
                    q9_2 uiSettings = (q9_2) this.b;
                    s0_2 mapDelegate = uiSettings.a;
                    if (mapDelegate != null) {
                        try {
                            int what = message.what;
                            if (what != 0) {
                                if (what != 1) {
                                    if (what != 2) {
                                        if (what != 3) {
                                            if (what != 4) {
                                                if (what != 5) {
                                                    if (what == 6) {
                                                        mapDelegate.refreshLogo();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                mapDelegate.showLogoEnabled(uiSettings.j);
                                                return;
                                            }
                                            mapDelegate.showIndoorSwitchControlsEnabled(uiSettings.m);
                                            return;
                                        }
                                        mapDelegate.showMyLocationButtonEnabled(uiSettings.e);
                                        return;
                                    }
                                    mapDelegate.showCompassEnabled(uiSettings.h);
                                    return;
                                }
                                mapDelegate.showScaleEnabled(uiSettings.i);
                                return;
                            }
                            mapDelegate.showZoomControlsEnabled(uiSettings.g);
                            return;
                        } catch (Throwable th) {
                            v5_2.f(th, "UiSettingsDelegateImp", "handleMessage");
                            return;
                        }
                    }
                }
                return;
        }
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's looper and
     * throws if that thread has none.
     */
    public u_2(q3_2 owner) {
        this.a = 2;
        this.b = owner;
    }

    /**
     * b is left null, so messages are ignored until a TraceListener is assigned.
     */
    public u_2(Looper looper) {
        super(looper);
        this.a = 3;
    }

    /**
     * Kind 0: delivers registration events to the callback on the given looper.
     */
    public u_2(Looper looper, MediaSessionCompat.RegistrationCallback registrationCallback) {
        super(looper);
        this.a = 0;
        this.b = registrationCallback;
    }
}

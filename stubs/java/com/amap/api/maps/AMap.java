// Stand-in for AMap's map controller (com.amap.api.maps), because the map is a device renderer (see
// MapView). It keeps the state the code reads and sets: map type, UI settings, the camera (moved by
// moveCamera, which then tells the camera listener, posted to the main looper as the renderer
// would), the markers on the map, and the marker, touch and camera listeners.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    /** AMap's opening camera: Beijing at zoom 10. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap() {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition from = cameraPosition;
        final CameraPosition to = new CameraPosition(
                update.target != null ? update.target : from.target,
                update.zoom != null ? update.zoom : from.zoom, from.tilt, from.bearing);
        cameraPosition = to;
        handler.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(to);
                listener.onCameraChangeFinish(to);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** A tap on a marker, as the renderer reports it: the marker click listener gets it. */
    public boolean clickMarker(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        return listener != null && markers.contains(marker) && listener.onMarkerClick(marker);
    }

    void dispatchTouch(MotionEvent event) {
        OnMapTouchListener listener = mapTouchListener;
        if (listener != null) {
            listener.onTouch(event);
        }
    }

    void clearListeners() {
        markerClickListener = null;
        mapTouchListener = null;
        cameraChangeListener = null;
    }
}

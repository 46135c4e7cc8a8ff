// Stand-in for AMap's MapView (com.amap.api.maps), because the map is a device renderer (OpenGL
// tiles from AMap's servers with AMap's key) that can't run under Robolectric; the served AMap jars
// are not used, as they would clash with the other AMap stand-ins. It is a plain View holding one
// AMap, which keeps the camera, markers and listeners the code sets; touches on the view reach the
// map's touch listener.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clearListeners();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return true;
    }
}

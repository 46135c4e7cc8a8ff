/*
 * Counts map touches by raising a Long held in a shared MutableStateFlow by one on each touch
 * event, so collectors of that flow see the new total.
 */
package app.ui;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapTouchCounter implements AMap.OnMapTouchListener {
    /**
     * Must already hold a Number; a null or other value fails on the cast in onTouch.
     */
    public final MutableStateFlow counter;

    public MapTouchCounter(MutableStateFlow mutableStateFlow) {
        this.counter = mutableStateFlow;
    }

    // Bumps the counter on every touch event on the map
    @Override
    public final void onTouch(MotionEvent motionEvent) {
        MutableStateFlow mutableStateFlow = this.counter;
        mutableStateFlow.setValue(Long.valueOf(((Number) mutableStateFlow.getValue()).longValue() + 1));
    }
}

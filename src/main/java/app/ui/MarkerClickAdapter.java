/*
 * Forwards AMap marker clicks to a Kotlin function and reports each click as consumed.
 */
package app.ui;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import kotlin.jvm.functions.Function1;

public final class MarkerClickAdapter implements AMap.OnMarkerClickListener {
    public final Function1 onClick;

    public MarkerClickAdapter(Function1 function1) {
        this.onClick = function1;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.getClass();
        this.onClick.invoke(marker);
        // Returning true tells AMap the click is handled, so its default marker-click behaviour
        // does not run.
        return true;
    }
}

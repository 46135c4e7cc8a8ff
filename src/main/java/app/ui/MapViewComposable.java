/*
 * Restart lambda that calls the map content composable again with every argument it first
 * received. It stores the modifier, starting center, marker, polyline and interaction flows, zoom,
 * compass and rotation switches, and three callbacks, then passes them back unchanged along with
 * the composer. Two flag words travel with it: the first gets its lowest bit set and is refreshed
 * through updateChangedFlags, while the second is passed as is.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.amap.api.maps.model.LatLng;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapViewComposable implements Function2 {
    public final Modifier modifier;
    public final LatLng center;
    public final Flow markerFlow;
    public final Flow polylineFlow;
    public final Flow interactionFlow;
    public final float zoomLevel;
    public final boolean compassEnabled;
    public final boolean rotateEnabled;
    public final Function1 onCameraChange;
    public final Function1 onMapClick;
    public final Function1 onMarkerClick;
    public final int changed;
    public final int changedFlags;

    /**
     * The parameter order matches the fields; the last two ints become changed and changedFlags.
     */
    public MapViewComposable(Modifier modifier, LatLng center, Flow markerFlow, Flow polylineFlow, Flow interactionFlow, float zoomLevel, boolean compassEnabled, boolean rotateEnabled, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.modifier = modifier;
        this.center = center;
        this.markerFlow = markerFlow;
        this.polylineFlow = polylineFlow;
        this.interactionFlow = interactionFlow;
        this.zoomLevel = zoomLevel;
        this.compassEnabled = compassEnabled;
        this.rotateEnabled = rotateEnabled;
        this.onCameraChange = function1;
        this.onMapClick = function12;
        this.onMarkerClick = function13;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // ORing with 1 forces this restart to run the body; e.g. a stored 0x10 becomes 0x11 before
        // the update.
        int changedParam = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Same order as the constructor, with the composer inserted before the two flag words.
        MapViewComposable2.MapContent(this.modifier, this.center, this.markerFlow, this.polylineFlow, this.interactionFlow, this.zoomLevel, this.compassEnabled, this.rotateEnabled, this.onCameraChange, this.onMapClick, this.onMarkerClick, composer2, changedParam, this.changedFlags);
        return Unit.INSTANCE;
    }
}

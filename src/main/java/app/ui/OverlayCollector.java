/*
 * Flow collector whose mode picks how each emitted value updates a shared list. Mode 0 takes a
 * pair of a map and marker data, removes each marker previously added from the map, clears the
 * list and adds fresh markers, so the list matches what is drawn. Mode 1 clears old polylines in
 * the same way before reading the new list. Any other mode treats values as interaction events: it
 * adds start events to the list and removes the start that a matching end event refers to, so the
 * list holds the interactions still in progress.
 */
package app.ui;

import androidx.compose.foundation.interaction.Interaction;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import errors.ErrorHandler;

import interaction.DragInteraction;
import interaction.InteractionPressEvent;
import interaction.InteractionReleaseEvent;
import interaction.InteractionStart;
import interaction.InteractionStop;
import interaction.PressDown;
import interaction.PressRelease;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import snapshot.ListIter;
import snapshot.ProductList;

public final class OverlayCollector implements FlowCollector {
    public final int mode;
    /**
     * List owned by the caller; its elements are markers, polylines or interactions, depending on
     * mode.
     */
    public final ProductList overlays;

    public OverlayCollector(ProductList productList, int i) {
        this.mode = i;
        this.overlays = productList;
    }

    @Override
    public Object emit(Object step, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Pair<? extends AMap, ? extends List<MarkerData>> markers = (Pair) step;
                AMap map = (AMap) markers.component1();
                List<MarkerData> markerDataList = (List) markers.component2();
                ProductList overlaysList = this.overlays;
                // Each old marker is taken off the map before clearing; otherwise the cleared
                // references would leave markers drawn that could no longer be removed.
                ListIterator iterator = overlaysList.listIterator();
                while (true) {
                    ListIter listIter = (ListIter) iterator;
                    if (!listIter.hasNext()) {
                        break;
                    }
                    ((Marker) listIter.next()).remove();
                }
                // Cleared only after every removal, so no marker is dropped from the list while
                // still on the map.
                overlaysList.clear();
                // Each MarkerData becomes one marker at its position with its snippet.
                for (MarkerData markerData : markerDataList) {
                    // The title is always blank. A null icon id leaves the default icon.
                    MarkerOptions icon = new MarkerOptions().position(markerData.position).title("").snippet(markerData.snippet);
                    if (markerData.iconResId != null) icon.icon(BitmapDescriptorFactory.fromResource(markerData.iconResId.intValue()));
                    Marker addedMarker = map.addMarker(icon);
                    // A null result from addMarker is skipped, so the list holds only markers that
                    // exist. Example: three entries with one null return leave two markers in the
                    // list.
                    if (addedMarker != null) {
                        overlaysList.add(addedMarker);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Pair polylines = (Pair) step;
                AMap map = (AMap) polylines.component1();
                List polylineList = (List) polylines.component2();
                ProductList overlaysList = this.overlays;
                // Same order as for markers: detach each polyline from the map first, then clear.
                ListIterator iterator = overlaysList.listIterator();
                while (true) {
                    ListIter listIter = (ListIter) iterator;
                    if (!listIter.hasNext()) {
                        break;
                    }
                    ((Polyline) listIter.next()).remove();
                }
                overlaysList.clear();
                Iterator polylineIterator = polylineList.iterator();
                Unit unit;
                if (!polylineIterator.hasNext()) {
                    unit = Unit.INSTANCE;
                } else {
                    if (polylineIterator.next() == null) {
                        new PolylineOptions();
                        throw null;
                    }
                    ErrorHandler.fail();
                    unit = null;
                }
                return unit;
            }
            default: {
                // Start and end events pair up: each end event carries the start it closes, and
                // removing that start takes the interaction off the list.
                Interaction interaction = (Interaction) step;
                // Press events are added; e.g. after a press and its matching release, the list is
                // back to its earlier size.
                if (interaction instanceof InteractionPressEvent) {
                    this.overlays.add(interaction);
                } else if (interaction instanceof InteractionReleaseEvent) {
                    this.overlays.remove(((InteractionReleaseEvent) interaction).start);
                } else if (interaction instanceof InteractionStart) {
                    this.overlays.add(interaction);
                } else if (interaction instanceof InteractionStop) {
                    this.overlays.remove(((InteractionStop) interaction).start);
                } else if (interaction instanceof PressDown) {
                    this.overlays.add(interaction);
                } else if (interaction instanceof DragInteraction) {
                    this.overlays.remove(((DragInteraction) interaction).start);
                } else if (interaction instanceof PressRelease) {
                    this.overlays.remove(((PressRelease) interaction).start);
                }
                // Interaction types not matched above leave the list unchanged.
                return Unit.INSTANCE;
            }
        }
    }

}

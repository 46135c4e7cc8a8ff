package app.api

import com.amap.api.maps.model.LatLng

/**
 * An event of the location flow that the screens collect from their view model: the permission
 * states of LocationPermissionState are such events.
 */
open class LocationEvent {
    /** A location fix at [location] (the add-address page centres its map there). */
    class Success(val location: LatLng) : LocationEvent()
}

package app.api

import com.amap.api.maps.model.LatLng

/**
 * What the view models' locationEvents flows carry: a location permission state
 * (LocationPermissionState's instances) or a location fix (Success).
 */
open class LocationEvent {
    /** A location fix at [location]. */
    class Success(val location: LatLng) : LocationEvent()
}

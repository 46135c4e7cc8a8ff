/*
 * Sets up the map once it is available. It positions the camera at center and zoom, selects the
 * normal map type and applies the gesture flags with the zoom buttons hidden. It then installs
 * marker, touch and camera-change listeners. Each listener instance is published into its
 * MutableState, and the map into mapState, before onMapReady runs. Nothing happens if mapView has
 * no map yet.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 地图就绪后设置相机、手势与各类监听器。
 */
class MapInitializer(
    private val mapView: MapView,
    private val center: LatLng,
    private val zoom: Float,
    private val scrollEnabled: Boolean,
    private val zoomEnabled: Boolean,
    private val onMapReady: (AMap) -> Unit,
    private val loading: MutableState<Boolean>,
    private val onMarkerClick: Function1<*, *>,
    private val touchFlow: MutableStateFlow<Long>,
    private val touchListenerState: MutableState<MapTouchCounter?>,
    private val cameraListenerState: MutableState<CameraIdleResetListener?>,
    private val mapState: MutableState<AMap?>
) {

    suspend operator fun invoke() {
        val map = mapView.map ?: return
        // Loading is raised before the camera move, and the same state object is handed to the
        // camera-change listener created below.
        loading.value = true
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
        map.mapType = AMap.MAP_TYPE_NORMAL

        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isScrollGesturesEnabled = scrollEnabled
            isZoomGesturesEnabled = zoomEnabled
        }

        // The marker callback is wrapped in an adapter, and touchFlow is handed to
        // MapTouchCounter.
        map.setOnMarkerClickListener(MarkerClickAdapter(onMarkerClick))
        val touchListener = MapTouchCounter(touchFlow)
        map.setOnMapTouchListener(touchListener)
        touchListenerState.value = touchListener

        val cameraListener = CameraIdleResetListener(loading)
        map.setOnCameraChangeListener(cameraListener)
        cameraListenerState.value = cameraListener

        // The map is published before onMapReady, so code reacting to the callback can already
        // read mapState.
        mapState.value = map
        onMapReady(map)
    }
}

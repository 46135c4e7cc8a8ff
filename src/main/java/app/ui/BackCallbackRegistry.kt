package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Hosts the map composable. One MapView, its state holders, a state flow starting at 0 and the
 * drawn markers are remembered per call site and reused across recompositions.
 */
object BackCallbackRegistry {
    /**
     * markerListFlow carries the marker lists; onStateChanged gets the camera's centre once a drag
     * on the map settles. The Java host's fourth flow and its load and marker callbacks always took
     * their defaults (an empty flow, no callbacks), so they are not parameters.
     */
    @Composable
    fun MapContent(
        modifier: Modifier,
        latLng: LatLng,
        cameraFlow: Flow<LatLng> = emptyFlow(),
        markerListFlow: Flow<List<MarkerData>> = emptyFlow(),
        zoomLevel: Float = 16.0f,
        controlsEnabled: Boolean = true,
        gesturesEnabled: Boolean = true,
        onStateChanged: ((LatLng) -> Unit)? = null,
    ) {
        val context = LocalContext.current
        // Built once from the composition's context and reused, so every later pass gets
        // the same MapView and map state survives recomposition.
        val mapView = remember { MapView(context) }
        val lifecycleOwner = LocalLifecycleOwner.current
        val mapState = remember { mutableStateOf<AMap?>(null) }
        val cameraListenerState = remember { mutableStateOf<CameraIdleResetListener?>(null) }
        val touchListenerState = remember { mutableStateOf<MapTouchCounter?>(null) }
        val touchFlow = remember { MutableStateFlow(0L) }
        val loading = remember { mutableStateOf(false) }
        val markers = remember { mutableListOf<Marker>() }
        val settledTarget = remember { mutableStateOf<LatLng?>(null) }
        // The disposable effect is keyed on the owner and the map view.
        DisposableEffect(lifecycleOwner, mapView) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) mapView.onDestroy()
            }
        }
        LaunchedEffect(cameraFlow) {
            cameraFlow.collect(CameraMoveCollector(zoomLevel, mapState) as FlowCollector<LatLng>)
        }
        // Each new marker list replaces the drawn markers once the map is ready.
        LaunchedEffect(markerListFlow) {
            snapshotFlow { mapState.value }.filterNotNull()
                .transformLatest(MapFlowLambda(markerListFlow, 0))
                .collect { step ->
                    val (map, markerDataList) = step as Pair<AMap, List<MarkerData>>
                    // Remove every old marker from the map before clearing the list. Otherwise they
                    // stay drawn with no handle left to remove them.
                    markers.forEach { it.remove() }
                    markers.clear()
                    for (markerData in markerDataList) {
                        // The title is always blank. A null icon id leaves the default icon.
                        val icon = MarkerOptions().position(markerData.position).title("").snippet(markerData.snippet)
                        markerData.iconResId?.let { icon.icon(BitmapDescriptorFactory.fromResource(it)) }
                        markers.add(map.addMarker(icon))
                    }
                }
        }
        LaunchedEffect(mapView, latLng, zoomLevel) {
            MapInitializer(mapView, latLng, zoomLevel, controlsEnabled, gesturesEnabled, {}, loading, { _: Marker -> },
                touchFlow, touchListenerState, cameraListenerState, mapState)()
        }
        // After each touch the camera is watched until it stands still, and a new centre goes to
        // onStateChanged (FlowSyncEffect, missing from the tree, over CameraIdleWatcher).
        LaunchedEffect(touchFlow, onStateChanged) {
            if (onStateChanged != null) touchFlow.drop(1).collectLatest { coroutineScope { CameraIdleWatcher(this, onStateChanged, mapState, settledTarget).watch() } }
        }
        AndroidView(factory = { mapView }, modifier = modifier)
    }
}

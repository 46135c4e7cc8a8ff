/*
 * Passes HugeVM's map centre, camera-move events and marker events to the shared MapContent, at a
 * fixed zoom of 17.
 */
package app.gardalia.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/** The call screen's map: centred on mapCenter, moved by moveCameraEvent, zoom 17, markers. */
@Composable
fun MapScreen(hugeVM: HugeVM = hiltViewModel()) {
    // The 100dp bottom padding keeps the lowest 100dp of the screen outside the map.
    app.ui.BackCallbackRegistry.MapContent(Modifier.fillMaxSize().padding(bottom = 100.dp), hugeVM.mapCenter,
            hugeVM.moveCameraEvent, hugeVM.markerEvents, zoomLevel = 17.0F)
}

/*
 * Sends the view model a camera move to the given coordinates by emitting a LatLng on
 * _moveCameraEvent.
 */
package app.gardalia.coroutines

import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import kotlinx.coroutines.CoroutineScope

class MoveCameraEmitLambda(
    private val viewModel: HugeVM,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (CoroutineScope) -> Unit {
    /**
     * emit is a suspend call, so invoking this lambda can wait until the value is taken.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit =
        viewModel._moveCameraEvent.emit(LatLng(latitude, longitude))
}

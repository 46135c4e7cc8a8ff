package app.velravio

import app.api.LocationPermissionState.first as LocationRequest
import app.sitelist.AddSiteListCallback
import com.amap.api.maps.model.LatLng
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.util.LocationState
import kotlinx.coroutines.CoroutineScope

/** 按 mode 分派的定位事件协程：发送定位请求事件 / 发送当前定位权限状态 / 订阅定位服务状态。 */
internal class LocationEventCollector(private val mode: Int, private val vm: AddSiteListVM) : suspend (CoroutineScope) -> Unit {
    /**
     * Mode 2 does not return until the flow completes or the coroutine is cancelled. Modes 0 and 1
     * return once the emit has been accepted.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> vm.locationEvents.emit(LocationRequest)
            1 -> vm.locationEvents.emit(vm.locationPermissionState)
            else -> vm.locationService.locationState.collect { state ->
                // A fix (as HugeVM reads its fix): locating stops, and the point moves there as a map drag
                // moves it (AddSiteListCallback mode 0): the communities and the place named there load.
                state as LocationState
                if (state.isSuccess) {
                    vm.locationService.stopLocation()
                    AddSiteListCallback(vm, 0)(LatLng(state.latitude!!, state.longitude!!))
                }
            }
        }
    }
}

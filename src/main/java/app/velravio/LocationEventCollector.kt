package app.velravio

import androidx.compose.ui.platform.q3_2
import api.LocationRequest
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import kotlinx.coroutines.CoroutineScope

/** 按 mode 分派的定位事件协程：发送定位请求事件 / 发送当前定位权限状态 / 订阅定位服务状态。 */
internal class LocationEventCollector(private val mode: Int, private val vm: AddSiteListVM) : suspend CoroutineScope.() -> Unit {
    /**
     * Mode 2 does not return until the flow completes or the coroutine is cancelled. Modes 0 and 1
     * return once the emit has been accepted.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> vm.locationEvents.emit(LocationRequest)
            1 -> vm.locationEvents.emit(vm.locationPermissionState)
            else -> vm.locationService.locationState.collect(q3_2(9, vm))
        }
    }
}

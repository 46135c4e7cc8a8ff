/*
 * Runs one suspend task for HugeVM chosen by kind. Kinds 0 and 1 emit the first location
 * permission state. Kind 2 runs ApiCallCoroutine(7) and passes the response to HugeVMCallback kind
 * 16. Other kinds keep following location updates.
 */
package app.action2

import com.valdevel.util.LocationState

import app.api.LocationPermissionState

import cart.tasks.ApiCallCoroutine

import com.valdevel.feature.GardaLia.ViewModel.HugeVM

import app.coroutine.CoroutineRunner

import app.coroutine.RequestExecutor

class HugeVMCoroutine(private val vm: HugeVM, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> vm.locationEvents.emit(LocationPermissionState.first)

            1 -> vm.locationEvents.emit(LocationPermissionState.first)

            2 -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallCoroutine(7)), HugeVMCallback(vm, 16))

            // Collects location updates for as long as the coroutine lives
            else -> vm.locationService.locationState.collect { state ->
                // A fix moves the map there.
                state as LocationState
                if (state.isSuccess) vm.moveTo(state.latitude!!, state.longitude!!)
            }
        }
    }
}

/*
 * Wraps a view model and a coroutine scope as a no-argument callback; which constructor builds it
 * fixes the mode, and invoke branches on that mode every time it runs.
 */
package app.gardalia.ui

import app.action2.HugeVMCoroutine
import app.api.LocationPermissionState
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationCheckAction : () -> Unit {
    // Chosen by the constructor: 0 launches the scope task, 1 checks the location permission state.
    val mode: Int
    val vm: HugeVM
    val scope: CoroutineScope

    /**
     * The two constructors differ only in argument order: passing the view model first selects
     * mode 1.
     */
    constructor(vm: HugeVM, scope: CoroutineScope) {
        mode = 1
        this.vm = vm
        this.scope = scope
    }

    /**
     * Passing the scope first selects mode 0.
     */
    constructor(scope: CoroutineScope, vm: HugeVM) {
        mode = 0
        this.scope = scope
        this.vm = vm
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
/*PENDING
                scope.launch(block = o_2(vm, null, 18) as suspend CoroutineScope.() -> Unit)
PENDING*/
            }
            else -> {
                // In the second or third permission state it asks the view model to relocate; in
                // any other state it launches HugeVMCoroutine with 1 on the scope instead.
                if (vm.locationPermissionState == LocationPermissionState.third || vm.locationPermissionState == LocationPermissionState.second) {
                    vm.reLocation()
                } else {
                    val activity = vm
                    scope.launch { HugeVMCoroutine(activity, 1).run() }
                }
            }
        }
    }
}

package com.valdevel.feature.Me.ViewModel

import action.SuspendTaskLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one switch flag and launches its update request.
 */
class SafeCenterVM : ViewModel() {
    private val checkSwitchState = ComposeUtils.mutableStateOf(false)
    var checkSwitch: Boolean
        get() = this.checkSwitchState.value
        set(value) {
            this.checkSwitchState.value = value
        }

    /**
     * Returns at once. The work runs on Dispatchers.IO in viewModelScope, so it is cancelled when
     * this ViewModel is cleared.
     */
    fun updatePayFlay() {
        // The task object is itself the coroutine body
        viewModelScope.launch(
            Dispatchers.IO,
            block = SuspendTaskLambda(this, null, 21) as suspend CoroutineScope.() -> Unit
        )
    }
}

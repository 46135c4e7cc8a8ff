/*
 * Keeps one on/off switch as Compose state and, when asked, sends it to the server as 1 or 0
 * through the recycle API service on the IO dispatcher. It then passes the response to
 * RequestExecutor with a callback that holds this view model.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.account.ui.ApiErrorHandler
import app.di.ServiceLocator
import app.request.ApiCallContinuation
import androidx.compose.runtime.mutableStateOf
import app.account.ui.SafeCenterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SafeCenterVM : ViewModel() {
    private val checkSwitchState = mutableStateOf(false)
    var checkSwitch: Boolean
        get() = this.checkSwitchState.value
        set(value) {
            this.checkSwitchState.value = value
        }

    fun updatePayFlay() {
        // The task object is itself the coroutine body
        viewModelScope.launch(Dispatchers.IO) {
            // The switch is read when the coroutine runs, not when the method is called. True is
            // sent as 1 and false as 0.
            val response = CoroutineRunner.execute { ServiceLocator.recycleApiService().updatePayFlay(if (checkSwitch) 1 else 0) }
            // The callback and the error handler are both built with 0. Only the callback also
            // gets this view model.
            RequestExecutor.handleResponse(response, SafeCenterCallback(0, this@SafeCenterVM), ApiErrorHandler(0))
        }
    }
}

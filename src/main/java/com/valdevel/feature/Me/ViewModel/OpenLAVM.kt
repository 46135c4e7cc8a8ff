/*
 * Tracks the soter authentication status. loadLAStatus asks for the current status and closeLA
 * turns it off, each through laStatusCoroutine on the IO dispatcher, with the result written back
 * into status.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.account.ui.ApiErrorHandler
import app.di.ServiceLocator
import app.request.ApiCallContinuation
import app.account.ui.laStatusCoroutine
import com.valdevel.model.Me.MineModel.LAStatusModel
import com.valdevel.model.Me.MineModel.LAPara
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenLAVM : ViewModel() {

    /**
     * Stays Close until a load returns a status.
     */
    var status by mutableStateOf(SoterAuthenticationStatus.Close)
    var showAuthPopup by mutableStateOf(false)

    fun closeLA() {
        val para = LAPara()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { laStatusCoroutine(0, para) }
            // The lambda sets status to Close; ApiErrorHandler(0) gets no reference to this VM.
            RequestExecutor.handleResponse(response, { status = SoterAuthenticationStatus.Close }, ApiErrorHandler(0))
        }
    }

    fun loadLAStatus() {
        var para = LAPara()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { laStatusCoroutine(1, para) }
            // A null payload or a null getStatus keeps the current status instead of resetting it.
            RequestExecutor.handleResponse(response, { status = (it as LAStatusModel?)?.getStatus ?: status }, ApiErrorHandler(0))
        }
    }
}

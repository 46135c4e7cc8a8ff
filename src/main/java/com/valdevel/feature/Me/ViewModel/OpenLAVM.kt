package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.Me.MineModel.LAPara
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenLAVM : ViewModel() {

    /**
     * Starts as `Close` until `loadLAStatus` runs.
     */
    var status by mutableStateOf(SoterAuthenticationStatus.Close)
    var showAuthPopup by mutableStateOf(false)

    fun closeLA() {
        // `closeLA` and `loadLAStatus` build the same empty `LAPara`. They differ only in whether
        // this VM is passed to `executeTask`.
        val para = LAPara()
        viewModelScope.launch(Dispatchers.IO) {
            para.executeTask()
        }
    }

    fun loadLAStatus() {
        var para = LAPara()
        viewModelScope.launch(Dispatchers.IO) {
            para.executeTask(this@OpenLAVM)
        }
    }
}

/*
 * Holds a Compose-observed list of RangeModel items and starts a load through executeTask on the
 * IO dispatcher.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.Me.MineModel.RangeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceAreaVM : ViewModel() {
    var list = SnapshotStateList<RangeModel>()
    /**
     * Each call starts a new coroutine, and viewModelScope cancels it when the view model is
     * cleared.
     */
    fun getArea() {
        // The task object is itself the coroutine body
        viewModelScope.launch(
            Dispatchers.IO,
            block = { executeTask() }
        )
    }
}

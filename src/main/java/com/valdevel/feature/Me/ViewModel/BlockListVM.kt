/*
 * Loads the avatar series for display. A successful load replaces seriesList in place; a failed
 * one leaves the previous entries untouched.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.Me.MineModel.BCSeriesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockListVM : ViewModel() {

    var seriesList = SnapshotStateList<BCSeriesModel>()

    fun loadList() {
        viewModelScope.launch(Dispatchers.IO) {
            BlockListService().loadSeriesList().onSuccess { para ->
                this@BlockListVM.seriesList.clear()
                this@BlockListVM.seriesList.addAll(para)
            }
        }
    }

}
